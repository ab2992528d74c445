/*
 * Binds the deleteDeliveryProfiles reply's one "return" element to a boolean field. The underscore
 * avoids the Java keyword return, and the primitive type means an absent element reads as false.
 */
package za.co.zendevel.vp.pdfindex.client.ws.vp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for deleteDeliveryProfilesResponse complex type: one boolean "return" element.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteDeliveryProfilesResponse", propOrder = {"_return"})
public class DeleteDeliveryProfilesResponse {

    @XmlElement(name = "return")
    protected boolean _return;

    public boolean isReturn() {
        return _return;
    }

    public void setReturn(boolean value) {
        this._return = value;
    }

}
