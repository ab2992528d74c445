/*
 * Owns a tree of logger configurations keyed by dotted name, plus its own MDC and NDC managers and
 * an error reporter. Each thread sees the context set for it, which child threads inherit, or a
 * shared default when none is set. getLoggerConfig creates configurations on demand. It links each
 * new node to its nearest configured ancestor and re-links the descendants that pointed at that
 * ancestor. A read-write lock guards the map.
 */
package za.co.zendevel.logging.muffero;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import za.co.zendevel.logging.muffero.appender.Appender;

public class LoggingContext {
	private static final ThreadLocal<LoggingContext> threadLocal = new InheritableThreadLocal<LoggingContext>();
	private static final LoggingContext DEFAULT_LOGGER_CONTEXT = new LoggingContext();
	
	private final MDCManager mdcManager = new MDCManager();
	private final NDCManager ndcManager = new NDCManager();
	private LoggingErrorLogger loggingErrorLogger = new StdErrLoggingErrorLogger();
	
	private final ReadWriteLock lock = new ReentrantReadWriteLock();
	private final Map<String, LoggerConfig> loggers = new TreeMap<String, LoggerConfig>();
	
	/**
	 * The default is never stored, so get's fallback covers it and no thread-local entry lingers.
	 */
	public static void set(LoggingContext context) {
		if(context == null || context == DEFAULT_LOGGER_CONTEXT) {
			threadLocal.remove();
		} else {
			threadLocal.set(context);
		}
	}
	
	public static LoggingContext get() {
		LoggingContext ctx = threadLocal.get();
		if(ctx == null) {
			threadLocal.remove();
			return DEFAULT_LOGGER_CONTEXT;
		} else {
			return ctx;
		}
	}
	
	public LoggerConfig getRootLoggerConfig() {
		return getLoggerConfig("");
	}
	
	/**
	 * Looks the name up under the read lock first. On a miss it takes the write lock and checks
	 * again, since another thread may have created the entry in between.
	 */
	public LoggerConfig getLoggerConfig(String name) {
		LoggerConfig retv;
		
		lock.readLock().lock();
		try {
			retv = loggers.get(name);
		} finally {
			lock.readLock().unlock();
		}
		
		if(retv != null) {
			return retv;
		}
		
		lock.writeLock().lock();
		try {
			retv = loggers.get(name);
			if(retv != null) {
				return retv;
			}
			
			if(name.isEmpty()) {
				retv = new LoggerConfig(null);
				loggers.put("", retv);
				
				return retv;
			}
			
			LoggerConfig parent = null;
			// Strips one dotted segment per step until it finds a configured name; for 'a.b.c' it
			// tries 'a.b', then 'a', then ''. The root is created here if it does not exist yet.
			for(String parentName = name; parent == null; ) {
				parentName = getParentName(parentName);
				parent = loggers.get(parentName);
				if(parent == null && parentName.isEmpty()) {
					parent = new LoggerConfig(null);
					loggers.put("", parent);
					break;
				}
			}
			
			retv = new LoggerConfig(parent);
			loggers.put(name, retv);
			
			// Example: with '' and 'a.b.c' configured, creating 'a' re-parents 'a.b.c' from the
			// root to 'a'. A deeper 'a.b.c.d' whose parent is 'a.b.c' is left alone.
			String prefix = name + ".";
			for(Map.Entry<String, LoggerConfig> e : loggers.entrySet()) {
				if(e.getKey().startsWith(prefix) && e.getValue().getParent() == parent) {
					e.getValue().setParent(retv);
				}
			}
			
			return retv;
		} finally {
			lock.writeLock().unlock();
		}
	}
	
	private static String getParentName(String loggerName) {
		int idx = loggerName.lastIndexOf(".");
		if(idx < 0) {
			return "";
		}
		
		return loggerName.substring(0, idx);
	}
	
	MDCManager getMDCManager() {
		return mdcManager;
	}
	
	NDCManager getNDCManager() {
		return ndcManager;
	}
	
	public LoggingErrorLogger getLoggingErrorLogger() {
		return loggingErrorLogger;
	}
	
	public void setLoggingErrorLogger(LoggingErrorLogger loggingErrorLogger) {
		this.loggingErrorLogger = loggingErrorLogger;
	}
	
	public void shutdown() {
		lock.writeLock().lock();
		try {
			for(Map.Entry<String, LoggerConfig> e : loggers.entrySet()) {
				for(Appender a : e.getValue().getAppenders()) {
					a.shutdown();
				}
			}
		} finally {
			lock.writeLock().unlock();
		}
	}
	
	/**
	 * The map is a snapshot, but the LoggerConfig values in it are the live objects.
	 */
	public Map<String, LoggerConfig> getConfiguredLoggers() {
		final Map<String, LoggerConfig> retv = new TreeMap<String, LoggerConfig>();
		lock.readLock().lock();
		try {
			retv.putAll(loggers);
		} finally {
			lock.readLock().unlock();
		}
		
		return Collections.unmodifiableMap(retv);
	}
}
