package za.co.zendevel.vp.stubs;

import javax.jws.WebService;
import javax.xml.ws.WebServiceException;

import za.co.zendevel.vp.pdfindex.client.ws.auth.Auth;

/**
 * STAND-IN Auth service: one user and password, sessions kept in memory.
 */
@WebService(endpointInterface = "za.co.zendevel.vp.pdfindex.client.ws.auth.Auth",
        targetNamespace = "http://zendevel.co.za/vp/webservices/Auth/v2/", serviceName = "AuthService", portName = "AuthPort")
public class AuthStub implements Auth {
    private final StubServer server;

    public AuthStub(StubServer server) {
        this.server = server;
    }

    @Override
    public String login(String username, String password) {
        String sessionId = server.login(username, password);
        StubServer.log("Auth.login " + username + (sessionId == null ? " refused" : " ok"));
        if (sessionId == null) {
            throw new WebServiceException("Invalid username or password");
        }
        return sessionId;
    }

    @Override
    public boolean isSessionValid(String sessionId) {
        boolean valid = server.isSessionValid(sessionId);
        StubServer.log("Auth.isSessionValid " + valid);
        return valid;
    }
}
