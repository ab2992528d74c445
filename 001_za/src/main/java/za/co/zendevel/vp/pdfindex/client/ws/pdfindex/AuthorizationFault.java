package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import javax.xml.ws.WebFault;

/**
 * Binds this exception to the Authorization fault detail in the PdfIndex v4 namespace.
 */
@WebFault(name = "Authorization", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/")
public class AuthorizationFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private Authorization faultInfo;

    /**
     * Leaves faultInfo null, so getFaultInfo returns null.
     */
    public AuthorizationFault() {
        super();
    }

    /**
     * 
     * @param message
     */
    public AuthorizationFault(String message) {
        // faultInfo stays null with this constructor.
        super(message);
    }

    /**
     * 
     * @param message
     * @param cause
     */
    public AuthorizationFault(String message, Throwable cause) {
        // faultInfo stays null with this constructor.
        super(message, cause);
    }

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public AuthorizationFault(String message, Authorization faultInfo) {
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
    public AuthorizationFault(String message, Authorization faultInfo, Throwable cause) {
        // Keeps both the cause and the fault detail.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns the fault bean: za.co.zendevel.vp.pdfindex.client.ws.pdfindex.Authorization
     */
    public Authorization getFaultInfo() {
        // Returns null when the constructor used took no fault bean.
        return faultInfo;
    }

}
