package za.co.zendevel.vp.pdfindex.client.ws.vp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for archiveFile complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="archiveFile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nodeId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="contentType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="originalFileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="indexes" type="indexValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "archiveFile", propOrder = {"sessionId", "nodeId", "contentType", "originalFileName", "indexes",
        "data"})
public class ArchiveFile {

    // With field access, JAXB binds these fields directly, so their names must match the element
    // names in propOrder; renaming a field without updating propOrder breaks the binding.
    protected String sessionId;
    // A primitive long cannot be null, so an absent nodeId element reads back as 0 and is always
    // written out, even though the schema allows it to be missing.
    protected long nodeId;
    protected String contentType;
    protected String originalFileName;
    // Stays null until getIndexes is first called or until unmarshalling fills it, so read it only
    // through the getter.
    protected List<IndexValue> indexes;
    // Sent as base64Binary, so the encoded payload is about four thirds the byte length, for
    // example 300 bytes become 400 characters. The array is stored as passed, not copied.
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
     *        allowed object is {@link String }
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
     *        allowed object is {@link String }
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
     *        allowed object is {@link String }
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
        // Created on first access so callers never see null; an empty list and an absent list
        // marshal alike, with no indexes elements.
        if (indexes == null) {
            indexes = new ArrayList<IndexValue>();
        }
        // Returns the same list each time, so adding to it changes what gets sent.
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
     *        allowed object is byte[]
     */
    public void setData(byte[] value) {
        this.data = value;
    }

}
