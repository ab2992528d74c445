package za.co.zendevel.logging.muffero;

/**
 * Classes implementing this interface will be called when, or, if there was a
 * problem with logging.
 * 
 * ATTENTION: YOU MUST BE CAREFUL WHEN WRITING IMPLEMENTATIONS OF THIS
 * INTERFACE, AS THIS MAY CAUSE ENDLESS RECURSIONS IF YOU ARE NOT CAREFUL!!!
 */
public interface LoggingErrorLogger {
	/**
	 * Reports a problem with logging.
	 * 
	 * @param message
	 *            Some string indicating what was being done when the exception
	 *            was thrown.
	 * @param throwable
	 *            The throwable that caused the problem, <code>null</code> if and
	 *            only if no throwable caused the problem.
	 */
	void logError(String message, Throwable throwable);
}
