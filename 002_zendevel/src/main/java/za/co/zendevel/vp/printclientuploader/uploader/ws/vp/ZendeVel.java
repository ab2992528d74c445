/*
 * Declares the SOAP operations the uploader can call on the remote ZendeVel v3 service: walking a
 * tree of nodes, archiving, searching, fetching and deleting documents, and creating or deleting
 * delivery profiles on a node. Each method is bound to request and response wrapper classes named
 * in its annotations. JAX-WS packs the arguments into the request wrapper and returns the single
 * named element from the response wrapper. Every operation takes a session id string as its first
 * argument, and most then select a node or document by a long id. Callers get an implementation of
 * this interface from ZendeVelService.getZendeVelPort.
 */
package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Service endpoint interface for the ZendeVel v3 SOAP service. The targetNamespace must
 * match the WSDL exactly, or JAX-WS cannot bind the port and calls fail at runtime.
 */
@WebService(targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "ZendeVel")
@XmlSeeAlso({ObjectFactory.class})
public interface ZendeVel {

    // Deletes the delivery profiles held on the given node. The boolean comes back in an element
    // named return with an empty namespace, which makes it unqualified, like every parameter in
    // this interface. Changing any targetNamespace here changes the XML that is sent and read, so
    // it must still agree with the WSDL.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "deleteDeliveryProfiles", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.DeleteDeliveryProfiles")
    @ResponseWrapper(localName = "deleteDeliveryProfilesResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.DeleteDeliveryProfilesResponse")
    public boolean deleteDeliveryProfiles(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "nodeId", targetNamespace = "")
            long nodeId);

    // The third argument goes on the wire as an element named arg2, not indexMatch. Renaming the
    // Java parameter changes nothing that is sent. Changing the WebParam name would break the
    // server's expected element unless the request wrapper class and the WSDL change with it.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "deleteDeliveryProfilesOnIndexMatch", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.DeleteDeliveryProfilesOnIndexMatch")
    @ResponseWrapper(localName = "deleteDeliveryProfilesOnIndexMatchResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.DeleteDeliveryProfilesOnIndexMatchResponse")
    public boolean deleteDeliveryProfilesOnIndexMatch(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "nodeId", targetNamespace = "")
            long nodeId,
            @WebParam(name = "arg2", targetNamespace = "")
            String indexMatch);

    // Returns the direct children of one node, read from the children element of the response
    // wrapper. Starting from getRootNode and passing each returned node's id back in here walks
    // the tree one level per call.
    @WebMethod
    @WebResult(name = "children", targetNamespace = "")
    @RequestWrapper(localName = "getNodeChildren", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.GetNodeChildren")
    @ResponseWrapper(localName = "getNodeChildrenResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.GetNodeChildrenResponse")
    public List<Node> getNodeChildren(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "nodeId", targetNamespace = "")
            long nodeId);

    // Uploads one file into a node along with its content type, original file name and index
    // values, and returns the resulting Document. The byte[] is sent inline in the SOAP body, and
    // JAXB maps byte[] to base64Binary. The whole file is therefore held in memory and grows by
    // about a third on the wire. Callers must handle the declared checked IOException_Exception.
    @WebMethod
    @WebResult(name = "archivedDocument", targetNamespace = "")
    @RequestWrapper(localName = "archiveFile", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.ArchiveFile")
    @ResponseWrapper(localName = "archiveFileResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.ArchiveFileResponse")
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

    // Has no WebResult and returns void, but it still declares a response wrapper and is not
    // one-way. A call therefore waits for the server's empty response before it returns.
    @WebMethod
    @RequestWrapper(localName = "deleteDocument", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.DeleteDocument")
    @ResponseWrapper(localName = "deleteDocumentResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.DeleteDocumentResponse")
    public void deleteDocument(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "documentId", targetNamespace = "")
            long documentId);

    // Searches one node for documents whose index values match the given list, and returns them
    // from the documents element.
    @WebMethod
    @WebResult(name = "documents", targetNamespace = "")
    @RequestWrapper(localName = "simpleSearch", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.SimpleSearch")
    @ResponseWrapper(localName = "simpleSearchResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.SimpleSearchResponse")
    public List<Document> simpleSearch(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "nodeId", targetNamespace = "")
            long nodeId,
            @WebParam(name = "indexes", targetNamespace = "")
            List<IndexValue> indexes);

    // Needs only the session id. The provider names come back as plain strings in the
    // transportProviders element.
    @WebMethod
    @WebResult(name = "transportProviders", targetNamespace = "")
    @RequestWrapper(localName = "getTransportProviders", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.GetTransportProviders")
    @ResponseWrapper(localName = "getTransportProvidersResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.GetTransportProvidersResponse")
    public List<String> getTransportProviders(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId);

    // Fetches a stored document's content as one base64-decoded byte array. The whole document is
    // held in memory, which matters for large files. Callers must handle the declared checked
    // IOException_Exception.
    @WebMethod
    @WebResult(name = "documentContent", targetNamespace = "")
    @RequestWrapper(localName = "getDocumentContent", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.GetDocumentContent")
    @ResponseWrapper(localName = "getDocumentContentResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.GetDocumentContentResponse")
    public byte[] getDocumentContent(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "documentId", targetNamespace = "")
            long documentId)
            throws IOException_Exception
            ;

    // Needs only the session. Its result, from the rootNode element, is the usual starting point
    // for getNodeChildren.
    @WebMethod
    @WebResult(name = "rootNode", targetNamespace = "")
    @RequestWrapper(localName = "getRootNode", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.GetRootNode")
    @ResponseWrapper(localName = "getRootNodeResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.GetRootNodeResponse")
    public Node getRootNode(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId);

    // Sends nine values in the CreateDeliveryProfile wrapper. The XML element order comes from
    // that wrapper class, not from this parameter list. collationLevel is a primitive int, so it
    // is always sent, as 0 if the caller has nothing better.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "createDeliveryProfile", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.CreateDeliveryProfile")
    @ResponseWrapper(localName = "createDeliveryProfileResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.CreateDeliveryProfileResponse")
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

    // Unlike getNodeChildren, this takes no node id and returns a list of nodes from the nodes
    // element.
    @WebMethod
    @WebResult(name = "nodes", targetNamespace = "")
    @RequestWrapper(localName = "getNodes", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.GetNodes")
    @ResponseWrapper(localName = "getNodesResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.GetNodesResponse")
    public List<Node> getNodes(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId);

    // The result element is named nodeIndexesNames, which is spelled differently from the method
    // name. That spelling has to match the response wrapper and the WSDL.
    @WebMethod
    @WebResult(name = "nodeIndexesNames", targetNamespace = "")
    @RequestWrapper(localName = "getNodesIndexNames", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.GetNodesIndexNames")
    @ResponseWrapper(localName = "getNodesIndexNamesResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.vp.GetNodesIndexNamesResponse")
    public List<String> getNodesIndexNames(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "nodeId", targetNamespace = "")
            long nodeId);

}
