package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createPdfIndexProfile complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="createPdfIndexProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="profileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="targetNodeId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createPdfIndexProfile", propOrder = {
    "sessionId",
    "profileName",
    "targetNodeId"
})
public class CreatePdfIndexProfile {


    // Required in the schema, but a null is not rejected on the Java side, so set it before
    // sending.
    @XmlElement(required =true)
    protected String sessionId;
    // Required in the schema, and it names the profile to create.
    @XmlElement(required =true)
    protected String profileName;
    // A primitive field that defaults to 0 and is always sent, so an unset value goes out as 0.
    protected long targetNodeId;

    /**
     * Gets the value of the sessionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionId() {
        // Returns null until it has been set.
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
        // Null is accepted here even though the element is required.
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
        // Returns null until it has been set.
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
        // Null is accepted here even though the element is required.
        this.profileName = value;
    }

    /**
     * Gets the value of the targetNodeId property.
     * 
     */
    public long getTargetNodeId() {
        // Returns 0 when the value was never set.
        return targetNodeId;
    }

    /**
     * Sets the value of the targetNodeId property.
     * 
     */
    public void setTargetNodeId(long value) {
        // Any long value is accepted, and no range is checked.
        this.targetNodeId = value;
    }

}
