package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in this package.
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

	/**
	 * Each QName below must match the namespace and local name in the matching XmlElementDecl
	 * exactly, or JAXB will not pair the wrapped element with its declaration when marshalling or
	 * unmarshalling.
	 */
	private final static QName _AppendToChunkedFile_QNAME = new QName(
			"http://zendevel.co.za/vp/webservices/ChunkArchive/v1/",
			"appendToChunkedFile");
	private final static QName _AppendToChunkedFileResponse_QNAME = new QName(
			"http://zendevel.co.za/vp/webservices/ChunkArchive/v1/",
			"appendToChunkedFileResponse");
	private final static QName _ArchiveChunkedFile_QNAME = new QName(
			"http://zendevel.co.za/vp/webservices/ChunkArchive/v1/",
			"archiveChunkedFile");
	private final static QName _ArchiveChunkedFileResponse_QNAME = new QName(
			"http://zendevel.co.za/vp/webservices/ChunkArchive/v1/",
			"archiveChunkedFileResponse");
	private final static QName _CreateChunkedFile_QNAME = new QName(
			"http://zendevel.co.za/vp/webservices/ChunkArchive/v1/",
			"createChunkedFile");
	private final static QName _CreateChunkedFileResponse_QNAME = new QName(
			"http://zendevel.co.za/vp/webservices/ChunkArchive/v1/",
			"createChunkedFileResponse");
	/**
	 * The fault element names start with a capital letter while the operation elements do not; the
	 * local part of a QName is case sensitive, so keep the casing as it is here.
	 */
	private final static QName _Authorization_QNAME = new QName(
			"http://zendevel.co.za/vp/webservices/ChunkArchive/v1/",
			"Authorization");
	private final static QName _InputOutput_QNAME = new QName(
			"http://zendevel.co.za/vp/webservices/ChunkArchive/v1/",
			"InputOutput");
	private final static QName _Authentication_QNAME = new QName(
			"http://zendevel.co.za/vp/webservices/ChunkArchive/v1/",
			"Authentication");
	private final static QName _InvalidArgument_QNAME = new QName(
			"http://zendevel.co.za/vp/webservices/ChunkArchive/v1/",
			"InvalidArgument");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for this package.
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link AppendToChunkedFile }
	 * 
	 */
	public AppendToChunkedFile createAppendToChunkedFile() {
		// The no-argument factory methods return a fresh object with every field unset; JAXB calls
		// them through this registry when it builds objects from incoming XML.
		return new AppendToChunkedFile();
	}

	/**
	 * Create an instance of {@link AppendToChunkedFileResponse }
	 * 
	 */
	public AppendToChunkedFileResponse createAppendToChunkedFileResponse() {
		return new AppendToChunkedFileResponse();
	}

	/**
	 * Create an instance of {@link ArchiveChunkedFile }
	 * 
	 */
	public ArchiveChunkedFile createArchiveChunkedFile() {
		return new ArchiveChunkedFile();
	}

	/**
	 * Create an instance of {@link ArchiveChunkedFileResponse }
	 * 
	 */
	public ArchiveChunkedFileResponse createArchiveChunkedFileResponse() {
		return new ArchiveChunkedFileResponse();
	}

	/**
	 * Create an instance of {@link CreateChunkedFile }
	 * 
	 */
	public CreateChunkedFile createCreateChunkedFile() {
		return new CreateChunkedFile();
	}

	/**
	 * Create an instance of {@link CreateChunkedFileResponse }
	 * 
	 */
	public CreateChunkedFileResponse createCreateChunkedFileResponse() {
		return new CreateChunkedFileResponse();
	}

	/**
	 * Create an instance of {@link Authorization }
	 * 
	 */
	public Authorization createAuthorization() {
		return new Authorization();
	}

	/**
	 * Create an instance of {@link InputOutput }
	 * 
	 */
	public InputOutput createInputOutput() {
		return new InputOutput();
	}

	/**
	 * Create an instance of {@link Authentication }
	 * 
	 */
	public Authentication createAuthentication() {
		return new Authentication();
	}

	/**
	 * Create an instance of {@link InvalidArgument }
	 * 
	 */
	public InvalidArgument createInvalidArgument() {
		return new InvalidArgument();
	}

	/**
	 * Create an instance of {@link IndexValue }
	 * 
	 */
	public IndexValue createIndexValue() {
		// IndexValue has no element declaration below, so it appears only as a nested type and
		// never as a root element.
		return new IndexValue();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AppendToChunkedFile }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", name = "appendToChunkedFile")
	public JAXBElement<AppendToChunkedFile> createAppendToChunkedFile(AppendToChunkedFile value) {
		// The null scope makes this a global element declaration; the QName gives the root element
		// name when the value is marshalled on its own.
		return new JAXBElement<AppendToChunkedFile>(_AppendToChunkedFile_QNAME, AppendToChunkedFile.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AppendToChunkedFileResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", name = "appendToChunkedFileResponse")
	public JAXBElement<AppendToChunkedFileResponse> createAppendToChunkedFileResponse(AppendToChunkedFileResponse value) {
		return new JAXBElement<AppendToChunkedFileResponse>(_AppendToChunkedFileResponse_QNAME, AppendToChunkedFileResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ArchiveChunkedFile }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", name = "archiveChunkedFile")
	public JAXBElement<ArchiveChunkedFile> createArchiveChunkedFile(ArchiveChunkedFile value) {
		return new JAXBElement<ArchiveChunkedFile>(_ArchiveChunkedFile_QNAME, ArchiveChunkedFile.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ArchiveChunkedFileResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", name = "archiveChunkedFileResponse")
	public JAXBElement<ArchiveChunkedFileResponse> createArchiveChunkedFileResponse(ArchiveChunkedFileResponse value) {
		return new JAXBElement<ArchiveChunkedFileResponse>(_ArchiveChunkedFileResponse_QNAME,
				ArchiveChunkedFileResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CreateChunkedFile }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", name = "createChunkedFile")
	public JAXBElement<CreateChunkedFile> createCreateChunkedFile(CreateChunkedFile value) {
		return new JAXBElement<CreateChunkedFile>(_CreateChunkedFile_QNAME, CreateChunkedFile.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CreateChunkedFileResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", name = "createChunkedFileResponse")
	public JAXBElement<CreateChunkedFileResponse> createCreateChunkedFileResponse(CreateChunkedFileResponse value) {
		return new JAXBElement<CreateChunkedFileResponse>(_CreateChunkedFileResponse_QNAME, CreateChunkedFileResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Authorization }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", name = "Authorization")
	public JAXBElement<Authorization> createAuthorization(Authorization value) {
		// The Authorization, InputOutput, Authentication and InvalidArgument elements are wrapped
		// the same way as the operation messages, so they can be written or read as standalone
		// root elements.
		return new JAXBElement<Authorization>(_Authorization_QNAME, Authorization.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link InputOutput }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", name = "InputOutput")
	public JAXBElement<InputOutput> createInputOutput(InputOutput value) {
		return new JAXBElement<InputOutput>(_InputOutput_QNAME, InputOutput.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Authentication }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", name = "Authentication")
	public JAXBElement<Authentication> createAuthentication(Authentication value) {
		return new JAXBElement<Authentication>(_Authentication_QNAME, Authentication.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link InvalidArgument }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", name = "InvalidArgument")
	public JAXBElement<InvalidArgument> createInvalidArgument(InvalidArgument value) {
		return new JAXBElement<InvalidArgument>(_InvalidArgument_QNAME, InvalidArgument.class, null, value);
	}

}
