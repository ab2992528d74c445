package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import javax.xml.ws.WebFault;

/**
 * Binds this exception to the InternalError fault detail in the PdfIndex v4 namespace.
 */
@WebFault(name = "InternalError", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/")
public class InternalErrorFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InternalError faultInfo;

    /**
     * Leaves faultInfo null, so getFaultInfo returns null.
     */
    public InternalErrorFault() {
        super();
    }

    /**
     * 
     * @param message
     */
    public InternalErrorFault(String message) {
        // faultInfo stays null with this constructor.
        super(message);
    }

    /**
     * 
     * @param message
     * @param cause
     */
    public InternalErrorFault(String message, Throwable cause) {
        // faultInfo stays null with this constructor.
        super(message, cause);
    }

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public InternalErrorFault(String message, InternalError faultInfo) {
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
    public InternalErrorFault(String message, InternalError faultInfo, Throwable cause) {
        // Keeps both the cause and the fault detail.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns the fault bean: za.co.zendevel.vp.pdfindex.client.ws.pdfindex.InternalError
     */
    public InternalError getFaultInfo() {
        // Returns null when the constructor used took no fault bean.
        return faultInfo;
    }

}
