/*
 * JAX-WS client service that hands out proxies for the Auth interface. A static block turns a
 * fixed WSDL file URL into WSDL_LOCATION, and the no-argument constructor uses it together with
 * the SERVICE name. The other constructors let callers supply their own WSDL URL and, optionally,
 * a service name. getAuthPort asks the base Service for a proxy bound to the AuthPort name, so the
 * login and isSessionValid calls go through it.
 */
package za.co.zendevel.vp.pdfindex.client.ws.auth;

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
 * Auth Web Service.
 *
 */
@WebServiceClient(name = "AuthService", targetNamespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", wsdlLocation = "file:/home/devuser/dev/vp/products/zendevel/clients/pdf-index-client/src/main/java/za/co/zendevel/vp/pdfindex/client/wsdl/Auth-v2.0.wsdl")
public class AuthService
    extends Service
{

    /**
     * Assigned once in the static block; it stays null if the fixed URL string fails to parse.
     */
    public static final URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://zendevel.co.za/vp/webservices/Auth/v2/", "AuthService");
    public final static QName AuthPort = new QName("http://zendevel.co.za/vp/webservices/Auth/v2/", "AuthPort");

    static {
        // A local is used because a final static field must be assigned exactly once, after the
        // try/catch.
        URL url = null;
        try {
            url = new URL("file:/home/devuser/dev/vp/products/zendevel/clients/pdf-index-client/src/main/java/za/co/zendevel/vp/pdfindex/client/wsdl/Auth-v2.0.wsdl");
        } catch (MalformedURLException e) {
            // The error is logged at INFO and not rethrown, so class loading goes on with a null
            // default.
            Logger.getLogger(AuthService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/home/devuser/dev/vp/products/zendevel/clients/pdf-index-client/src/main/java/za/co/zendevel/vp/pdfindex/client/wsdl/Auth-v2.0.wsdl");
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
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * 
     * @return
     *     returns Auth
     */
    @WebEndpoint(name = "AuthPort")
    public Auth getAuthPort() {
        return super.getPort(AuthPort, Auth.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns Auth
     */
    @WebEndpoint(name = "AuthPort")
    public Auth getAuthPort(WebServiceFeature... features) {
        // Supported features that are not passed keep their default values.
        return super.getPort(AuthPort, Auth.class, features);
    }

}
