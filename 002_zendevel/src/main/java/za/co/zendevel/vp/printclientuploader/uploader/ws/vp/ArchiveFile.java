package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for archiveFile complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "archiveFile", propOrder = { "sessionId", "nodeId", "contentType", "originalFileName", "indexes", "data" })
public class ArchiveFile {

	// With FIELD access JAXB reads and writes these fields directly, so the setters are never
	// involved during binding and any checks added to them would be skipped.
	protected String sessionId;
	// A primitive long can never be null; an absent element leaves it at zero, so zero cannot be
	// told apart from a missing value.
	protected long nodeId;
	protected String contentType;
	protected String originalFileName;
	// Stays null until getIndexes is first called or JAXB fills it while unmarshalling.
	protected List<IndexValue> indexes;
	// JAXB maps byte[] to base64Binary, so the whole payload is held in memory and goes inside the
	// message body.
	protected byte[] data;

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

	/**
	 * Gets the value of the contentType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * Sets the value of the contentType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContentType(String value) {
		this.contentType = value;
	}

	/**
	 * Gets the value of the originalFileName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOriginalFileName() {
		return originalFileName;
	}

	/**
	 * Sets the value of the originalFileName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOriginalFileName(String value) {
		this.originalFileName = value;
	}

	/**
	 * Gets the value of the indexes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the indexes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIndexes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link IndexValue }
	 * 
	 * 
	 */
	public List<IndexValue> getIndexes() {
		// The list is created lazily, so callers always get a non-null list and can add entries
		// straight away, even on a freshly built object.
		if (indexes == null) {
			indexes = new ArrayList<IndexValue>();
		}
		return this.indexes;
	}

	/**
	 * Gets the value of the data property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getData() {
		return data;
	}

	/**
	 * Sets the value of the data property.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 */
	public void setData(byte[] value) {
		this.data = value;
	}

}
