/*
 * Declares the client-side JAX-WS contract for a PDF indexing SOAP service. Its nine operations
 * manage named index profiles by creating, renaming, deleting and listing them, read and set a
 * profile's target node id and field list, and send raw PDF bytes to indexPdf, which returns a
 * list of archive ids. Every operation takes a sessionId as its first argument and declares
 * AuthenticationFault and AuthorizationFault, yet none of them issues a session id. Each call is
 * carried in the request and response bean named by its wrapper annotations. Its parameters use an
 * empty namespace, so their elements go out unqualified. Callers get a proxy for this interface
 * from PdfIndexWebServiceService.
 */
package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This namespace is repeated in every request and response wrapper annotation and in the package's
 * XmlSchema annotation. It must also match the WSDL that the service class loads. If it is changed
 * in only one place, messages no longer match the port type named PdfIndexWebService.
 */
@WebService(targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "PdfIndexWebService")
@XmlSeeAlso({
    // Adds ObjectFactory to the JAXB context built for this interface. The types it registers are
    // then known when messages are marshalled and unmarshalled, not only the types that appear
    // directly in the method signatures, such as PdfIndexFieldInfo.
    ObjectFactory.class
})
public interface PdfIndexWebService {


    /**
     * 
     * @param profileName
     * @param sessionId
     * @throws AuthorizationFault
     * @throws AuthenticationFault
     * @throws InvalidArgumentFault
     */
    @WebMethod
    @RequestWrapper(localName = "renamePdfIndexProfile", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.RenamePdfIndexProfile")
    @ResponseWrapper(localName = "renamePdfIndexProfileResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.RenamePdfIndexProfileResponse")
    public void renamePdfIndexProfile(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "profileName", targetNamespace = "")
            String profileName,
            @WebParam(name = "newName", targetNamespace = "")
            String newName)
            throws AuthenticationFault, AuthorizationFault, InvalidArgumentFault
    ;

    /**
     * 
     * @param profileName
     * @param targetNodeId
     * @param sessionId
     * @throws AuthorizationFault
     * @throws AuthenticationFault
     * @throws InternalErrorFault
     * @throws InvalidArgumentFault
     */
    @WebMethod
    @RequestWrapper(localName = "setPdfIndexProfileTargetNodeId", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.SetPdfIndexProfileTargetNodeId")
    @ResponseWrapper(localName = "setPdfIndexProfileTargetNodeIdResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.SetPdfIndexProfileTargetNodeIdResponse")
    public void setPdfIndexProfileTargetNodeId(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "profileName", targetNamespace = "")
            String profileName,
            @WebParam(name = "targetNodeId", targetNamespace = "")
            long targetNodeId)
            throws AuthenticationFault, AuthorizationFault, InternalErrorFault, InvalidArgumentFault
    ;

    /**
     * 
     * @param pdfData
     * @param profileName
     * @param sessionId
     * @return
     *     returns java.util.List<java.lang.Long>
     * @throws AuthorizationFault
     * @throws AuthenticationFault
     * @throws InternalErrorFault
     */
    @WebMethod
    @WebResult(name = "archiveIds", targetNamespace = "")
    @RequestWrapper(localName = "indexPdf", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.IndexPdf")
    @ResponseWrapper(localName = "indexPdfResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.IndexPdfResponse")
    public List<Long> indexPdf(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "profileName", targetNamespace = "")
            String profileName,
            @WebParam(name = "pdfData", targetNamespace = "")
            byte[] pdfData)
            throws AuthenticationFault, AuthorizationFault, InternalErrorFault
    ;

    /**
     * 
     * @param profileName
     * @param fields
     * @param sessionId
     * @throws AuthorizationFault
     * @throws AuthenticationFault
     * @throws InvalidArgumentFault
     */
    @WebMethod
    @RequestWrapper(localName = "setPdfIndexFields", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.SetPdfIndexFields")
    @ResponseWrapper(localName = "setPdfIndexFieldsResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.SetPdfIndexFieldsResponse")
    public void setPdfIndexFields(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "profileName", targetNamespace = "")
            String profileName,
            @WebParam(name = "fields", targetNamespace = "")
            List<PdfIndexFieldInfo> fields)
            throws AuthenticationFault, AuthorizationFault, InvalidArgumentFault
    ;

    /**
     * 
     * @param sessionId
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws AuthorizationFault
     * @throws AuthenticationFault
     */
    @WebMethod
    @WebResult(name = "profileNames", targetNamespace = "")
    @RequestWrapper(localName = "getPdfIndexProfiles", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.GetPdfIndexProfiles")
    @ResponseWrapper(localName = "getPdfIndexProfilesResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.GetPdfIndexProfilesResponse")
    public List<String> getPdfIndexProfiles(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId)
            throws AuthenticationFault, AuthorizationFault
    ;

    /**
     * 
     * @param profileName
     * @param sessionId
     * @return
     *     returns java.util.List<za.co.zendevel.vp.pdfindex.client.ws.pdfindex.PdfIndexFieldInfo>
     * @throws AuthorizationFault
     * @throws AuthenticationFault
     * @throws InvalidArgumentFault
     */
    @WebMethod
    @WebResult(name = "fields", targetNamespace = "")
    @RequestWrapper(localName = "getPdfIndexFields", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.GetPdfIndexFields")
    @ResponseWrapper(localName = "getPdfIndexFieldsResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.GetPdfIndexFieldsResponse")
    public List<PdfIndexFieldInfo> getPdfIndexFields(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "profileName", targetNamespace = "")
            String profileName)
            throws AuthenticationFault, AuthorizationFault, InvalidArgumentFault
    ;

    /**
     * 
     * @param profileName
     * @param targetNodeId
     * @param sessionId
     * @throws AuthorizationFault
     * @throws AuthenticationFault
     * @throws InternalErrorFault
     */
    @WebMethod
    @RequestWrapper(localName = "createPdfIndexProfile", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.CreatePdfIndexProfile")
    @ResponseWrapper(localName = "createPdfIndexProfileResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.CreatePdfIndexProfileResponse")
    public void createPdfIndexProfile(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "profileName", targetNamespace = "")
            String profileName,
            @WebParam(name = "targetNodeId", targetNamespace = "")
            long targetNodeId)
            throws AuthenticationFault, AuthorizationFault, InternalErrorFault
    ;

    /**
     * 
     * @param profileName
     * @param sessionId
     * @return
     *     returns long
     * @throws AuthorizationFault
     * @throws AuthenticationFault
     * @throws InvalidArgumentFault
     */
    @WebMethod
    @WebResult(name = "targetNodeId", targetNamespace = "")
    @RequestWrapper(localName = "getPdfIndexProfileTargetNodeId", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.GetPdfIndexProfileTargetNodeId")
    @ResponseWrapper(localName = "getPdfIndexProfileTargetNodeIdResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.GetPdfIndexProfileTargetNodeIdResponse")
    public long getPdfIndexProfileTargetNodeId(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "profileName", targetNamespace = "")
            String profileName)
            throws AuthenticationFault, AuthorizationFault, InvalidArgumentFault
    ;

    /**
     * 
     * @param profileName
     * @param sessionId
     * @throws AuthorizationFault
     * @throws AuthenticationFault
     * @throws InvalidArgumentFault
     */
    @WebMethod
    @RequestWrapper(localName = "deletePdfIndexProfile", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.DeletePdfIndexProfile")
    @ResponseWrapper(localName = "deletePdfIndexProfileResponse", targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", className = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.DeletePdfIndexProfileResponse")
    public void deletePdfIndexProfile(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "profileName", targetNamespace = "")
            String profileName)
            throws AuthenticationFault, AuthorizationFault, InvalidArgumentFault
    ;

}
