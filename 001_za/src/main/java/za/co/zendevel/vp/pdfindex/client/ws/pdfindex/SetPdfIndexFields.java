package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for setPdfIndexFields complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="setPdfIndexFields">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="profileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fields" type="{http://zendevel.co.za/vp/webservices/PdfIndex/v4/}pdfIndexFieldInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setPdfIndexFields", propOrder = {
    "sessionId",
    "profileName",
    "fields"
})
public class SetPdfIndexFields {

    // sessionId and profileName are required; a null value is left out of the XML rather than
    // rejected here.
    @XmlElement(required = true)
    protected String sessionId;
    @XmlElement(required = true)
    protected String profileName;
    // The schema sets maxOccurs unbounded with the default minOccurs of one, so at least one field
    // entry is expected even though an empty list marshals without error.
    @XmlElement(required = true)
    protected List<PdfIndexFieldInfo> fields;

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
     * Gets the value of the profileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * Sets the value of the profileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfileName(String value) {
        this.profileName = value;
    }

    /**
     * Gets the value of the fields property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fields property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdfIndexFieldInfo }
     * 
     * 
     */
    public List<PdfIndexFieldInfo> getFields() {
        // The list is created lazily, so getFields never returns null; callers fill the request
        // through this live reference because there is no setter.
        if (fields == null) {
            // Element order in the list is the order the fields go out on the wire.
            fields = new ArrayList<PdfIndexFieldInfo>();
        }
        return this.fields;
    }

}
