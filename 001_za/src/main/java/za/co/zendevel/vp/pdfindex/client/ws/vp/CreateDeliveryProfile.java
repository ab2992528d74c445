package za.co.zendevel.vp.pdfindex.client.ws.vp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createDeliveryProfile complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="createDeliveryProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nodeId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="nodeIndexName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="indexMatch" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="transportProvider" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="destination" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="contactName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="companyName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="collationLevel" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createDeliveryProfile", propOrder = {"sessionId", "nodeId", "nodeIndexName", "indexMatch",
        "transportProvider", "destination", "contactName", "companyName", "collationLevel"})
public class CreateDeliveryProfile {

    // All fields bind by name under field access, and their order on the wire follows propOrder,
    // not the order of declaration.
    protected String sessionId;
    // A primitive, so an unset nodeId is sent as 0 rather than being left out.
    protected long nodeId;
    protected String nodeIndexName;
    // Passed on as given; this class does no matching or checking on the string.
    protected String indexMatch;
    protected String transportProvider;
    protected String destination;
    protected String contactName;
    protected String companyName;
    // The only required element in this type, with no minOccurs="0". As a primitive int it is
    // always written, and it defaults to 0 when never set.
    protected int collationLevel;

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
     * Gets the value of the nodeIndexName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNodeIndexName() {
        return nodeIndexName;
    }

    /**
     * Sets the value of the nodeIndexName property.
     *
     * @param value
     *        allowed object is {@link String }
     *
     */
    public void setNodeIndexName(String value) {
        this.nodeIndexName = value;
    }

    /**
     * Gets the value of the indexMatch property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndexMatch() {
        return indexMatch;
    }

    /**
     * Sets the value of the indexMatch property.
     *
     * @param value
     *        allowed object is {@link String }
     *
     */
    public void setIndexMatch(String value) {
        this.indexMatch = value;
    }

    /**
     * Gets the value of the transportProvider property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTransportProvider() {
        return transportProvider;
    }

    /**
     * Sets the value of the transportProvider property.
     *
     * @param value
     *        allowed object is {@link String }
     *
     */
    public void setTransportProvider(String value) {
        this.transportProvider = value;
    }

    /**
     * Gets the value of the destination property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDestination() {
        return destination;
    }

    /**
     * Sets the value of the destination property.
     *
     * @param value
     *        allowed object is {@link String }
     *
     */
    public void setDestination(String value) {
        this.destination = value;
    }

    /**
     * Gets the value of the contactName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getContactName() {
        return contactName;
    }

    /**
     * Sets the value of the contactName property.
     *
     * @param value
     *        allowed object is {@link String }
     *
     */
    public void setContactName(String value) {
        this.contactName = value;
    }

    /**
     * Gets the value of the companyName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Sets the value of the companyName property.
     *
     * @param value
     *        allowed object is {@link String }
     *
     */
    public void setCompanyName(String value) {
        this.companyName = value;
    }

    /**
     * Gets the value of the collationLevel property.
     *
     */
    public int getCollationLevel() {
        return collationLevel;
    }

    /**
     * Sets the value of the collationLevel property.
     *
     */
    public void setCollationLevel(int value) {
        // No range check is made here, so negative values are accepted and sent unchanged.
        this.collationLevel = value;
    }

}
