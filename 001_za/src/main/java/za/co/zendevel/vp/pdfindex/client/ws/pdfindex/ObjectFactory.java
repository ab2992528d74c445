/*
 * Registry that JAXB consults to create and name the PdfIndex web-service payloads. The
 * no-argument create methods give JAXB a fresh instance of each bound type to fill when
 * unmarshalling. The overloads that take a value wrap that object in a JAXBElement carrying one of
 * the static QNames, which supplies the element name needed for marshalling. Every QName and every
 * @XmlElementDecl uses the same namespace, so request, response and fault elements share one
 * namespace. The class holds no instance state, only immutable QName constants, so one factory can
 * serve any number of calls.
 */
package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _CreatePdfIndexProfile_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "createPdfIndexProfile");
    private final static QName _CreatePdfIndexProfileResponse_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "createPdfIndexProfileResponse");
    private final static QName _DeletePdfIndexProfile_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "deletePdfIndexProfile");
    private final static QName _DeletePdfIndexProfileResponse_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "deletePdfIndexProfileResponse");
    private final static QName _GetPdfIndexFields_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "getPdfIndexFields");
    private final static QName _GetPdfIndexFieldsResponse_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "getPdfIndexFieldsResponse");
    private final static QName _GetPdfIndexProfileTargetNodeId_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "getPdfIndexProfileTargetNodeId");
    private final static QName _GetPdfIndexProfileTargetNodeIdResponse_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "getPdfIndexProfileTargetNodeIdResponse");
    private final static QName _GetPdfIndexProfiles_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "getPdfIndexProfiles");
    private final static QName _GetPdfIndexProfilesResponse_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "getPdfIndexProfilesResponse");
    private final static QName _IndexPdf_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "indexPdf");
    private final static QName _IndexPdfResponse_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "indexPdfResponse");
    private final static QName _RenamePdfIndexProfile_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "renamePdfIndexProfile");
    private final static QName _RenamePdfIndexProfileResponse_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "renamePdfIndexProfileResponse");
    private final static QName _SetPdfIndexFields_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "setPdfIndexFields");
    private final static QName _SetPdfIndexFieldsResponse_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "setPdfIndexFieldsResponse");
    private final static QName _SetPdfIndexProfileTargetNodeId_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "setPdfIndexProfileTargetNodeId");
    private final static QName _SetPdfIndexProfileTargetNodeIdResponse_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "setPdfIndexProfileTargetNodeIdResponse");
    private final static QName _InvalidArgument_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "InvalidArgument");
    private final static QName _Authorization_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "Authorization");
    private final static QName _Authentication_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "Authentication");
    private final static QName _InternalError_QNAME = new QName("http://zendevel.co.za/vp/webservices/PdfIndex/v4/", "InternalError");

    /**
     * Keeps a public no-argument constructor because JAXB instantiates the registry reflectively;
     * the object has no fields, so construction does no work.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument create method returns a new instance on every call. JAXB can use these when
     * it needs an empty object to fill from incoming XML, and callers can use them to build a
     * request before setting its fields.
     */
    public CreatePdfIndexProfile createCreatePdfIndexProfile() {
        return new CreatePdfIndexProfile();
    }

    public CreatePdfIndexProfileResponse createCreatePdfIndexProfileResponse() {
        return new CreatePdfIndexProfileResponse();
    }

    public DeletePdfIndexProfile createDeletePdfIndexProfile() {
        return new DeletePdfIndexProfile();
    }

    public DeletePdfIndexProfileResponse createDeletePdfIndexProfileResponse() {
        return new DeletePdfIndexProfileResponse();
    }

    public GetPdfIndexFields createGetPdfIndexFields() {
        return new GetPdfIndexFields();
    }

    public GetPdfIndexFieldsResponse createGetPdfIndexFieldsResponse() {
        return new GetPdfIndexFieldsResponse();
    }

    public GetPdfIndexProfileTargetNodeId createGetPdfIndexProfileTargetNodeId() {
        return new GetPdfIndexProfileTargetNodeId();
    }

    public GetPdfIndexProfileTargetNodeIdResponse createGetPdfIndexProfileTargetNodeIdResponse() {
        return new GetPdfIndexProfileTargetNodeIdResponse();
    }

    public GetPdfIndexProfiles createGetPdfIndexProfiles() {
        return new GetPdfIndexProfiles();
    }

    public GetPdfIndexProfilesResponse createGetPdfIndexProfilesResponse() {
        return new GetPdfIndexProfilesResponse();
    }

    public IndexPdf createIndexPdf() {
        return new IndexPdf();
    }

    public IndexPdfResponse createIndexPdfResponse() {
        return new IndexPdfResponse();
    }

    public RenamePdfIndexProfile createRenamePdfIndexProfile() {
        return new RenamePdfIndexProfile();
    }

    public RenamePdfIndexProfileResponse createRenamePdfIndexProfileResponse() {
        return new RenamePdfIndexProfileResponse();
    }

    public SetPdfIndexFields createSetPdfIndexFields() {
        return new SetPdfIndexFields();
    }

    public SetPdfIndexFieldsResponse createSetPdfIndexFieldsResponse() {
        return new SetPdfIndexFieldsResponse();
    }

    public SetPdfIndexProfileTargetNodeId createSetPdfIndexProfileTargetNodeId() {
        return new SetPdfIndexProfileTargetNodeId();
    }

    public SetPdfIndexProfileTargetNodeIdResponse createSetPdfIndexProfileTargetNodeIdResponse() {
        return new SetPdfIndexProfileTargetNodeIdResponse();
    }

    /**
     * The fault detail types get plain factories too, so a fault body such as InvalidArgument can
     * be instantiated before its message element is copied into it.
     */
    public InvalidArgument createInvalidArgument() {
        return new InvalidArgument();
    }

    public Authorization createAuthorization() {
        return new Authorization();
    }

    public Authentication createAuthentication() {
        return new Authentication();
    }

    public InternalError createInternalError() {
        return new InternalError();
    }

    /**
     * PdfIndexFieldInfo and LinkHighlightSettings have factories but no QName or element
     * declaration. JAXB therefore has no root element name for them, and they travel nested inside
     * other payloads, as LinkHighlightSettings does inside PdfIndexFieldInfo.
     */
    public PdfIndexFieldInfo createPdfIndexFieldInfo() {
        return new PdfIndexFieldInfo();
    }

    public LinkHighlightSettings createLinkHighlightSettings() {
        return new LinkHighlightSettings();
    }

    /**
     * These value-taking overloads share names with the no-argument factories and differ only by
     * their parameter. Each wraps the given object under its element name. For example,
     * createIndexPdf(request) yields a JAXBElement named by the indexPdf QName, so marshalling it
     * writes an indexPdf root element in the service namespace with the request's fields as
     * children.
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "createPdfIndexProfile")
    public JAXBElement<CreatePdfIndexProfile> createCreatePdfIndexProfile(CreatePdfIndexProfile value) {
        // The null scope makes JAXBElement treat the element as global, which matches an
        // @XmlElementDecl with no scope. A null value is stored as given, and isNil() then reports
        // true rather than anything failing here.
        return new JAXBElement<>(_CreatePdfIndexProfile_QNAME, CreatePdfIndexProfile.class, null, value);
    }

    /**
     * Request and response elements are separate declarations with separate classes. Swapping the
     * QNames of two adjacent methods would still compile but would give each payload the other's
     * element name, since nothing checks the pairing.
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "createPdfIndexProfileResponse")
    public JAXBElement<CreatePdfIndexProfileResponse> createCreatePdfIndexProfileResponse(CreatePdfIndexProfileResponse value) {
        return new JAXBElement<>(_CreatePdfIndexProfileResponse_QNAME, CreatePdfIndexProfileResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "deletePdfIndexProfile")
    public JAXBElement<DeletePdfIndexProfile> createDeletePdfIndexProfile(DeletePdfIndexProfile value) {
        return new JAXBElement<>(_DeletePdfIndexProfile_QNAME, DeletePdfIndexProfile.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "deletePdfIndexProfileResponse")
    public JAXBElement<DeletePdfIndexProfileResponse> createDeletePdfIndexProfileResponse(DeletePdfIndexProfileResponse value) {
        return new JAXBElement<>(_DeletePdfIndexProfileResponse_QNAME, DeletePdfIndexProfileResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "getPdfIndexFields")
    public JAXBElement<GetPdfIndexFields> createGetPdfIndexFields(GetPdfIndexFields value) {
        return new JAXBElement<>(_GetPdfIndexFields_QNAME, GetPdfIndexFields.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "getPdfIndexFieldsResponse")
    public JAXBElement<GetPdfIndexFieldsResponse> createGetPdfIndexFieldsResponse(GetPdfIndexFieldsResponse value) {
        return new JAXBElement<>(_GetPdfIndexFieldsResponse_QNAME, GetPdfIndexFieldsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "getPdfIndexProfileTargetNodeId")
    public JAXBElement<GetPdfIndexProfileTargetNodeId> createGetPdfIndexProfileTargetNodeId(GetPdfIndexProfileTargetNodeId value) {
        return new JAXBElement<>(_GetPdfIndexProfileTargetNodeId_QNAME, GetPdfIndexProfileTargetNodeId.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "getPdfIndexProfileTargetNodeIdResponse")
    public JAXBElement<GetPdfIndexProfileTargetNodeIdResponse> createGetPdfIndexProfileTargetNodeIdResponse(GetPdfIndexProfileTargetNodeIdResponse value) {
        // In each method the QName constant, the class literal and the generic type must describe
        // the same element. The compiler rejects a class literal that disagrees with the value
        // type, but it cannot detect a wrong QName.
        return new JAXBElement<>(_GetPdfIndexProfileTargetNodeIdResponse_QNAME, GetPdfIndexProfileTargetNodeIdResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "getPdfIndexProfiles")
    public JAXBElement<GetPdfIndexProfiles> createGetPdfIndexProfiles(GetPdfIndexProfiles value) {
        return new JAXBElement<>(_GetPdfIndexProfiles_QNAME, GetPdfIndexProfiles.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "getPdfIndexProfilesResponse")
    public JAXBElement<GetPdfIndexProfilesResponse> createGetPdfIndexProfilesResponse(GetPdfIndexProfilesResponse value) {
        return new JAXBElement<>(_GetPdfIndexProfilesResponse_QNAME, GetPdfIndexProfilesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "indexPdf")
    public JAXBElement<IndexPdf> createIndexPdf(IndexPdf value) {
        // The class literal is the declared type, so an instance of exactly IndexPdf marshals
        // without an xsi:type attribute, while a subclass instance would gain one.
        return new JAXBElement<>(_IndexPdf_QNAME, IndexPdf.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "indexPdfResponse")
    public JAXBElement<IndexPdfResponse> createIndexPdfResponse(IndexPdfResponse value) {
        // When unmarshalling a document whose root is one of these declared elements, JAXB returns
        // a JAXBElement, and getValue() yields the typed response such as IndexPdfResponse.
        return new JAXBElement<>(_IndexPdfResponse_QNAME, IndexPdfResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "renamePdfIndexProfile")
    public JAXBElement<RenamePdfIndexProfile> createRenamePdfIndexProfile(RenamePdfIndexProfile value) {
        return new JAXBElement<>(_RenamePdfIndexProfile_QNAME, RenamePdfIndexProfile.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "renamePdfIndexProfileResponse")
    public JAXBElement<RenamePdfIndexProfileResponse> createRenamePdfIndexProfileResponse(RenamePdfIndexProfileResponse value) {
        return new JAXBElement<>(_RenamePdfIndexProfileResponse_QNAME, RenamePdfIndexProfileResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "setPdfIndexFields")
    public JAXBElement<SetPdfIndexFields> createSetPdfIndexFields(SetPdfIndexFields value) {
        return new JAXBElement<>(_SetPdfIndexFields_QNAME, SetPdfIndexFields.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "setPdfIndexFieldsResponse")
    public JAXBElement<SetPdfIndexFieldsResponse> createSetPdfIndexFieldsResponse(SetPdfIndexFieldsResponse value) {
        return new JAXBElement<>(_SetPdfIndexFieldsResponse_QNAME, SetPdfIndexFieldsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "setPdfIndexProfileTargetNodeId")
    public JAXBElement<SetPdfIndexProfileTargetNodeId> createSetPdfIndexProfileTargetNodeId(SetPdfIndexProfileTargetNodeId value) {
        return new JAXBElement<>(_SetPdfIndexProfileTargetNodeId_QNAME, SetPdfIndexProfileTargetNodeId.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "setPdfIndexProfileTargetNodeIdResponse")
    public JAXBElement<SetPdfIndexProfileTargetNodeIdResponse> createSetPdfIndexProfileTargetNodeIdResponse(SetPdfIndexProfileTargetNodeIdResponse value) {
        return new JAXBElement<>(_SetPdfIndexProfileTargetNodeIdResponse_QNAME, SetPdfIndexProfileTargetNodeIdResponse.class, null, value);
    }

    /**
     * The fault wrappers follow the same pattern; an InvalidArgument detail read this way has the
     * type that InvalidArgumentFault exposes through getFaultInfo().
     */
    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "InvalidArgument")
    public JAXBElement<InvalidArgument> createInvalidArgument(InvalidArgument value) {
        return new JAXBElement<>(_InvalidArgument_QNAME, InvalidArgument.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "Authorization")
    public JAXBElement<Authorization> createAuthorization(Authorization value) {
        return new JAXBElement<>(_Authorization_QNAME, Authorization.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "Authentication")
    public JAXBElement<Authentication> createAuthentication(Authentication value) {
        return new JAXBElement<>(_Authentication_QNAME, Authentication.class, null, value);
    }

    @XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", name = "InternalError")
    public JAXBElement<InternalError> createInternalError(InternalError value) {
        // Last of the element wrappers. Adding an element means adding its QName constant and a
        // matching @XmlElementDecl method like these, or JAXB will not recognise it as a root
        // element.
        return new JAXBElement<>(_InternalError_QNAME, InternalError.class, null, value);
    }

}
