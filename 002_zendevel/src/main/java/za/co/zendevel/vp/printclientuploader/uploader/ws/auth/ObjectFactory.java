package za.co.zendevel.vp.printclientuploader.uploader.ws.auth;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the za.co.zendevel.vp.printclientuploader.uploader.ws.auth package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _IsSessionValid_QNAME = new QName("http://zendevel.co.za/vp/webservices/Auth/v2/", "isSessionValid");
    private final static QName _IsSessionValidResponse_QNAME = new QName("http://zendevel.co.za/vp/webservices/Auth/v2/", "isSessionValidResponse");
    private final static QName _Login_QNAME = new QName("http://zendevel.co.za/vp/webservices/Auth/v2/", "login");
    private final static QName _LoginResponse_QNAME = new QName("http://zendevel.co.za/vp/webservices/Auth/v2/", "loginResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: za.co.zendevel.vp.printclientuploader.uploader.ws.auth
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link IsSessionValid }
     * 
     */
    public IsSessionValid createIsSessionValid() {
        // The plain create methods return empty beans whose fields are all unset.
        return new IsSessionValid();
    }

    /**
     * Create an instance of {@link IsSessionValidResponse }
     * 
     */
    public IsSessionValidResponse createIsSessionValidResponse() {
        return new IsSessionValidResponse();
    }

    /**
     * Create an instance of {@link Login }
     * 
     */
    public Login createLogin() {
        return new Login();
    }

    /**
     * Create an instance of {@link LoginResponse }
     * 
     */
    public LoginResponse createLoginResponse() {
        return new LoginResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsSessionValid }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", name = "isSessionValid")
    public JAXBElement<IsSessionValid> createIsSessionValid(IsSessionValid value) {
        // Scope is null, so this declares a global element and not one local to a class.
        return new JAXBElement<IsSessionValid>(_IsSessionValid_QNAME, IsSessionValid.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsSessionValidResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", name = "isSessionValidResponse")
    public JAXBElement<IsSessionValidResponse> createIsSessionValidResponse(IsSessionValidResponse value) {
        // The value is wrapped as the root isSessionValidResponse element for marshalling.
        return new JAXBElement<IsSessionValidResponse>(_IsSessionValidResponse_QNAME, IsSessionValidResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Login }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", name = "login")
    public JAXBElement<Login> createLogin(Login value) {
        // The value is wrapped as the root login element under the Auth namespace.
        return new JAXBElement<Login>(_Login_QNAME, Login.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoginResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", name = "loginResponse")
    public JAXBElement<LoginResponse> createLoginResponse(LoginResponse value) {
        // The value is wrapped as the root loginResponse element.
        return new JAXBElement<LoginResponse>(_LoginResponse_QNAME, LoginResponse.class, null, value);
    }

}
