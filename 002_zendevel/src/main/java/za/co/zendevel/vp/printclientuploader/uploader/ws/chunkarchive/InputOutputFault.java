/*
 * Checked exception a ChunkArchive call throws when the service answers with an InputOutput fault;
 * faultInfo holds that fault's InputOutput detail.
 */
package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import javax.xml.ws.WebFault;

@WebFault(name = "InputOutput", targetNamespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/")
public class InputOutputFault
    extends Exception
{

	/**
	 * Stays null unless one of the two constructors taking an InputOutput sets it, so getFaultInfo
	 * may return null.
	 */
	private InputOutput faultInfo;

    public InputOutputFault() {
		super();
	}

    /**
	 * @return the faultInfo
	 */
	public InputOutput getFaultInfo() {
		return faultInfo;
	}

	public InputOutputFault(String message) {
		super(message);
	}

	public InputOutputFault(String message, Throwable cause) {
		super(message, cause);
	}

	public InputOutputFault(String message, InputOutput faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public InputOutputFault(String message, InputOutput faultInfo,
			Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

}
