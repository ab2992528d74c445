package za.co.zendevel.logging.muffero;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A named logger. Its configuration is looked up in the current thread's {@link LoggingContext} on
 * every call, so the same logger follows whichever context the calling thread uses.
 */
public class Logger {
	private static final ConcurrentHashMap<String, Logger> loggers = new ConcurrentHashMap<String, Logger>();

	private final String name;

	private Logger(String name) {
		this.name = name;
	}

	/**
	 * Returns the logger of that name; the same name always gives the same logger.
	 */
	public static Logger getLogger(String name) {
		// The fast path allocates nothing. On a miss, two threads may each build a logger;
		// putIfAbsent keeps only the first, so every caller ends up with the stored instance.
		Logger retv = loggers.get(name);
		if(retv == null) {
			retv = new Logger(name);
			Logger existing = loggers.putIfAbsent(name, retv);
			if(existing != null) {
				retv = existing;
			}
		}
		return retv;
	}

	public boolean isLoggingEnabled(Priority priority) {
		return LoggingContext.get().getLoggerConfig(name).isLoggingEnabled(name, priority);
	}

	/**
	 * @param callerFqcn the outermost logging class on the stack, so the event's stack trace starts
	 *            at the code that asked to log
	 */
	public void log(String callerFqcn, Priority priority, String message, Throwable throwable) {
		// One context lookup serves both the priority check and the log call.
		LoggerConfig config = LoggingContext.get().getLoggerConfig(name);
		if(config.isLoggingEnabled(name, priority)) {
			config.log(LogEvent.create(callerFqcn, name, priority, message, throwable));
		}
	}
}
