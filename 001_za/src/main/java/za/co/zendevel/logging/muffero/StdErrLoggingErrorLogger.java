package za.co.zendevel.logging.muffero;

/**
 * Reports logging problems on standard error, never through the logging system itself, so a
 * failing appender cannot recurse.
 */
public class StdErrLoggingErrorLogger implements LoggingErrorLogger {
	@Override
	public void logError(String message, Throwable throwable) {
		System.err.println("Logging error: " + message);
		// A null throwable prints only the message line.
		if(throwable != null) {
			throwable.printStackTrace(System.err);
		}
	}
}
