package za.co.zendevel.vp.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.WebServiceException;

import za.co.zendevel.vp.pdfindex.client.ws.vp.Document;
import za.co.zendevel.vp.pdfindex.client.ws.vp.IndexValue;
import za.co.zendevel.vp.pdfindex.client.ws.vp.Node;
import za.co.zendevel.vp.pdfindex.client.ws.vp.ZendeVel;

/**
 * STAND-IN ZendeVel service: serves the node tree read from the stand-in's node data. Only the
 * node operations that the clients call are offered.
 */
@WebService(endpointInterface = "za.co.zendevel.vp.pdfindex.client.ws.vp.ZendeVel",
        targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", serviceName = "ZendeVelService", portName = "ZendeVelPort")
public class ZendeVelStub implements ZendeVel {
    private final StubServer server;

    public ZendeVelStub(StubServer server) {
        this.server = server;
    }

    private void checkSession(String call, String sessionId) {
        StubServer.log("ZendeVel." + call);
        if (!server.isSessionValid(sessionId)) {
            throw new WebServiceException("Invalid session");
        }
    }

    private static Node toNode(StubServer.Node n) {
        Node node = new Node();
        node.setId(n.id);
        node.setName(n.name);
        return node;
    }

    private static List<Node> toNodes(List<StubServer.Node> nodes) {
        List<Node> retv = new ArrayList<Node>();
        for (StubServer.Node n : nodes) {
            retv.add(toNode(n));
        }
        return retv;
    }

    @Override
    public Node getRootNode(String sessionId) {
        checkSession("getRootNode", sessionId);
        return toNode(server.getRootNode());
    }

    @Override
    public List<Node> getNodeChildren(String sessionId, long nodeId) {
        checkSession("getNodeChildren " + nodeId, sessionId);
        return toNodes(server.getChildren(nodeId));
    }

    @Override
    public List<Node> getNodes(String sessionId) {
        checkSession("getNodes", sessionId);
        return toNodes(server.getNodes());
    }

    @Override
    public Document archiveFile(String sessionId, long nodeId, String contentType, String originalFileName, List<IndexValue> indexes, byte[] data) {
        throw StubServer.notOffered("ZendeVel", "archiveFile");
    }

    @Override
    public boolean deleteDeliveryProfilesOnIndexMatch(String sessionId, long nodeId, String indexMatch) {
        throw StubServer.notOffered("ZendeVel", "deleteDeliveryProfilesOnIndexMatch");
    }

    @Override
    public List<Document> simpleSearch(String sessionId, long nodeId, List<IndexValue> indexes) {
        throw StubServer.notOffered("ZendeVel", "simpleSearch");
    }

    @Override
    public List<String> getTransportProviders(String sessionId) {
        throw StubServer.notOffered("ZendeVel", "getTransportProviders");
    }

    @Override
    public void deleteDocument(String sessionId, long documentId) {
        throw StubServer.notOffered("ZendeVel", "deleteDocument");
    }

    @Override
    public byte[] getDocumentContent(String sessionId, long documentId) {
        throw StubServer.notOffered("ZendeVel", "getDocumentContent");
    }

    @Override
    public boolean createDeliveryProfile(String sessionId, long nodeId, String nodeIndexName, String indexMatch, String transportProvider,
            String destination, String contactName, String companyName, int collationLevel) {
        throw StubServer.notOffered("ZendeVel", "createDeliveryProfile");
    }

    @Override
    public boolean deleteDeliveryProfiles(String sessionId, long nodeId) {
        throw StubServer.notOffered("ZendeVel", "deleteDeliveryProfiles");
    }

    @Override
    public List<String> getNodesIndexNames(String sessionId, long nodeId) {
        throw StubServer.notOffered("ZendeVel", "getNodesIndexNames");
    }
}
