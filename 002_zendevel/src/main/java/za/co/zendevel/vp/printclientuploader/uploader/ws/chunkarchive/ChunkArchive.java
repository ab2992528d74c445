/*
 * Declares the client-side JAX-WS contract of the ChunkArchive web service, whose three operations
 * pass a chunkId between them. createChunkedFile takes a session id and returns a chunkId;
 * appendToChunkedFile sends a byte array under a session id and that chunkId; archiveChunkedFile
 * names the same chunkId with a node id, content type, original file name and a list of IndexValue
 * name and value pairs, and returns a long archive id. Each call is marshalled through the request
 * and response classes its annotations name, and failures surface as the checked fault exceptions
 * each method declares.
 */
package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "ChunkArchive", targetNamespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/")
@XmlSeeAlso({
    // @XmlSeeAlso adds ObjectFactory to the JAXB context built for this interface, so types
    // reachable only through it are known when messages are marshalled and unmarshalled.
    ObjectFactory.class
})
public interface ChunkArchive {

    /**
     * 
     * @param sessionId
     * @param chunkId
     * @param data
     * @throws InvalidArgumentFault
     * @throws InputOutputFault
     * @throws AuthenticationFault
     * @throws AuthorizationFault
     */
    @WebMethod
    @RequestWrapper(localName = "appendToChunkedFile", targetNamespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.AppendToChunkedFile")
    @ResponseWrapper(localName = "appendToChunkedFileResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.AppendToChunkedFileResponse")
    public void appendToChunkedFile(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "chunkId", targetNamespace = "")
        String chunkId,
        @WebParam(name = "data", targetNamespace = "")
        byte[] data)
        throws InvalidArgumentFault, AuthenticationFault, AuthorizationFault, InputOutputFault
    ;

    /**
     * 
     * @param sessionId
     * @param chunkId
     * @param contentType
     * @param indexes
     * @param originalFileName
     * @param nodeId
     * @return
     *     returns long
     * @throws InvalidArgumentFault
     * @throws InputOutputFault
     * @throws AuthenticationFault
     * @throws AuthorizationFault
     */
    @WebMethod
    @RequestWrapper(localName = "archiveChunkedFile", targetNamespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.ArchiveChunkedFile")
    @ResponseWrapper(localName = "archiveChunkedFileResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.ArchiveChunkedFileResponse")
    @WebResult(name = "archiveId", targetNamespace = "")
    public long archiveChunkedFile(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "chunkId", targetNamespace = "")
        String chunkId,
        @WebParam(name = "nodeId", targetNamespace = "")
        long nodeId,
        @WebParam(name = "contentType", targetNamespace = "")
        String contentType,
        @WebParam(name = "originalFileName", targetNamespace = "")
        String originalFileName,
        @WebParam(name = "indexes", targetNamespace = "")
        List<IndexValue> indexes)
        throws InvalidArgumentFault, AuthenticationFault, AuthorizationFault, InputOutputFault
    ;

    /**
     * 
     * @param sessionId
     * @return
     *     returns java.lang.String
     * @throws InputOutputFault
     * @throws AuthenticationFault
     * @throws AuthorizationFault
     */
    @WebMethod
    @RequestWrapper(localName = "createChunkedFile", targetNamespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.CreateChunkedFile")
    @ResponseWrapper(localName = "createChunkedFileResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", className = "za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.CreateChunkedFileResponse")
    @WebResult(name = "chunkId", targetNamespace = "")
    public String createChunkedFile(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId)
        throws AuthenticationFault, AuthorizationFault, InputOutputFault
    ;

}
