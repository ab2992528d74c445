package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import javax.xml.ws.WebFault;

/**
 * Binds this exception to the Authentication fault detail in the PdfIndex v4 namespace.
 */
@WebFault(name = "Authentication", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/")
public class AuthenticationFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private Authentication faultInfo;

    /**
     * Leaves faultInfo null, so getFaultInfo returns null.
     */
    public AuthenticationFault() {
        super();
    }

    /**
     * 
     * @param message
     */
    public AuthenticationFault(String message) {
        // faultInfo stays null with this constructor.
        super(message);
    }

    /**
     * 
     * @param message
     * @param cause
     */
    public AuthenticationFault(String message, Throwable cause) {
        // faultInfo stays null with this constructor.
        super(message, cause);
    }

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public AuthenticationFault(String message, Authentication faultInfo) {
        // The fault bean is stored by reference and is not copied.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public AuthenticationFault(String message, Authentication faultInfo, Throwable cause) {
        // Keeps both the cause and the fault detail.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns the fault bean: za.co.zendevel.vp.pdfindex.client.ws.pdfindex.Authentication
     */
    public Authentication getFaultInfo() {
        // Returns null when the constructor used took no fault bean.
        return faultInfo;
    }

}
