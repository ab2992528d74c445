package za.co.zendevel.vp.pdfindex.client.ws.vp;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation is an absolute file path on one build machine; on any other machine the default
 * constructor only works if that file exists there, so pass a URL to another constructor instead.
 */
@WebServiceClient(name = "ZendeVelService", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", wsdlLocation = "file:/home/devuser/dev/vp/products/zendevel/clients/pdf-index-client/src/main/java/za/co/zendevel/vp/pdfindex/client/wsdl/ZendeVel-v3.0.wsdl")
public class ZendeVelService
    extends Service
{

    /**
     * Null when the path string cannot be parsed as a URL; in that case the no-argument
     * constructor passes null to Service.
     */
    public final static URL WSDL_LOCATION;
    /**
     * Must equal the service name in the WSDL, or Service cannot find the service when it reads
     * the WSDL.
     */
    public final static QName SERVICE = new QName("http://zendevel.co.za/vp/webservices/ZendeVel/v3/", "ZendeVelService");
    /**
     * Port name looked up in the WSDL by both getZendeVelPort overloads; it must match the
     * port element there.
     */
    public final static QName ZendeVelPort = new QName("http://zendevel.co.za/vp/webservices/ZendeVel/v3/", "ZendeVelPort");

    static {
        // Starts as null so that WSDL_LOCATION, being final, is assigned exactly once below
        // whether or not the parse succeeds.
        URL url = null;
        try {
            // Only the URL syntax is checked here; whether the file exists is not known until
            // Service reads it.
            url = new URL("file:/home/devuser/dev/vp/products/zendevel/clients/pdf-index-client/src/main/java/za/co/zendevel/vp/pdfindex/client/wsdl/ZendeVel-v3.0.wsdl");
        } catch (MalformedURLException e) {
            // The location stays null; callers may still pass their own WSDL URL
            Logger.getLogger(ZendeVelService.class.getName())
                .log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/home/devuser/dev/vp/products/zendevel/clients/pdf-index-client/src/main/java/za/co/zendevel/vp/pdfindex/client/wsdl/ZendeVel-v3.0.wsdl");
        }
        // Assigned outside the try block because a final static field must be definitely assigned
        // on every path through the initializer.
        WSDL_LOCATION = url;
    }

    /**
     * Uses the build-time WSDL path; this fails at construction on machines where that file is
     * missing.
     */
    public ZendeVelService() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * For deployments that supply their own WSDL copy; the service name stays fixed to SERVICE.
     */
    public ZendeVelService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    /**
     * Both the WSDL and the service QName are given by the caller; the name must appear in that
     * WSDL.
     */
    public ZendeVelService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns ZendeVel
     */
    @WebEndpoint(name = "ZendeVelPort")
    public ZendeVel getZendeVelPort() {
        // Each call returns a new proxy; its endpoint address comes from the WSDL unless it is
        // changed through the proxy's request context.
        return super.getPort(ZendeVelPort, ZendeVel.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ZendeVel
     */
    @WebEndpoint(name = "ZendeVelPort")
    public ZendeVel getZendeVelPort(WebServiceFeature... features) {
        // Features not listed keep their defaults; passing none gives the same result as the
        // no-argument overload.
        return super.getPort(ZendeVelPort, ZendeVel.class, features);
    }

}
