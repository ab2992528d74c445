package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for deleteDeliveryProfiles complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteDeliveryProfiles", propOrder = { "sessionId", "nodeId" })
public class DeleteDeliveryProfiles {

	// The request is identified only by the session and the node; it carries no profile filter.
	protected String sessionId;
	// A missing nodeId becomes zero rather than null.
	protected long nodeId;

	/**
	 * Gets the value of the sessionId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Sets the value of the sessionId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSessionId(String value) {
		this.sessionId = value;
	}

	/**
	 * Gets the value of the nodeId property.
	 * 
	 */
	public long getNodeId() {
		return nodeId;
	}

	/**
	 * Sets the value of the nodeId property.
	 * 
	 */
	public void setNodeId(long value) {
		this.nodeId = value;
	}

}
