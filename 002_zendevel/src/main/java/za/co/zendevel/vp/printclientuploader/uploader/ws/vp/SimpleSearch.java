package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for simpleSearch complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="simpleSearch">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nodeId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="indexes" type="indexValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "simpleSearch", propOrder = {"sessionId",
        "nodeId", "indexes"})
public class SimpleSearch {

    // The field order must follow the propOrder in @XmlType, which fixes the order of the
    // sequence: sessionId, then nodeId, then indexes.
    protected String sessionId;
    // nodeId is a primitive long because the schema makes it required. When it is never set, 0 is
    // sent.
    protected long nodeId;
    // With field access, JAXB reads and fills this field directly, not through the getter. So it
    // stays null until getIndexes is called or a response fills it, and a null list writes no
    // indexes elements.
    protected List<IndexValue> indexes;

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
        // Null is allowed because the schema gives sessionId minOccurs 0. A null value leaves the
        // element out of the request rather than sending it empty.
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
     * Gets the value of the indexes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the indexes property.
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
     * Objects of the following type(s) are allowed in the list
     * {@link IndexValue }
     * 
     * 
     */
    public List<IndexValue> getIndexes() {
        // The list is created lazily on first access, so this getter never returns null. An empty
        // list writes no indexes elements, which the schema allows with minOccurs 0.
        if (indexes == null) {
            indexes = new ArrayList<IndexValue>();
        }
        // Every call returns the same list. Items added here are what gets marshalled, since there
        // is no setter.
        return this.indexes;
    }

}
