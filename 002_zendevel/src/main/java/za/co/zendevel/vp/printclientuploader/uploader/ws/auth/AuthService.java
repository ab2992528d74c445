/*
 * A JAX-WS service client for Auth v2: it names the service and its port by qualified name and
 * returns Auth proxies. A static block builds the default WSDL URL once, when the class loads. The
 * constructors without a URL depend on that default; the others let the caller supply the WSDL
 * location, service name or features. getAuthPort asks the Service base class for a proxy bound to
 * the AuthPort endpoint.
 */
package za.co.zendevel.vp.printclientuploader.uploader.ws.auth;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "AuthService", 
                  wsdlLocation = "file:/home/builder/dev/vp/products/zendevel/clients/print-client/src/main/java/za/co/zendevel/vp/printclientuploader/uploader/wsdl/Auth-v2.0.wsdl",
                  targetNamespace = "http://zendevel.co.za/vp/webservices/Auth/v2/") 
public class AuthService extends Service {

    /**
     * The default WSDL location. It stays null if the URL cannot be built.
     */
    public final static URL WSDL_LOCATION;

    /**
     * Both qualified names must match the service and port declared in the WSDL, or the lookup
     * fails.
     */
    public final static QName SERVICE = new QName("http://zendevel.co.za/vp/webservices/Auth/v2/", "AuthService");
    public final static QName AuthPort = new QName("http://zendevel.co.za/vp/webservices/Auth/v2/", "AuthPort");
    static {
        // Starting at null lets the final field be assigned exactly once on both paths.
        URL url = null;
        try {
            url = new URL("file:/home/builder/dev/vp/products/zendevel/clients/print-client/src/main/java/za/co/zendevel/vp/printclientuploader/uploader/wsdl/Auth-v2.0.wsdl");
        } catch (MalformedURLException e) {
            Logger.getLogger(AuthService.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/home/builder/dev/vp/products/zendevel/clients/print-client/src/main/java/za/co/zendevel/vp/printclientuploader/uploader/wsdl/Auth-v2.0.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public AuthService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public AuthService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public AuthService() {
        // Uses the static default WSDL_LOCATION, which may be null.
        super(WSDL_LOCATION, SERVICE);
    }

    public AuthService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public AuthService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public AuthService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns Auth
     */
    @WebEndpoint(name = "AuthPort")
    public Auth getAuthPort() {
        // Returns a proxy typed as Auth for the AuthPort endpoint.
        return super.getPort(AuthPort, Auth.class);
    }

    /**
     * 
     * @param features
     * A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Auth
     */
    @WebEndpoint(name = "AuthPort")
    public Auth getAuthPort(WebServiceFeature... features) {
        // Same as above, but the given features configure the proxy.
        return super.getPort(AuthPort, Auth.class, features);
    }

}
