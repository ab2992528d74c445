/*
 * Extends the JAX-WS Service so that callers can obtain a PdfIndexWebService proxy. A caller
 * constructs it with the default WSDL location or with one passed in, calls
 * getPdfIndexWebServicePort, and then invokes operations on the result. The static block fixes the
 * default WSDL location once, and the two QName constants pick the service and the port inside
 * whichever WSDL is loaded.
 */
package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "PdfIndexWebServiceService", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", wsdlLocation = "file:/home/devuser/dev/vp/products/zendevel/clients/pdf-index-client/src/main/java/za/co/zendevel/vp/pdfindex/client/wsdl/PdfIndex-v4.0.wsdl")
public class PdfIndexWebServiceService
    extends Service
{

    /**
     * Set once by the static block below, and null if the fixed location string could not be
     * parsed.
     */
    public final static URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "PdfIndexWebServiceService");
    /**
     * Port name passed to getPort, which must name a port in the loaded WSDL.
     */
    public final static QName PdfIndexWebServicePort = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "PdfIndexWebServicePort");
    static {
        URL url = null;
        try {
            url = new URL("file:/home/devuser/dev/vp/products/zendevel/clients/pdf-index-client/src/main/java/za/co/zendevel/vp/pdfindex/client/wsdl/PdfIndex-v4.0.wsdl");
        } catch (MalformedURLException e) {
            // The failure is only logged, so class loading goes on with a null default.
            Logger.getLogger(PdfIndexWebServiceService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/home/devuser/dev/vp/products/zendevel/clients/pdf-index-client/src/main/java/za/co/zendevel/vp/pdfindex/client/wsdl/PdfIndex-v4.0.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public PdfIndexWebServiceService(URL wsdlLocation) {
        // Keeps the default service name but reads the WSDL from the caller's URL, which is the
        // way to go when the fixed file path does not exist on the running machine.
        super(wsdlLocation, SERVICE);
    }

    public PdfIndexWebServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public PdfIndexWebServiceService() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * 
     * @return
     *     returns PdfIndexWebService
     */
    @WebEndpoint(name = "PdfIndexWebServicePort")
    public PdfIndexWebService getPdfIndexWebServicePort() {
        return super.getPort(PdfIndexWebServicePort, PdfIndexWebService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns PdfIndexWebService
     */
    @WebEndpoint(name = "PdfIndexWebServicePort")
    public PdfIndexWebService getPdfIndexWebServicePort(WebServiceFeature... features) {
        return super.getPort(PdfIndexWebServicePort, PdfIndexWebService.class, features);
    }

}
