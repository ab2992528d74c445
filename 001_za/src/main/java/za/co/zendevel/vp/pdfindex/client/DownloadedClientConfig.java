/*
 * Reads client settings from the classpath resource /downloaded-client.properties. load is the
 * only factory that reads from it. It throws IOException when the resource is missing or cannot be
 * read, and getServerBaseUrl returns null when the key is absent.
 */
package za.co.zendevel.vp.pdfindex.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class DownloadedClientConfig {

	private final Properties properties;

	public DownloadedClientConfig(Properties properties) {
		this.properties = properties;
	}

	public static DownloadedClientConfig load() throws IOException {
		final Properties props = new Properties();
		// The leading slash makes this an absolute classpath path rather than one relative to this
		// package.
		URL url = DownloadedClientConfig.class.getResource("/downloaded-client.properties");
		if(url==null) {
			throw new IOException("downloaded-client.properties not present");
		}
                // Reading through a UTF-8 Reader avoids the ISO-8859-1 decoding Properties uses
                // for raw streams. try-with-resources closes the stream even when parsing fails.
                try(final BufferedReader r = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                        props.load(r);
                }
		return new DownloadedClientConfig(props);
	}

	public String getServerBaseUrl() {
		return properties.getProperty("server.baseurl");
	}
}
