package za.co.zendevel.vp.pdfindex.client.ws.auth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isSessionValidResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="isSessionValidResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionIsValid" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isSessionValidResponse", propOrder = {
    "sessionIsValid"
})
public class IsSessionValidResponse {


    // A primitive field, so it is false until set, and an absent element also reads as false.
    protected boolean sessionIsValid;

    /**
     * Gets the value of the sessionIsValid property.
     * 
     */
    public boolean isSessionIsValid() {
        return sessionIsValid;
    }

    /**
     * Sets the value of the sessionIsValid property.
     * 
     */
    public void setSessionIsValid(boolean value) {
        // The schema requires this element, so it is always sent, even when the value is false.
        this.sessionIsValid = value;
    }

}
