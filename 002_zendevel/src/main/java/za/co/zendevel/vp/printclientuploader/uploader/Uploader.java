/*
 * Uploads one file as an archived print job through three SOAP services: login, a node listing and
 * a chunked file archive. upload builds each port from a bundled WSDL and points it at a path
 * under the profile's base URL. It adds a proxy Basic auth header when proxy credentials are set
 * in system properties. It then logs in, asking the user through LoginDialog until a login works
 * or no details are given, finds the node named "Print Job", streams the file in 50 KiB chunks,
 * and archives it with a "File Name" index. Progress from 0 to 100 is reported to
 * Main.uploadQueueFrame under the job id.
 */
package za.co.zendevel.vp.printclientuploader.uploader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import za.co.zendevel.vp.printclientuploader.uploader.ws.auth.Auth;
import za.co.zendevel.vp.printclientuploader.uploader.ws.auth.AuthService;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.AuthenticationFault;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.AuthorizationFault;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.ChunkArchive;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.ChunkArchiveService;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.IndexValue;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.InputOutputFault;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.InvalidArgumentFault;
import za.co.zendevel.vp.printclientuploader.uploader.ws.vp.Node;
import za.co.zendevel.vp.printclientuploader.uploader.ws.vp.ZendeVel;
import za.co.zendevel.vp.printclientuploader.uploader.ws.vp.ZendeVelService;

@SuppressWarnings("restriction")
public final class Uploader {
    private static final Logger log = LoggerFactory.getLogger(Uploader.class);
    
    /**
     * Holds only static methods, so no instance is made.
     */
    private Uploader() { }
    
    /**
     * Picks the https.* or http.* proxy system properties to match the endpoint scheme. A missing
     * or blank user leaves the request context untouched. A header map already in the context is
     * reused, so its other headers are kept.
     */
    private static void configureProxyAuthorizationHeader(BindingProvider port, boolean https) {
        String username, password;
        if(https) {
            username = System.getProperty("https.proxyUser");
            password = System.getProperty("https.proxyPassword");
        } else {
            username = System.getProperty("http.proxyUser");
            password = System.getProperty("http.proxyPassword");
        }
        
        if(username == null || username.trim().isEmpty()) {
            //no need to set the auth request header if we're not using it
            return;
        }
        
        //noinspection unchecked
        Map<String, Object> requestContext = port.getRequestContext();
        //noinspection unchecked
        Map<String, List<String>> headers = (Map<String, List<String>>) requestContext.get(
                MessageContext.HTTP_REQUEST_HEADERS);
        if(headers == null) {
            headers = new TreeMap<>();
        }
        
        // Example: user "u" and password "p" give "u:p", which is encoded in UTF-8 and then Base64
        // to produce "Basic dTpw".
        String auth = username + ":" + password;
        auth = "Basic " + Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8));
        log.info("Setting proxy-authorization header");
        List<String> list = new LinkedList<>();
        list.add(auth);
        headers.put("Proxy-Authorization", list);
        // Stored again because a newly made TreeMap is not yet in the context.
        requestContext.put(MessageContext.HTTP_REQUEST_HEADERS, headers);
    }
    
    private static URL getWSDLResourceOrThrowError(String wsdlName) {
        // The path is relative to this class's package on the classpath. A missing file throws
        // AssertionError, an unchecked Error, so callers declare nothing.
        URL u = Uploader.class.getResource("wsdl/" + wsdlName);
        if(u == null) {
            throw new AssertionError("Missing WSDL resource: " + wsdlName);
        }
        return u;
    }
    
    private static void setProgress(long jobId, int percent) {
        // Main.uploadQueueFrame must already be set before upload runs.
        Main.uploadQueueFrame.onJobProgress(jobId, percent);
    }
    
    /**
     * Uploads a print job.
     *
     * @param profile The current profile - must not be null.
     * @param f The file to upload - must not be null.
     * @param fileName The filename to use in the VP UI/system - must not be null.
     * @param jobId The job id - used for updating the upload queue UI.
     *
     * @return The value returned by the archive service when archiving the file.
     *
     * @throws IOException If an IO error occurs, logging in fails or the "Print Job" node is not found.
     * @throws AuthorizationFault If the archive service reports an authorization fault.
     * @throws InputOutputFault If the archive service reports an input/output fault.
     * @throws AuthenticationFault If the archive service reports an authentication fault.
     * @throws InvalidArgumentFault If the archive service reports an invalid argument fault.
     */
    public static long upload(Profile profile, File f, String fileName, long jobId) throws IOException, 
            AuthorizationFault, InputOutputFault, AuthenticationFault, InvalidArgumentFault {
        String installationURL = profile.getUrl();
        if(!installationURL.endsWith("/")) {
            installationURL = installationURL.concat("/");
        }
        // This case-sensitive prefix test chooses which proxy properties
        // configureProxyAuthorizationHeader reads.
        boolean isHttps = installationURL.startsWith("https");
        
        setProgress(jobId, 0);
        Auth authService = new AuthService(getWSDLResourceOrThrowError("Auth-v2.0.wsdl")).getAuthPort();
        ((BindingProvider)authService).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                installationURL + "webservices/Auth/v2.0/Auth");
        configureProxyAuthorizationHeader((BindingProvider)authService, isHttps);
        // Progress goes up by 3 after each of the three ports is ready, reaching 9.
        setProgress(jobId, 3);

        ZendeVel vpService = new ZendeVelService(getWSDLResourceOrThrowError(
                "ZendeVel-v3.0.wsdl"))
                .getZendeVelPort();
        ((BindingProvider)vpService).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                installationURL + "webservices/ZendeVel/v3.0/ZendeVel");
        configureProxyAuthorizationHeader((BindingProvider)vpService, isHttps);
        setProgress(jobId, 6);

        ChunkArchive chunkArchiveService = new ChunkArchiveService(getWSDLResourceOrThrowError(
                "ChunkArchive-v1.0.wsdl"))
                .getChunkArchivePort();
        ((BindingProvider)chunkArchiveService).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                installationURL + "webservices/SOAP/ChunkArchive-v1.0");
        configureProxyAuthorizationHeader((BindingProvider)chunkArchiveService, isHttps);
        setProgress(jobId, 9);

        String[] auth = new String[2];
        // Stored credentials are used only when both are non-null. Otherwise the user is asked
        // before any login attempt, and a null user or password from the dialog aborts with
        // IOException.
        if(profile.getUsername() != null && profile.getPassword() != null) {
            auth[0] = profile.getUsername();
            auth[1] = profile.getPassword();
        } else {
            auth = LoginDialog.getLoginDetails();
            if(auth[0] == null || auth[1] == null) {
                throw new IOException("Error logging in");
            }
        }
        
        String sessionId = null;
        // Loops until login returns a non-null session id. A null id or any Throwable counts as a
        // failure, and each failure prompts again. Credentials that work are written into the
        // profile and saved; a failed save is only logged.
        do {
            try {
                sessionId = authService.login(auth[0], auth[1]);
                if (sessionId != null) {
                    profile.setUsername(auth[0]);
                    profile.setPassword(auth[1]);
                    try {
                        ProfileManager.saveProfiles();
                    } catch (IOException e) {
                        //login succeeded, so a failed save is only logged
                        log.warn("Error saving profiles", e);
                    }
                    break;//OK, logged in!
                }
            } catch (Throwable e) {
                log.error("Error logging in", e);
            }
            auth = LoginDialog.getLoginDetails();
            if(auth[0] == null || auth[1] == null) {
                throw new IOException("Error logging in");
            }
        } while(true);
        
        setProgress(jobId, 12);
        
        Node node = null;
        // Only the first node whose name equals "Print Job" exactly is used as the archive target.
        for(Node n : vpService.getNodes(sessionId)) {
            if(n.getName().equals("Print Job")) {
                node = n;
                break;
            }
        }
        
        if(node == null) {
            throw new IOException("Print Job node missing");
        }
        
        setProgress(jobId, 15);
        
        // The returned chunk id names an empty file on the server; each append and the final
        // archive call must pass it together with the same session id.
        String chunkId = chunkArchiveService.createChunkedFile(sessionId);
        
        setProgress(jobId, 18);
        
        try(InputStream in = Files.newInputStream(f.toPath())) {
            byte[] buffer = new byte[50 * 1024];//50k at a time
            long bytesUploaded = 0;
            int rdbytes;
            // read returns -1 at end of stream. Reads of zero bytes send nothing, and
            // Arrays.copyOf trims the last, partial buffer so that only rdbytes bytes go out.
            while ((rdbytes = in.read(buffer)) >= 0) {
                if (rdbytes > 0) {
                    chunkArchiveService.appendToChunkedFile(sessionId, chunkId, Arrays.copyOf(buffer, rdbytes));
                    bytesUploaded += rdbytes;
                    // Maps the bytes sent onto 18..95. Example: after 100 KiB of a 200 KiB file,
                    // 0.5*77+18 = 56.5, which is shown as 56. An empty file never enters this
                    // branch, so f.length() is never a zero divisor here.
                    double bu = bytesUploaded;
                    double bt = f.length();
                    double p = bu / bt;
                    p *= 77;
                    p += 18;
                    //upload to 95% of the status bar
                    setProgress(jobId, (int) p);
                }
            }
        }
        
        // Attaches a single "File Name" index holding the display name. The content type is always
        // sent as application/pdf.
        List<IndexValue> indexes = new LinkedList<>();
        IndexValue iv = new IndexValue();
        iv.setIndexName("File Name");
        iv.setIndexValue(fileName);
        indexes.add(iv);
        long retv = chunkArchiveService.archiveChunkedFile(sessionId, chunkId, node.getId(),
                "application/pdf", fileName, indexes);
        
        // The archive call has returned, so the bar jumps from at most 95 to 100.
        setProgress(jobId, 100);
        
        return retv;
    }
    
}
