package za.co.zendevel.vp.printclientuploader.uploader.ws.auth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isSessionValid complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isSessionValid", propOrder = {
    "sessionId"
})
public class IsSessionValid {

    // With FIELD access, JAXB binds this field directly, and propOrder fixes it as the only child
    // element.
    protected String sessionId;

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
        // Null is accepted, and in that case the element is left out when marshalled.
        this.sessionId = value;
    }

}
