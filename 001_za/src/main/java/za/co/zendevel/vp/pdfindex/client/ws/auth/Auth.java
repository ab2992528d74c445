package za.co.zendevel.vp.pdfindex.client.ws.auth;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Auth Web Service.
 *
 */
@WebService(targetNamespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", name = "Auth")
@XmlSeeAlso({
    // Listing the factory lets the JAXB context built for this proxy also see the wrapper classes
    // and element declarations it registers.
    ObjectFactory.class
})
public interface Auth {


    /**
     * Log in with a user.
     * 
     * @param password
     * @param username
     * @return
     *     returns java.lang.String
     * 
     * Returns description:
     * 
     * sessionId - Generated sessionId, allowing further server side operations to be processed.
     * 
     */
    @WebMethod
    @WebResult(name = "sessionId", targetNamespace = "")
    @RequestWrapper(localName = "login", targetNamespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", className = "za.co.zendevel.vp.pdfindex.client.ws.auth.Login")
    @ResponseWrapper(localName = "loginResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", className = "za.co.zendevel.vp.pdfindex.client.ws.auth.LoginResponse")
    public String login(
        @WebParam(name = "username", targetNamespace = "")
        String username,
        @WebParam(name = "password", targetNamespace = "")
        String password);

    /**
     * Return true if the session id is valid.
     * 
     * @param sessionId
     * @return
     *     returns boolean
     * 
     * Parameter description:
     * 
     * sessionId - Session id generated from the login operation.
     * 
     * Returns description:
     * 
     * sessionIsValid - Indicates if the session id is valid for further operations
     * 
     */
    @WebMethod
    @WebResult(name = "sessionIsValid", targetNamespace = "")
    @RequestWrapper(localName = "isSessionValid", targetNamespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", className = "za.co.zendevel.vp.pdfindex.client.ws.auth.IsSessionValid")
    @ResponseWrapper(localName = "isSessionValidResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", className = "za.co.zendevel.vp.pdfindex.client.ws.auth.IsSessionValidResponse")
    public boolean isSessionValid(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId);

}
