package za.co.zendevel.vp.pdfindex.client;

import java.net.URL;

import javax.xml.ws.BindingProvider;

import za.co.zendevel.vp.pdfindex.client.ws.auth.Auth;
import za.co.zendevel.vp.pdfindex.client.ws.auth.AuthService;
import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.PdfIndexWebService;
import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.PdfIndexWebServiceService;
import za.co.zendevel.vp.pdfindex.client.ws.vp.ZendeVel;
import za.co.zendevel.vp.pdfindex.client.ws.vp.ZendeVelService;
import za.co.zendevel.vp.printclientuploader.uploader.LoginDialog;

/**
 * The server's web service ports, made from the WSDLs shipped with the clients and pointed at the
 * endpoints under the server URL that the uploader uses, and the session they are called with.
 */
public class ZendeVelClient {
    /** Auth and ZendeVel share the uploader's WSDLs; PdfIndex's lies next to this class. */
    private static final String UPLOADER_WSDL = "/za/co/zendevel/vp/printclientuploader/uploader/wsdl/";

    private final String url;
    private Auth auth;
    private ZendeVel zendeVel;
    private PdfIndexWebService pdfIndex;
    private String sessionId;

    public ZendeVelClient(String url) {
        // Ensures exactly one slash between base and path: a base ending in /app gives
        // /app/webservices/... for every port.
        this.url = url.endsWith("/") ? url : url + "/";
    }

    private static URL getWSDLResourceOrThrowError(String path) {
        // Paths starting with / resolve from the class path root; the PdfIndex path resolves
        // against this class's package.
        URL u = ZendeVelClient.class.getResource(path);
        if (u == null) {
            throw new AssertionError("Missing WSDL resource: " + path);
        }
        return u;
    }

    private <T> T atEndpoint(T port, String path) {
        ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url + path);
        return port;
    }

    /**
     * Each port is built once, on first use; the lock stops two threads from building the same
     * one.
     */
    private synchronized Auth getAuth() {
        if (auth == null) {
            auth = atEndpoint(new AuthService(getWSDLResourceOrThrowError(UPLOADER_WSDL + "Auth-v2.0.wsdl")).getAuthPort(),
                    "webservices/Auth/v2.0/Auth");
        }
        return auth;
    }

    public synchronized ZendeVel getZendeVelWebService() {
        if (zendeVel == null) {
            zendeVel = atEndpoint(new ZendeVelService(getWSDLResourceOrThrowError(UPLOADER_WSDL + "ZendeVel-v3.0.wsdl")).getZendeVelPort(),
                    "webservices/ZendeVel/v3.0/ZendeVel");
        }
        return zendeVel;
    }

    public synchronized PdfIndexWebService getPdfIndexWebService() {
        if (pdfIndex == null) {
            pdfIndex = atEndpoint(new PdfIndexWebServiceService(getWSDLResourceOrThrowError("wsdl/PdfIndex-v4.0.wsdl")).getPdfIndexWebServicePort(),
                    "webservices/PdfIndex/v4.0/PdfIndex");
        }
        return pdfIndex;
    }

    /**
     * Returns the current session while the server still calls it valid; otherwise asks the user to
     * log in. Threads wait here while one of them is asked, so the user is asked once.
     *
     * @throws IllegalStateException if the user cancels the login
     * @throws javax.xml.ws.WebServiceException if the server refuses it
     */
    public synchronized String getValidSessionId() {
        // Every call asks the server, so a session that has expired there is caught here.
        if (sessionId != null && getAuth().isSessionValid(sessionId)) {
            return sessionId;
        }
        // Cleared first so that a cancelled or refused login leaves no stale id behind.
        sessionId = null;
        String[] login = LoginDialog.getLoginDetails();
        // A null user name or password counts as a cancel.
        if (login[0] == null || login[1] == null) {
            throw new IllegalStateException("Login cancelled");
        }
        sessionId = getAuth().login(login[0], login[1]);
        if (sessionId == null) {
            throw new IllegalStateException("Login refused");
        }
        return sessionId;
    }
}
