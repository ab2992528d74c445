/*
 * Declares the SOAP client contract for the Auth v2 service. login trades a username and password
 * for a session id string, and isSessionValid checks such an id. JAX-WS maps each call to the
 * request and response wrapper classes named in the annotations. The parameter and result elements
 * use the empty namespace, while the wrappers use the service namespace. Implementations come from
 * the port methods of AuthService.
 */
package za.co.zendevel.vp.printclientuploader.uploader.ws.auth;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The namespace and name must match the service's WSDL. XmlSeeAlso makes ObjectFactory's wrapper
 * types known to JAXB.
 */
@WebService(targetNamespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", name = "Auth")
@XmlSeeAlso({ObjectFactory.class})
public interface Auth {

    /**
     * Checks if a client session id is valid
     */
    @WebMethod
    @RequestWrapper(localName = "isSessionValid", targetNamespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.auth.IsSessionValid")
    @ResponseWrapper(localName = "isSessionValidResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.auth.IsSessionValidResponse")
    @WebResult(name = "sessionIsValid", targetNamespace = "")
    public boolean isSessionValid(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId
    );

    /**
     * Logs into the web service and returns a client session id
     */
    @WebMethod
    @RequestWrapper(localName = "login", targetNamespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.auth.Login")
    @ResponseWrapper(localName = "loginResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.auth.LoginResponse")
    @WebResult(name = "sessionId", targetNamespace = "")
    public java.lang.String login(
        @WebParam(name = "username", targetNamespace = "")
        java.lang.String username,
        @WebParam(name = "password", targetNamespace = "")
        java.lang.String password
    );
}
