/*
 * Starts the PDF index client. It chooses a server base URL, adds console logging, creates the
 * shared ZendeVelClient and then opens MainFrame on the Swing event thread. Other classes reach
 * the executor and the client through the static getters. The client is null until main has
 * assigned it.
 */
package za.co.zendevel.vp.pdfindex.client;

import java.io.IOException;
import java.net.MalformedURLException;

import org.slf4j.LoggerFactory;

import za.co.zendevel.logging.muffero.LoggingContext;
import za.co.zendevel.logging.muffero.appender.ConsoleAppender;
import za.co.zendevel.logging.muffero.layout.PatternLayout;
import za.co.zendevel.swing.bgtasks.DefaultTaskExecutor;
import za.co.zendevel.swing.bgtasks.TaskExecutor;

public class App {

	/**
	 * One executor shared by the whole client, created when the class loads.
	 */
	private static final TaskExecutor taskExecutor = new DefaultTaskExecutor();
	private static ZendeVelClient zendeVelClient;
		
	private App() {
		
	}

	public static TaskExecutor getTaskExecutor() {
		return taskExecutor;
	}

	/**
	 * Returns null if called before main has built the client.
	 */
	public static ZendeVelClient getZendeVelClient() {
		return zendeVelClient;
	}
	
	public static void main(String[] args) throws MalformedURLException {
		// The URL comes from the first command-line argument if there is one, then from the
		// bundled properties, and otherwise from the localhost default.
		String url = null;
                if(args.length>0) {
                        url = args[0];
                } else {
                	// A missing resource or a read error is ignored on purpose so that startup
                	// falls through to the default URL.
                	try {
                        	url = DownloadedClientConfig.load().getServerBaseUrl();
                        } catch(IOException ignore) {
                        	
                        }
			// Also covers a properties file that has no server.baseurl entry, because that lookup
			// returns null.
			if(url==null) {
				url="http://localhost:8088/";
			}
		}
		
                // The appender is attached to the root logger before the first log line so the
                // startup message reaches the console.
                LoggingContext.get().getRootLoggerConfig().addAppender(new ConsoleAppender(new PatternLayout(PatternLayout.DEFAULT_PATTERN)));

		LoggerFactory.getLogger(App.class).info("Starting the PDF Index Client, server {}", url);
		zendeVelClient = new ZendeVelClient(url);
		
	    // The frame is built on the event dispatch thread after the client exists, so MainFrame
	    // can read it through getZendeVelClient.
	    java.awt.EventQueue.invokeLater(new Runnable() {
                public void run() {
                    new MainFrame().setVisible(true);
                }
            });
	}
}
