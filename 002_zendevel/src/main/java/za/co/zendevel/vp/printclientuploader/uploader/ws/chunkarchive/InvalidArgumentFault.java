/*
 * Checked exception appendToChunkedFile or archiveChunkedFile throws when the service answers with
 * an InvalidArgument fault; faultInfo holds that detail.
 */
package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidArgument", targetNamespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/")
public class InvalidArgumentFault
    extends Exception
{

	/**
	 * Stays null unless one of the two constructors taking an InvalidArgument sets it, so
	 * getFaultInfo may return null.
	 */
	private InvalidArgument faultInfo;

	public InvalidArgumentFault() {
		super();
	}

    public InvalidArgument getFaultInfo() {
		return faultInfo;
	}

	public InvalidArgumentFault(String message) {
		super(message);
	}

	public InvalidArgumentFault(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidArgumentFault(String message, InvalidArgument faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public InvalidArgumentFault(String message, InvalidArgument faultInfo,
			Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

}
