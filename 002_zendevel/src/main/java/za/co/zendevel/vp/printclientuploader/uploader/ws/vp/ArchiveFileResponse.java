package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for archiveFileResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "archiveFileResponse", propOrder = { "archivedDocument" })
public class ArchiveFileResponse {

	// May be null when the response carries no archivedDocument element.
	protected Document archivedDocument;

	/**
	 * Gets the value of the archivedDocument property.
	 * 
	 * @return possible object is {@link Document }
	 * 
	 */
	public Document getArchivedDocument() {
		return archivedDocument;
	}

	/**
	 * Sets the value of the archivedDocument property.
	 * 
	 * @param value
	 *            allowed object is {@link Document }
	 * 
	 */
	public void setArchivedDocument(Document value) {
		this.archivedDocument = value;
	}

}
