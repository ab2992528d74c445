/*
 * Checked exception a ChunkArchive call throws when the service answers with an Authorization
 * fault; faultInfo holds that fault's Authorization detail.
 */
package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import javax.xml.ws.WebFault;

@WebFault(name = "Authorization", targetNamespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/")
public class AuthorizationFault
    extends Exception
{

	/**
	 * Stays null unless one of the two constructors taking an Authorization sets it, so
	 * getFaultInfo may return null.
	 */
	private Authorization faultInfo;

    public AuthorizationFault() {
		super();
	}

    public Authorization getFaultInfo() {
        return faultInfo;
    }

	public AuthorizationFault(String message) {
		super(message);
	}

	public AuthorizationFault(String message, Throwable cause) {
		super(message, cause);
	}

	public AuthorizationFault(String message, Authorization faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public AuthorizationFault(String message, Authorization faultInfo,
			Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

}
