/*
 * Holds one node of the logger tree: an optional priority threshold, a list of appenders and a
 * link to a parent node. A node with no priority of its own inherits the nearest ancestor's, while
 * the root (no parent) starts at INFO and refuses null. Logging checks the event against this
 * node's effective priority once. It then walks up through the parents and offers the event to
 * each appender, stopping after any node whose logToParent is false.
 */
package za.co.zendevel.logging.muffero;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

import za.co.zendevel.logging.muffero.appender.Appender;

public class LoggerConfig {
	private volatile Priority priority = null;
	private volatile boolean logToParent = true;
	private volatile LoggerConfig parent;
	
	/**
	 * Copy-on-write, so log calls can iterate while appenders are added or removed on other
	 * threads.
	 */
	private final Collection<Appender> appenders = new CopyOnWriteArrayList<Appender>();
	
	LoggerConfig(LoggerConfig parent) {
		this.parent = parent;
		if(parent == null) {
			logToParent = false;
			priority = Priority.INFO;
		}
	}
	
	public LoggerConfig addAppender(Appender appender) {
		appenders.add(appender);
		return this;
	}
	
	/**
	 * The appender is shut down only when it was actually in this node's list.
	 */
	public void removeAppender(Appender appender) {
		if(appenders.remove(appender)) {
			appender.shutdown();
		}
	}
	
	public Collection<Appender> getAppenders() {
		return Collections.unmodifiableCollection(appenders);
	}
	
	LoggerConfig getParent() {
		return parent;
	}
	
	void setParent(LoggerConfig parent) {
		if(parent == null) {
			throw new NullPointerException();
		}
		
		this.parent = parent;
	}
	
	public Priority getPriority() {
		return priority;
	}
	
	public LoggerConfig setPriority(Priority priority) {
		if(parent == null && priority == null) {
			throw new NullPointerException();
		}
		
		this.priority = priority;

		return this;
	}
	
	public boolean getLogToParent() {
		return logToParent;
	}
	
	public LoggerConfig setLogToParent(boolean logToParent) {
		this.logToParent = logToParent;
		return this;
	}
	
	public Priority getEffectivePriority() {
		Priority p = priority;
		if(p != null) {
			return p;
		}
		
		// Recursion ends at the root, whose priority setPriority keeps non-null.
		return parent.getEffectivePriority();
	}
	
	boolean isLoggingEnabled(String loggerName, Priority p) {
		Priority effectivePriority = getEffectivePriority();
		if(p.isLessCriticalThan(effectivePriority)) {
			return false;
		}
		
		LoggerConfig cfg = this;
		while(cfg != null) {
			for(Appender a : cfg.appenders) {
				if(a.isLoggingEnabled(loggerName, p)) {
					return true;
				}
			}
			
			if(cfg.logToParent) {
				cfg = cfg.parent;
			} else {
				cfg = null;
			}
		}
		
		return false;
	}
	
	void log(LogEvent event) {
		// Only this node's effective priority filters here; ancestors' thresholds are not
		// consulted during the walk. So a DEBUG node under an INFO root still feeds DEBUG events
		// to root appenders whose own check accepts them.
		if(event.getPriority().isLessCriticalThan(getEffectivePriority())) {
			return;
		}
		
		LoggerConfig cfg = this;
		while(cfg != null) {
			for(Appender a : cfg.appenders) {
				if(a.isLoggingEnabled(event.getLoggerName(), event.getPriority())) {
					a.append(event);
				}
			}
			
			if(cfg.logToParent) {
				cfg = cfg.parent;
			} else {
				cfg = null;
			}
		}
	}
}
