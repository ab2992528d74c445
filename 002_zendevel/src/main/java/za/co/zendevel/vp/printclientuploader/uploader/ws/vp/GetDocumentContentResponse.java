package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getDocumentContentResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDocumentContentResponse", propOrder = { "documentContent" })
public class GetDocumentContentResponse {

	// Decoded from base64Binary as a whole array; null when the element is absent.
	protected byte[] documentContent;

	/**
	 * Gets the value of the documentContent property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getDocumentContent() {
		return documentContent;
	}

	/**
	 * Sets the value of the documentContent property.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 */
	public void setDocumentContent(byte[] value) {
		this.documentContent = value;
	}

}
