/*
 * Edits a Properties object that holds the standard Java proxy keys, to pick one of three modes: a
 * manual HTTP/HTTPS proxy, a direct connection, or the operating system's proxy settings. Each
 * configure method clears the SOCKS keys and sets java.net.useSystemProxies explicitly, so calling
 * one after another switches the mode. removeAllProxyProperties drops that key instead, so no mode
 * is stated. Credential keys are written only by the five-argument overload, and no method here
 * removes them.
 */
package za.co.zendevel.vp.printclientuploader.uploader.util;

import java.util.Properties;

public class JavaProxyPropertyUtils {
    
    private JavaProxyPropertyUtils() {
        
    }
    
    public static void removeAllProxyProperties(Properties props) {
        props.remove("http.proxyHost");
        props.remove("http.proxyPort");
        props.remove("https.proxyHost");
        props.remove("https.proxyPort");
        props.remove("java.net.useSystemProxies");
        props.remove("socksProxyHost");
        props.remove("socksProxyPort");
    }
    
    public static void configureManualProxyServer(Properties props, String host, int port) {
        // Passes null credentials, so no proxyUser or proxyPassword keys are written.
        configureManualProxyServer(props, host, port, null, null);
    }
    
    public static void configureManualProxyServer(Properties props, String host, int port, String username, String password) {
        props.setProperty("http.proxyHost", host);
        // The port is stored as text, so 8080 becomes "8080". The same host and port serve both
        // HTTP and HTTPS.
        props.setProperty("http.proxyPort", "" + port);
        props.setProperty("https.proxyHost", host);
        props.setProperty("https.proxyPort", "" + port);
        // Both username and password must be non-null; if only one is given, neither is stored.
        if (username != null && password != null) {
            props.setProperty("http.proxyUser", username);
            props.setProperty("http.proxyPassword", password);
            props.setProperty("https.proxyUser", username);
            props.setProperty("https.proxyPassword", password);
        }
        // Turns off the OS proxy lookup so that the host given above is the one in force.
        props.setProperty("java.net.useSystemProxies", "false");
        props.remove("socksProxyHost");
        props.remove("socksProxyPort");
    }
    
    public static void configureDirectConnection(Properties props) {
        props.remove("http.proxyHost");
        props.remove("http.proxyPort");
        props.remove("https.proxyHost");
        props.remove("https.proxyPort");
        // Unlike removeAllProxyProperties, this sets the flag to "false" instead of removing it,
        // which asks for no proxy at all.
        props.setProperty("java.net.useSystemProxies", "false");
        props.remove("socksProxyHost");
        props.remove("socksProxyPort");
    }
    
    public static void configureSystemProxy(Properties props) {
        props.remove("http.proxyHost");
        props.remove("http.proxyPort");
        props.remove("https.proxyHost");
        props.remove("https.proxyPort");
        props.remove("socksProxyHost");
        props.remove("socksProxyPort");
        // The explicit host keys are removed first, so only the OS-provided settings remain.
        props.setProperty("java.net.useSystemProxies", "true");
    } 
    
}
