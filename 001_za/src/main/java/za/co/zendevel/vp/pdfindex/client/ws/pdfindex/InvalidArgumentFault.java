/*
 * Checked exception that JAX-WS maps to the InvalidArgument SOAP fault. It carries the
 * unmarshalled InvalidArgument detail as well as the usual message and cause.
 */
package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidArgument", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/")
public class InvalidArgumentFault
        extends Exception {

    /**
     * Stays null when built through the first three constructors; only the two constructors that
     * take faultInfo set it.
     */
    private InvalidArgument faultInfo;

    public InvalidArgumentFault() {
        super();
    }

    public InvalidArgumentFault(String message) {
        super(message);
    }

    public InvalidArgumentFault(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidArgumentFault(String message, InvalidArgument faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidArgumentFault(String message, InvalidArgument faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidArgument getFaultInfo() {
        return faultInfo;
    }

}
