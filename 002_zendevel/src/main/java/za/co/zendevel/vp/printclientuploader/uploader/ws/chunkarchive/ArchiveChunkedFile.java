package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for archiveChunkedFile. The element order follows propOrder, and renaming a
 * field changes the XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "archiveChunkedFile", propOrder = {
        "sessionId",
        "chunkId",
        "nodeId",
        "contentType",
        "originalFileName",
        "indexes"
})
public class ArchiveChunkedFile {

    protected String sessionId;
    protected String chunkId;
    // This is a primitive long, so it can never be null and defaults to 0 when unset.
    protected long nodeId;
    protected String contentType;
    protected String originalFileName;
    // The list stays null until getIndexes is first called, and it has no setter.
    protected List<IndexValue> indexes;

    /**
     * Gets the value of the sessionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the chunkId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChunkId() {
        return chunkId;
    }

    /**
     * Sets the value of the chunkId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChunkId(String value) {
        this.chunkId = value;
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
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * Sets the value of the contentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContentType(String value) {
        this.contentType = value;
    }

    /**
     * Gets the value of the originalFileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalFileName() {
        return originalFileName;
    }

    /**
     * Sets the value of the originalFileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalFileName(String value) {
        this.originalFileName = value;
    }

    /**
     * Gets the value of the indexes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the indexes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIndexes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IndexValue }
     * 
     * 
     */
    public List<IndexValue> getIndexes() {
        // The list is created lazily so that callers can always add to it, even when no indexes
        // came in the XML.
        if (indexes == null) {
            indexes = new ArrayList<IndexValue>();
        }
        return this.indexes;
    }

}
