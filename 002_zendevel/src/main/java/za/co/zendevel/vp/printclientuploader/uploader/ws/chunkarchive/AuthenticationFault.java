/*
 * Checked exception a ChunkArchive call throws when the service answers with an Authentication
 * fault; faultInfo holds that fault's Authentication detail.
 */
package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import javax.xml.ws.WebFault;

@WebFault(name = "Authentication", targetNamespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/")
public class AuthenticationFault
    extends Exception
{

	/**
	 * Stays null unless one of the two constructors taking an Authentication sets it, so
	 * getFaultInfo may return null.
	 */
	private Authentication faultInfo;

    public AuthenticationFault() {
    	super();
	}
    public Authentication getFaultInfo() {
        return faultInfo;
    }

	public AuthenticationFault(String message) {
		super(message);
	}

	public AuthenticationFault(String message, Throwable cause) {
		super(message, cause);
	}

	public AuthenticationFault(String message, Authentication faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public AuthenticationFault(String message, Authentication faultInfo,
			Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

}
