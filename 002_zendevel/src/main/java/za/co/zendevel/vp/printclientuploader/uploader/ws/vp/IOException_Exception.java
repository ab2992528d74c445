package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import javax.xml.ws.WebFault;

/**
 * Fault thrown when the server fails to read or write a document; its detail is {@link IOException}.
 */
@WebFault(name = "IOException", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/")
public class IOException_Exception extends Exception {

    /**
     * The detail bean is stored and returned as the same reference. It is null only if a caller
     * passed null.
     */
    private IOException faultInfo;

    public IOException_Exception(String message, IOException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * This form also keeps the underlying cause for the stack trace.
     */
    public IOException_Exception(String message, IOException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public IOException getFaultInfo() {
        return faultInfo;
    }

}
