/*
 * Builds JAX-WS client proxies for the ChunkArchive interface. The static block parses a fixed
 * file URL into WSDL_LOCATION once, when the class loads; constructors either use that default or
 * take a caller's WSDL URL, service QName and WebServiceFeature options, and pass them on to
 * Service. getChunkArchivePort then asks Service for a proxy bound to the ChunkArchivePort QName.
 */
package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ChunkArchiveService", targetNamespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", wsdlLocation = "file:/home/developer/dev/vp/products/zendevel/clients/print-client/src/main/java/za/co/zendevel/vp/printclientuploader/uploader/wsdl/ChunkArchive-v1.0.wsdl")
public class ChunkArchiveService
    extends Service
{

    /**
     * Default WSDL used by the constructors that take no URL argument.
     */
    public final static URL WSDL_LOCATION;
    /**
     * SERVICE and ChunkArchivePort have to match the service and port names in the WSDL, or
     * Service cannot find them.
     */
    public final static QName SERVICE = new QName("http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", "ChunkArchiveService");
    public final static QName ChunkArchivePort = new QName("http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", "ChunkArchivePort");
    
    static {
        URL url = null;
        try {
            url = new URL("file:/home/developer/dev/vp/products/zendevel/clients/print-client/src/main/java/za/co/zendevel/vp/printclientuploader/uploader/wsdl/ChunkArchive-v1.0.wsdl");
        } catch (MalformedURLException e) {
            // A malformed URL is only logged at INFO; the class still loads and WSDL_LOCATION
            // stays null, which those constructors then pass to Service.
            Logger.getLogger(ChunkArchiveService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/home/developer/dev/vp/products/zendevel/clients/print-client/src/main/java/za/co/zendevel/vp/printclientuploader/uploader/wsdl/ChunkArchive-v1.0.wsdl");
        }
        // Assigned after the try so the final field gets exactly one value on both paths.
        WSDL_LOCATION = url;
    }

    public ChunkArchiveService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ChunkArchiveService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ChunkArchiveService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public ChunkArchiveService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public ChunkArchiveService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ChunkArchiveService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns ChunkArchive
     */
    @WebEndpoint(name = "ChunkArchivePort")
    public ChunkArchive getChunkArchivePort() {
        // Returns a dynamic proxy; calls on it go through the wrapper classes named on
        // ChunkArchive's methods.
        return super.getPort(ChunkArchivePort, ChunkArchive.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ChunkArchive
     */
    @WebEndpoint(name = "ChunkArchivePort")
    public ChunkArchive getChunkArchivePort(WebServiceFeature... features) {
        return super.getPort(ChunkArchivePort, ChunkArchive.class, features);
    }

}
