package za.co.zendevel.vp.pdfindex.client.ws.auth;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the za.co.zendevel.vp.pdfindex.client.ws.auth package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for
 * XML content. The Java representation of XML content can consist of schema derived interfaces and
 * classes representing the binding of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName here uses the Auth v2 namespace, which must match the WSDL and package-info.
     */
    private final static QName _IsSessionValid_QNAME = new QName("http://zendevel.co.za/vp/webservices/Auth/v2/", "isSessionValid");
    private final static QName _IsSessionValidResponse_QNAME = new QName("http://zendevel.co.za/vp/webservices/Auth/v2/", "isSessionValidResponse");
    private final static QName _Login_QNAME = new QName("http://zendevel.co.za/vp/webservices/Auth/v2/", "login");
    private final static QName _LoginResponse_QNAME = new QName("http://zendevel.co.za/vp/webservices/Auth/v2/", "loginResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: za.co.zendevel.vp.pdfindex.client.ws.auth
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link IsSessionValid }
     *
     */
    public IsSessionValid createIsSessionValid() {
        // Creates an empty request with a null sessionId.
        return new IsSessionValid();
    }

    /**
     * Create an instance of {@link IsSessionValidResponse }
     *
     */
    public IsSessionValidResponse createIsSessionValidResponse() {
        // Creates a response whose flag starts as false.
        return new IsSessionValidResponse();
    }

    /**
     * Create an instance of {@link Login }
     *
     */
    public Login createLogin() {
        // Creates an empty login request wrapper.
        return new Login();
    }

    /**
     * Create an instance of {@link LoginResponse }
     *
     */
    public LoginResponse createLoginResponse() {
        // Creates a response with a null session id.
        return new LoginResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsSessionValid }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", name = "isSessionValid")
    public JAXBElement<IsSessionValid> createIsSessionValid(IsSessionValid value) {
        // A null scope marks this as a global element, and the value is wrapped without being
        // copied.
        return new JAXBElement<IsSessionValid>(_IsSessionValid_QNAME, IsSessionValid.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsSessionValidResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", name = "isSessionValidResponse")
    public JAXBElement<IsSessionValidResponse> createIsSessionValidResponse(IsSessionValidResponse value) {
        // A global element under isSessionValidResponse, not tied to any scope.
        return new JAXBElement<IsSessionValidResponse>(_IsSessionValidResponse_QNAME, IsSessionValidResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Login }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", name = "login")
    public JAXBElement<Login> createLogin(Login value) {
        // Wraps a Login object as the global login element.
        return new JAXBElement<Login>(_Login_QNAME, Login.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LoginResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", name = "loginResponse")
    public JAXBElement<LoginResponse> createLoginResponse(LoginResponse value) {
        // Wraps the value as the global loginResponse element.
        return new JAXBElement<LoginResponse>(_LoginResponse_QNAME, LoginResponse.class, null, value);
    }

}
