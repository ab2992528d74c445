/*
 * Declares the client-side SOAP contract for a remote store of nodes, documents filed under a node
 * with index values, and delivery profiles attached to nodes. All twelve operations take a session
 * id string as their first argument. Nodes are addressed by a long nodeId and documents by a long
 * documentId. A caller can walk the tree with getRootNode, getNodes and getNodeChildren, and read
 * a node's index names with getNodesIndexNames. It can then pass IndexValue lists to archiveFile
 * or simpleSearch and fetch stored bytes back with getDocumentContent. Only archiveFile and
 * getDocumentContent declare the checked IOException_Exception, so callers of those two must
 * handle it.
 */
package za.co.zendevel.vp.pdfindex.client.ws.vp;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace identify the portType that JAX-WS matches against the WSDL. They
 * repeat the namespace string that every RequestWrapper and ResponseWrapper below also carries, so
 * editing one copy changes the qualified element names for only some operations. Each method is
 * sent wrapped: its parameters become child elements of the named wrapper class, with an empty
 * targetNamespace so those children are unqualified. The WebParam name, not the Java parameter
 * name, goes on the wire. That is why the indexMatch argument of
 * deleteDeliveryProfilesOnIndexMatch travels as arg2, and why renaming the Java parameter alone
 * leaves the message unchanged.
 */
@WebService(targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "ZendeVel")
@XmlSeeAlso({
    // XmlSeeAlso makes JAXB add ObjectFactory to the context it builds for this interface, so the
    // classes that factory refers to are bound even when no method signature names them directly.
    // The wrapper classes named in the annotations, along with IndexValue, Node and Document, are
    // referenced without imports and so sit in this package, whose package-level XmlSchema sets
    // the same v3 namespace as default. Dropping this line can leave types unbound, and such
    // failures show up when the proxy is created or a message is marshalled rather than at compile
    // time.
    ObjectFactory.class
})
public interface ZendeVel {


    /**
     * 
     * @param nodeId
     * @param sessionId
     * @return
     *     returns za.co.zendevel.vp.pdfindex.client.ws.vp.Document
     * @throws IOException_Exception
     */
    @WebMethod
    @WebResult(name = "archivedDocument", targetNamespace = "")
    @RequestWrapper(localName = "archiveFile", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.ArchiveFile")
    @ResponseWrapper(localName = "archiveFileResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.ArchiveFileResponse")
    public Document archiveFile(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "nodeId", targetNamespace = "")
        long nodeId,
        @WebParam(name = "contentType", targetNamespace = "")
        String contentType,
        @WebParam(name = "originalFileName", targetNamespace = "")
        String originalFileName,
        @WebParam(name = "indexes", targetNamespace = "")
        List<IndexValue> indexes,
        @WebParam(name = "data", targetNamespace = "")
        byte[] data)
        throws IOException_Exception
    ;

    /**
     * 
     * @param nodeId
     * @param indexMatch
     * @param sessionId
     * @return
     *     returns boolean
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "deleteDeliveryProfilesOnIndexMatch", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.DeleteDeliveryProfilesOnIndexMatch")
    @ResponseWrapper(localName = "deleteDeliveryProfilesOnIndexMatchResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.DeleteDeliveryProfilesOnIndexMatchResponse")
    public boolean deleteDeliveryProfilesOnIndexMatch(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "nodeId", targetNamespace = "")
        long nodeId,
        @WebParam(name = "arg2", targetNamespace = "")
        String indexMatch);

    /**
     * 
     * @param sessionId
     * @param nodeId
     * @return
     *     returns java.util.List<za.co.zendevel.vp.pdfindex.client.ws.vp.Node>
     */
    @WebMethod
    @WebResult(name = "children", targetNamespace = "")
    @RequestWrapper(localName = "getNodeChildren", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.GetNodeChildren")
    @ResponseWrapper(localName = "getNodeChildrenResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.GetNodeChildrenResponse")
    public List<Node> getNodeChildren(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "nodeId", targetNamespace = "")
        long nodeId);

    /**
     * 
     * @param indexes
     * @param nodeId
     * @param sessionId
     * @return
     *     returns java.util.List<za.co.zendevel.vp.pdfindex.client.ws.vp.Document>
     */
    @WebMethod
    @WebResult(name = "documents", targetNamespace = "")
    @RequestWrapper(localName = "simpleSearch", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.SimpleSearch")
    @ResponseWrapper(localName = "simpleSearchResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.SimpleSearchResponse")
    public List<Document> simpleSearch(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "nodeId", targetNamespace = "")
        long nodeId,
        @WebParam(name = "indexes", targetNamespace = "")
        List<IndexValue> indexes);

    /**
     * 
     * @param sessionId
     * @return
     *     returns java.util.List<java.lang.String>
     */
    @WebMethod
    @WebResult(name = "transportProviders", targetNamespace = "")
    @RequestWrapper(localName = "getTransportProviders", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.GetTransportProviders")
    @ResponseWrapper(localName = "getTransportProvidersResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.GetTransportProvidersResponse")
    public List<String> getTransportProviders(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId);

    /**
     * 
     * @param sessionId
     * @param documentId
     */
    @WebMethod
    @RequestWrapper(localName = "deleteDocument", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.DeleteDocument")
    @ResponseWrapper(localName = "deleteDocumentResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.DeleteDocumentResponse")
    public void deleteDocument(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "documentId", targetNamespace = "")
        long documentId);

    /**
     * 
     * @param sessionId
     * @param documentId
     * @return
     *     returns byte[]
     * @throws IOException_Exception
     */
    @WebMethod
    @WebResult(name = "documentContent", targetNamespace = "")
    @RequestWrapper(localName = "getDocumentContent", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.GetDocumentContent")
    @ResponseWrapper(localName = "getDocumentContentResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.GetDocumentContentResponse")
    public byte[] getDocumentContent(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "documentId", targetNamespace = "")
        long documentId)
        throws IOException_Exception
    ;

    /**
     * 
     * @param sessionId
     * @return
     *     returns za.co.zendevel.vp.pdfindex.client.ws.vp.Node
     */
    @WebMethod
    @WebResult(name = "rootNode", targetNamespace = "")
    @RequestWrapper(localName = "getRootNode", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.GetRootNode")
    @ResponseWrapper(localName = "getRootNodeResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.GetRootNodeResponse")
    public Node getRootNode(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId);

    /**
     * 
     * @param indexMatch
     * @param nodeId
     * @param transportProvider
     * @param collationLevel
     * @param destination
     * @param nodeIndexName
     * @param companyName
     * @param contactName
     * @param sessionId
     * @return
     *     returns boolean
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "createDeliveryProfile", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.CreateDeliveryProfile")
    @ResponseWrapper(localName = "createDeliveryProfileResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.CreateDeliveryProfileResponse")
    public boolean createDeliveryProfile(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "nodeId", targetNamespace = "")
        long nodeId,
        @WebParam(name = "nodeIndexName", targetNamespace = "")
        String nodeIndexName,
        @WebParam(name = "indexMatch", targetNamespace = "")
        String indexMatch,
        @WebParam(name = "transportProvider", targetNamespace = "")
        String transportProvider,
        @WebParam(name = "destination", targetNamespace = "")
        String destination,
        @WebParam(name = "contactName", targetNamespace = "")
        String contactName,
        @WebParam(name = "companyName", targetNamespace = "")
        String companyName,
        @WebParam(name = "collationLevel", targetNamespace = "")
        int collationLevel);

    /**
     * 
     * @param sessionId
     * @param nodeId
     * @return
     *     returns boolean
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "deleteDeliveryProfiles", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.DeleteDeliveryProfiles")
    @ResponseWrapper(localName = "deleteDeliveryProfilesResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.DeleteDeliveryProfilesResponse")
    public boolean deleteDeliveryProfiles(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "nodeId", targetNamespace = "")
        long nodeId);

    /**
     * 
     * @param sessionId
     * @return
     *     returns java.util.List<za.co.zendevel.vp.pdfindex.client.ws.vp.Node>
     */
    @WebMethod
    @WebResult(name = "nodes", targetNamespace = "")
    @RequestWrapper(localName = "getNodes", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.GetNodes")
    @ResponseWrapper(localName = "getNodesResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.GetNodesResponse")
    public List<Node> getNodes(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId);

    /**
     * 
     * @param sessionId
     * @param nodeId
     * @return
     *     returns java.util.List<java.lang.String>
     */
    @WebMethod
    @WebResult(name = "nodeIndexesNames", targetNamespace = "")
    @RequestWrapper(localName = "getNodesIndexNames", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.GetNodesIndexNames")
    @ResponseWrapper(localName = "getNodesIndexNamesResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.pdfindex.client.ws.vp.GetNodesIndexNamesResponse")
    public List<String> getNodesIndexNames(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "nodeId", targetNamespace = "")
        long nodeId);

}
