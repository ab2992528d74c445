package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ArchiveFile_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "archiveFile");
    /**
     * Response elements use the request name with "Response" appended. The service replies under
     * this name, so it must stay in step with the request name.
     */
    private final static QName _ArchiveFileResponse_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "archiveFileResponse");
    /**
     * The lower-case names run in alphabetical order, so a request usually sits just before its
     * response. Where another name sorts between them, the two are apart.
     */
    private final static QName _CreateDeliveryProfile_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "createDeliveryProfile");
    /**
     * The reply bound to this name carries one boolean return element, read as false when absent.
     */
    private final static QName _CreateDeliveryProfileResponse_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "createDeliveryProfileResponse");
    /**
     * deleteDeliveryProfiles is a prefix of three other names here, so searching for it also finds
     * the OnIndexMatch request and both delete responses.
     */
    private final static QName _DeleteDeliveryProfiles_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "deleteDeliveryProfiles");
    /**
     * This operation name extends "deleteDeliveryProfiles", so it gets its own QName. The two must
     * stay separate entries and must never be merged.
     */
    private final static QName _DeleteDeliveryProfilesOnIndexMatch_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "deleteDeliveryProfilesOnIndexMatch");
    /**
     * Replies under this name bind to DeleteDeliveryProfilesOnIndexMatchResponse, not to the plain
     * delete reply, even though both hold a single boolean.
     */
    private final static QName _DeleteDeliveryProfilesOnIndexMatchResponse_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "deleteDeliveryProfilesOnIndexMatchResponse");
    /**
     * Alphabetical order puts this plain delete reply after the OnIndexMatch pair, away from its
     * request.
     */
    private final static QName _DeleteDeliveryProfilesResponse_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "deleteDeliveryProfilesResponse");
    /**
     * deleteDocument and deleteDeliveryProfiles are separate operations, each with its own request
     * and reply beans.
     */
    private final static QName _DeleteDocument_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "deleteDocument");
    private final static QName _DeleteDocumentResponse_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "deleteDocumentResponse");
    private final static QName _GetDocumentContent_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "getDocumentContent");
    private final static QName _GetDocumentContentResponse_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "getDocumentContentResponse");
    /**
     * The reply to getNodeChildren binds to GetNodeChildrenResponse, whose children list is never
     * null through its getter.
     */
    private final static QName _GetNodeChildren_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "getNodeChildren");
    private final static QName _GetNodeChildrenResponse_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "getNodeChildrenResponse");
    private final static QName _GetNodes_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "getNodes");
    /**
     * getNodesIndexNames sorts between getNodes and getNodesResponse, so that request and its
     * reply are not adjacent. It is a separate operation.
     */
    private final static QName _GetNodesIndexNames_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "getNodesIndexNames");
    private final static QName _GetNodesIndexNamesResponse_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "getNodesIndexNamesResponse");
    /**
     * Replies under this name bind to GetNodesResponse, whose getNodes creates the list when it is
     * empty.
     */
    private final static QName _GetNodesResponse_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "getNodesResponse");
    private final static QName _GetRootNode_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "getRootNode");
    private final static QName _GetRootNodeResponse_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "getRootNodeResponse");
    private final static QName _GetTransportProviders_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "getTransportProviders");
    private final static QName _GetTransportProvidersResponse_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "getTransportProvidersResponse");
    private final static QName _SimpleSearch_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "simpleSearch");
    private final static QName _SimpleSearchResponse_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "simpleSearchResponse");
    /**
     * The fault element is named "IOException" with a capital I, unlike the operation elements,
     * which begin in lower case. The case must be kept exactly, because QName matching is case
     * sensitive.
     */
    private final static QName _IOException_QNAME = new QName(
            "http://zendevel.co.za/vp/webservices/ZendeVel/v3/",
            "IOException");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for this package.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArchiveFile }
     * 
     */
    public ArchiveFile createArchiveFile() {
        // Each no-argument factory method returns a new, empty bean on every call. Nothing is
        // shared or cached between callers.
        return new ArchiveFile();
    }

    /**
     * Create an instance of {@link ArchiveFileResponse }
     * 
     */
    public ArchiveFileResponse createArchiveFileResponse() {
        return new ArchiveFileResponse();
    }

    /**
     * Create an instance of {@link CreateDeliveryProfile }
     * 
     */
    public CreateDeliveryProfile createCreateDeliveryProfile() {
        return new CreateDeliveryProfile();
    }

    /**
     * Create an instance of {@link CreateDeliveryProfileResponse }
     * 
     */
    public CreateDeliveryProfileResponse createCreateDeliveryProfileResponse() {
        // The new bean's return flag starts false, the same as a reply in which the element was
        // missing.
        return new CreateDeliveryProfileResponse();
    }

    /**
     * Create an instance of {@link DeleteDeliveryProfiles }
     * 
     */
    public DeleteDeliveryProfiles createDeleteDeliveryProfiles() {
        return new DeleteDeliveryProfiles();
    }

    /**
     * Create an instance of {@link DeleteDeliveryProfilesOnIndexMatch }
     * 
     */
    public DeleteDeliveryProfilesOnIndexMatch createDeleteDeliveryProfilesOnIndexMatch() {
        return new DeleteDeliveryProfilesOnIndexMatch();
    }

    /**
     * Create an instance of
     * {@link DeleteDeliveryProfilesOnIndexMatchResponse }
     * 
     */
    public DeleteDeliveryProfilesOnIndexMatchResponse createDeleteDeliveryProfilesOnIndexMatchResponse() {
        // Creates the OnIndexMatch reply bean. Its return flag starts false, as in the plain
        // delete reply.
        return new DeleteDeliveryProfilesOnIndexMatchResponse();
    }

    /**
     * Create an instance of {@link DeleteDeliveryProfilesResponse }
     * 
     */
    public DeleteDeliveryProfilesResponse createDeleteDeliveryProfilesResponse() {
        return new DeleteDeliveryProfilesResponse();
    }

    /**
     * Create an instance of {@link DeleteDocument }
     * 
     */
    public DeleteDocument createDeleteDocument() {
        return new DeleteDocument();
    }

    /**
     * Create an instance of {@link DeleteDocumentResponse }
     * 
     */
    public DeleteDocumentResponse createDeleteDocumentResponse() {
        return new DeleteDocumentResponse();
    }

    /**
     * Create an instance of {@link GetDocumentContent }
     * 
     */
    public GetDocumentContent createGetDocumentContent() {
        return new GetDocumentContent();
    }

    /**
     * Create an instance of {@link GetDocumentContentResponse }
     * 
     */
    public GetDocumentContentResponse createGetDocumentContentResponse() {
        return new GetDocumentContentResponse();
    }

    /**
     * Create an instance of {@link GetNodeChildren }
     * 
     */
    public GetNodeChildren createGetNodeChildren() {
        return new GetNodeChildren();
    }

    /**
     * Create an instance of {@link GetNodeChildrenResponse }
     * 
     */
    public GetNodeChildrenResponse createGetNodeChildrenResponse() {
        // The children list starts null and is created on the first getChildren call.
        return new GetNodeChildrenResponse();
    }

    /**
     * Create an instance of {@link GetNodes }
     * 
     */
    public GetNodes createGetNodes() {
        return new GetNodes();
    }

    /**
     * Create an instance of {@link GetNodesIndexNames }
     * 
     */
    public GetNodesIndexNames createGetNodesIndexNames() {
        return new GetNodesIndexNames();
    }

    /**
     * Create an instance of {@link GetNodesIndexNamesResponse }
     * 
     */
    public GetNodesIndexNamesResponse createGetNodesIndexNamesResponse() {
        return new GetNodesIndexNamesResponse();
    }

    /**
     * Create an instance of {@link GetNodesResponse }
     * 
     */
    public GetNodesResponse createGetNodesResponse() {
        // The nodes list starts null, and getNodes creates it on the first call.
        return new GetNodesResponse();
    }

    /**
     * Create an instance of {@link GetRootNode }
     * 
     */
    public GetRootNode createGetRootNode() {
        return new GetRootNode();
    }

    /**
     * Create an instance of {@link GetRootNodeResponse }
     * 
     */
    public GetRootNodeResponse createGetRootNodeResponse() {
        return new GetRootNodeResponse();
    }

    /**
     * Create an instance of {@link GetTransportProviders }
     * 
     */
    public GetTransportProviders createGetTransportProviders() {
        return new GetTransportProviders();
    }

    /**
     * Create an instance of {@link GetTransportProvidersResponse }
     * 
     */
    public GetTransportProvidersResponse createGetTransportProvidersResponse() {
        return new GetTransportProvidersResponse();
    }

    /**
     * Create an instance of {@link SimpleSearch }
     * 
     */
    public SimpleSearch createSimpleSearch() {
        return new SimpleSearch();
    }

    /**
     * Create an instance of {@link SimpleSearchResponse }
     * 
     */
    public SimpleSearchResponse createSimpleSearchResponse() {
        return new SimpleSearchResponse();
    }

    /**
     * Create an instance of {@link IOException }
     * 
     */
    public IOException createIOException() {
        // This IOException is the type from this package, the one bound to the fault element. It
        // is not java.io.IOException, and no import refers to the java.io type.
        return new IOException();
    }

    /**
     * Create an instance of {@link IndexValue }
     * 
     */
    public IndexValue createIndexValue() {
        // IndexValue, Document and Node have factory methods but no element declaration here. They
        // appear only as nested types inside the operation beans, never as top-level elements.
        return new IndexValue();
    }

    /**
     * Create an instance of {@link Document }
     * 
     */
    public Document createDocument() {
        return new Document();
    }

    /**
     * Create an instance of {@link Node }
     * 
     */
    public Node createNode() {
        // A new Node has id 0 and a null name until they are set.
        return new Node();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ArchiveFile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "archiveFile")
    public JAXBElement<ArchiveFile> createArchiveFile(ArchiveFile value) {
        // The null third argument means the element has global scope rather than being local to an
        // enclosing type. The value is wrapped as given, with no copy made.
        return new JAXBElement<ArchiveFile>(_ArchiveFile_QNAME,
                ArchiveFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ArchiveFileResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "archiveFileResponse")
    public JAXBElement<ArchiveFileResponse> createArchiveFileResponse(
            ArchiveFileResponse value) {
        // Each wrapper pairs a QName with the matching bean class. Passing the class of a
        // different operation would produce an element whose declared type does not match its
        // name.
        return new JAXBElement<ArchiveFileResponse>(
                _ArchiveFileResponse_QNAME, ArchiveFileResponse.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CreateDeliveryProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "createDeliveryProfile")
    public JAXBElement<CreateDeliveryProfile> createCreateDeliveryProfile(
            CreateDeliveryProfile value) {
        // A null value is passed through unchanged, and this method makes no check of its own.
        return new JAXBElement<CreateDeliveryProfile>(
                _CreateDeliveryProfile_QNAME, CreateDeliveryProfile.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CreateDeliveryProfileResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "createDeliveryProfileResponse")
    public JAXBElement<CreateDeliveryProfileResponse> createCreateDeliveryProfileResponse(
            CreateDeliveryProfileResponse value) {
        // When JAXB reads a createDeliveryProfileResponse element, it uses this declaration to
        // build a CreateDeliveryProfileResponse.
        return new JAXBElement<CreateDeliveryProfileResponse>(
                _CreateDeliveryProfileResponse_QNAME,
                CreateDeliveryProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DeleteDeliveryProfiles }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "deleteDeliveryProfiles")
    public JAXBElement<DeleteDeliveryProfiles> createDeleteDeliveryProfiles(
            DeleteDeliveryProfiles value) {
        // This is the plain delete. Because of alphabetical order, its reply has its own wrapper
        // further down, after the OnIndexMatch pair.
        return new JAXBElement<DeleteDeliveryProfiles>(
                _DeleteDeliveryProfiles_QNAME, DeleteDeliveryProfiles.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DeleteDeliveryProfilesOnIndexMatch }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "deleteDeliveryProfilesOnIndexMatch")
    public JAXBElement<DeleteDeliveryProfilesOnIndexMatch> createDeleteDeliveryProfilesOnIndexMatch(
            DeleteDeliveryProfilesOnIndexMatch value) {
        // The constant and the class both carry the "OnIndexMatch" suffix. If the constant for the
        // plain delete operation were used here, the request would be sent as the wrong operation.
        return new JAXBElement<DeleteDeliveryProfilesOnIndexMatch>(
                _DeleteDeliveryProfilesOnIndexMatch_QNAME,
                DeleteDeliveryProfilesOnIndexMatch.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DeleteDeliveryProfilesOnIndexMatchResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "deleteDeliveryProfilesOnIndexMatchResponse")
    public JAXBElement<DeleteDeliveryProfilesOnIndexMatchResponse> createDeleteDeliveryProfilesOnIndexMatchResponse(
            DeleteDeliveryProfilesOnIndexMatchResponse value) {
        // This reply has the same single-boolean shape as the plain delete reply but is a separate
        // class. The element name alone decides which one JAXB builds.
        return new JAXBElement<DeleteDeliveryProfilesOnIndexMatchResponse>(
                _DeleteDeliveryProfilesOnIndexMatchResponse_QNAME,
                DeleteDeliveryProfilesOnIndexMatchResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DeleteDeliveryProfilesResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "deleteDeliveryProfilesResponse")
    public JAXBElement<DeleteDeliveryProfilesResponse> createDeleteDeliveryProfilesResponse(
            DeleteDeliveryProfilesResponse value) {
        // Keep this wrapper paired with deleteDeliveryProfilesResponse only. Swapping in the
        // OnIndexMatch constant would read one reply as the other.
        return new JAXBElement<DeleteDeliveryProfilesResponse>(
                _DeleteDeliveryProfilesResponse_QNAME,
                DeleteDeliveryProfilesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DeleteDocument }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "deleteDocument")
    public JAXBElement<DeleteDocument> createDeleteDocument(DeleteDocument value) {
        // Each call builds a new JAXBElement, so setting a new value on one wrapper leaves the
        // others alone.
        return new JAXBElement<DeleteDocument>(_DeleteDocument_QNAME,
                DeleteDocument.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DeleteDocumentResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "deleteDocumentResponse")
    public JAXBElement<DeleteDocumentResponse> createDeleteDocumentResponse(
            DeleteDocumentResponse value) {
        return new JAXBElement<DeleteDocumentResponse>(
                _DeleteDocumentResponse_QNAME, DeleteDocumentResponse.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetDocumentContent }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "getDocumentContent")
    public JAXBElement<GetDocumentContent> createGetDocumentContent(
            GetDocumentContent value) {
        // Without this declaration, a getDocumentContent element could not be read back as a
        // GetDocumentContent bean.
        return new JAXBElement<GetDocumentContent>(_GetDocumentContent_QNAME,
                GetDocumentContent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetDocumentContentResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "getDocumentContentResponse")
    public JAXBElement<GetDocumentContentResponse> createGetDocumentContentResponse(
            GetDocumentContentResponse value) {
        return new JAXBElement<GetDocumentContentResponse>(
                _GetDocumentContentResponse_QNAME,
                GetDocumentContentResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetNodeChildren }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "getNodeChildren")
    public JAXBElement<GetNodeChildren> createGetNodeChildren(
            GetNodeChildren value) {
        // The request and reply for node children are distinct classes, and only the reply holds
        // the Node list.
        return new JAXBElement<GetNodeChildren>(_GetNodeChildren_QNAME,
                GetNodeChildren.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetNodeChildrenResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "getNodeChildrenResponse")
    public JAXBElement<GetNodeChildrenResponse> createGetNodeChildrenResponse(
            GetNodeChildrenResponse value) {
        // An empty reply still yields a GetNodeChildrenResponse whose getter returns an empty
        // list, never null.
        return new JAXBElement<GetNodeChildrenResponse>(
                _GetNodeChildrenResponse_QNAME, GetNodeChildrenResponse.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNodes }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "getNodes")
    public JAXBElement<GetNodes> createGetNodes(GetNodes value) {
        // Element name, QName constant and declared class all have to change together if an
        // operation is renamed.
        return new JAXBElement<GetNodes>(_GetNodes_QNAME, GetNodes.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetNodesIndexNames }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "getNodesIndexNames")
    public JAXBElement<GetNodesIndexNames> createGetNodesIndexNames(
            GetNodesIndexNames value) {
        // getNodesIndexNames has its own wrapper despite the getNodes prefix, because QNames are
        // compared whole, not by prefix.
        return new JAXBElement<GetNodesIndexNames>(
                _GetNodesIndexNames_QNAME, GetNodesIndexNames.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetNodesIndexNamesResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "getNodesIndexNamesResponse")
    public JAXBElement<GetNodesIndexNamesResponse> createGetNodesIndexNamesResponse(
            GetNodesIndexNamesResponse value) {
        return new JAXBElement<GetNodesIndexNamesResponse>(
                _GetNodesIndexNamesResponse_QNAME,
                GetNodesIndexNamesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetNodesResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "getNodesResponse")
    public JAXBElement<GetNodesResponse> createGetNodesResponse(
            GetNodesResponse value) {
        // After reading, callers get nodes through getNodes, which returns an empty list rather
        // than null when none came back.
        return new JAXBElement<GetNodesResponse>(_GetNodesResponse_QNAME,
                GetNodesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetRootNode }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "getRootNode")
    public JAXBElement<GetRootNode> createGetRootNode(GetRootNode value) {
        // getRootNode and getNodeChildren use separate request elements, so neither wrapper can
        // stand in for the other.
        return new JAXBElement<GetRootNode>(_GetRootNode_QNAME,
                GetRootNode.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetRootNodeResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "getRootNodeResponse")
    public JAXBElement<GetRootNodeResponse> createGetRootNodeResponse(
            GetRootNodeResponse value) {
        return new JAXBElement<GetRootNodeResponse>(_GetRootNodeResponse_QNAME,
                GetRootNodeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetTransportProviders }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "getTransportProviders")
    public JAXBElement<GetTransportProviders> createGetTransportProviders(
            GetTransportProviders value) {
        return new JAXBElement<GetTransportProviders>(
                _GetTransportProviders_QNAME, GetTransportProviders.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link GetTransportProvidersResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "getTransportProvidersResponse")
    public JAXBElement<GetTransportProvidersResponse> createGetTransportProvidersResponse(
            GetTransportProvidersResponse value) {
        return new JAXBElement<GetTransportProvidersResponse>(
                _GetTransportProvidersResponse_QNAME,
                GetTransportProvidersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleSearch }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "simpleSearch")
    public JAXBElement<SimpleSearch> createSimpleSearch(SimpleSearch value) {
        // simpleSearch follows the same pattern as the other wrappers: one QName, one class and
        // global scope.
        return new JAXBElement<SimpleSearch>(_SimpleSearch_QNAME,
                SimpleSearch.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link SimpleSearchResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "simpleSearchResponse")
    public JAXBElement<SimpleSearchResponse> createSimpleSearchResponse(
            SimpleSearchResponse value) {
        return new JAXBElement<SimpleSearchResponse>(
                _SimpleSearchResponse_QNAME, SimpleSearchResponse.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IOException }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/", name = "IOException")
    public JAXBElement<IOException> createIOException(IOException value) {
        // This wraps the fault bean under the "IOException" element. JAXB relies on this
        // declaration to recognise that element when it reads it.
        return new JAXBElement<IOException>(_IOException_QNAME, IOException.class,
                null, value);
    }
}
