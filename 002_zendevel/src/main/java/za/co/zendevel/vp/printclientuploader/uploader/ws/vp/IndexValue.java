package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for indexValue complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="indexValue">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="indexName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="indexValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "indexValue", propOrder = {"indexName", "indexValue"})
public class IndexValue {

    // Both fields are optional strings; null leaves the element out.
    protected String indexName;
    // The field has the same name as its type's element. Renaming it changes the element name,
    // which must also be kept in step with propOrder.
    protected String indexValue;

    /**
     * Gets the value of the indexName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndexName() {
        // Null means the indexName element was absent from the reply.
        return indexName;
    }

    /**
     * Sets the value of the indexName property.
     *
     * @param value
     *        allowed object is {@link String }
     *
     */
    public void setIndexName(String value) {
        // Setting null leaves the element out of the next marshalled message instead of sending it
        // empty.
        this.indexName = value;
    }

    /**
     * Gets the value of the indexValue property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndexValue() {
        // This returns the text of the inner indexValue element, not another IndexValue, despite
        // the shared name.
        return indexValue;
    }

    /**
     * Sets the value of the indexValue property.
     *
     * @param value
     *        allowed object is {@link String }
     *
     */
    public void setIndexValue(String value) {
        // Whatever order the setters are called in, indexName is written before indexValue, as
        // propOrder fixes.
        this.indexValue = value;
    }

}
