package za.co.zendevel.vp.printclientuploader.uploader.ws.auth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isSessionValidResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isSessionValidResponse", propOrder = {
    "sessionIsValid"
})
public class IsSessionValidResponse {

    // As a primitive, a missing element unmarshals as false, so an absent value looks the same as
    // an invalid session.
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
        // There is no null state, so the only possible values are true and false.
        this.sessionIsValid = value;
    }

}
