package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getRootNodeResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRootNodeResponse", propOrder = { "rootNode" })
public class GetRootNodeResponse {

	// May be null if the response has no rootNode element.
	protected Node rootNode;

	/**
	 * Gets the value of the rootNode property.
	 * 
	 * @return possible object is {@link Node }
	 * 
	 */
	public Node getRootNode() {
		return rootNode;
	}

	/**
	 * Sets the value of the rootNode property.
	 * 
	 * @param value
	 *            allowed object is {@link Node }
	 * 
	 */
	public void setRootNode(Node value) {
		this.rootNode = value;
	}

}
