/*
 * Supplies JAX-WS client proxies for the ZendeVel port. A static initializer parses a fixed
 * default WSDL URL once, when the class loads. Constructors load the WSDL from that default or
 * from a URL the caller passes, optionally with another service QName and WebServiceFeatures.
 * getZendeVelPort then returns a proxy implementing ZendeVel for the ZendeVelPort QName.
 */
package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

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
 * Client-side JAX-WS Service for the ZendeVel port. The wsdlLocation here is only a default;
 * pass a URL to a constructor to load the WSDL from elsewhere.
 */
@WebServiceClient(name = "ZendeVelService", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", wsdlLocation = "file:/home/devuser/dev/vp/products/zendevel/clients/print-client/src/main/java/za/co/zendevel/vp/printclientuploader/uploader/wsdl/ZendeVel-v3.0.wsdl")
public class ZendeVelService extends Service {

    /**
     * Holds null if the default URL failed to parse, because the static block only logs that
     * failure.
     */
    public final static URL WSDL_LOCATION;
    /**
     * Both QNames must match the service and port names declared in the WSDL, or lookup fails at
     * runtime.
     */
    public final static QName SERVICE = new QName("http://zendevel.co.za/vp/webservices/ZendeVel/v3/", "ZendeVelService");
    public final static QName ZendeVelPort = new QName("http://zendevel.co.za/vp/webservices/ZendeVel/v3/", "ZendeVelPort");
    static {
        URL url = null;
        try {
            // A file: URL, so the default WSDL is read from the local filesystem, not fetched from
            // the server.
            url = new URL("file:/home/devuser/dev/vp/products/zendevel/clients/print-client/src/main/java/za/co/zendevel/vp/printclientuploader/uploader/wsdl/ZendeVel-v3.0.wsdl");
        } catch (MalformedURLException e) {
            // The failure is logged at INFO and not rethrown, so the class still loads and
            // WSDL_LOCATION stays null.
            Logger.getLogger(ZendeVelService.class.getName()).log(Level.INFO,
                "Can not initialize the default wsdl from {0}", "file:/home/devuser/dev/vp/products/zendevel/clients/print-client/src/main/java/za/co/zendevel/vp/printclientuploader/uploader/wsdl/ZendeVel-v3.0.wsdl");
        }
        // Assigning after the try sets the final field exactly once on both paths.
        WSDL_LOCATION = url;
    }

    public ZendeVelService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ZendeVelService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the static default WSDL location.
     */
    public ZendeVelService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public ZendeVelService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public ZendeVelService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ZendeVelService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ZendeVel
     */
    @WebEndpoint(name = "ZendeVelPort")
    public ZendeVel getZendeVelPort() {
        // The QName selects the port element in the WSDL, and the class argument names the
        // interface the proxy implements.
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
        // Features passed here configure only this proxy; any supported feature not listed keeps
        // its default.
        return super.getPort(ZendeVelPort, ZendeVel.class, features);
    }

}
