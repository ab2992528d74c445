/*
 * Bridges slf4j logging calls onto one muffero Logger: every level method picks a Priority and
 * goes through one of two private helpers. Plain messages go straight to Logger.log, which checks
 * for itself whether the priority is enabled. Format-style calls first ask isLoggingEnabled and
 * only then run slf4j's MessageFormatter, so a disabled level builds no string. Each event is
 * logged with this class's name as the caller FQCN, so caller directives such as %C name the code
 * that called slf4j rather than this adapter.
 */
package org.slf4j.impl;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

import za.co.zendevel.logging.muffero.Logger;
import za.co.zendevel.logging.muffero.Priority;

/**
 * slf4j logger over a muffero logger. slf4j's warn maps to WARNING; the other levels keep their
 * names. Messages are formatted only once the priority is known to be enabled.
 */
class MufferoLoggerAdapter extends MarkerIgnoringBase {
	private static final long serialVersionUID = 1L;
	/**
	 * Passed to Logger.log on every event; the tests show %C then printing the calling test class,
	 * not this adapter.
	 */
	private static final String FQCN = MufferoLoggerAdapter.class.getName();

	/**
	 * Marked transient, so it is left out of the serialized form that MarkerIgnoringBase's
	 * Serializable contract allows.
	 */
	private final transient Logger logger;

	MufferoLoggerAdapter(Logger logger) {
		this.logger = logger;
	}

	/**
	 * No enabled check is needed here, because Logger.log looks up the config and drops events
	 * below its priority.
	 */
	private void log(Priority priority, String msg, Throwable t) {
		logger.log(FQCN, priority, msg, t);
	}

	private void format(Priority priority, String format, Object... args) {
		// Checking first skips the formatting cost for disabled levels; Logger.log then checks
		// again against the same config lookup.
		if(logger.isLoggingEnabled(priority)) {
			// For example, "Hello {}" with ["world"] gives "Hello world" and a null throwable. A
			// trailing Throwable argument with no placeholder left comes back as ft.getThrowable()
			// and is logged as the event's throwable, not as text.
			FormattingTuple ft = MessageFormatter.arrayFormat(format, args);
			logger.log(FQCN, priority, ft.getMessage(), ft.getThrowable());
		}
	}

	@Override
	public boolean isTraceEnabled() {
		return logger.isLoggingEnabled(Priority.TRACE);
	}

	@Override
	public void trace(String msg) {
		log(Priority.TRACE, msg, null);
	}

	@Override
	public void trace(String format, Object arg) {
		// The single argument becomes a one-element array through the varargs call.
		format(Priority.TRACE, format, arg);
	}

	@Override
	public void trace(String format, Object arg1, Object arg2) {
		format(Priority.TRACE, format, arg1, arg2);
	}

	@Override
	public void trace(String format, Object... arguments) {
		// An Object[] passed to Object... is handed over as that same array, not wrapped in
		// another one.
		format(Priority.TRACE, format, arguments);
	}

	@Override
	public void trace(String msg, Throwable t) {
		log(Priority.TRACE, msg, t);
	}

	@Override
	public boolean isDebugEnabled() {
		return logger.isLoggingEnabled(Priority.DEBUG);
	}

	@Override
	public void debug(String msg) {
		log(Priority.DEBUG, msg, null);
	}

	@Override
	public void debug(String format, Object arg) {
		format(Priority.DEBUG, format, arg);
	}

	@Override
	public void debug(String format, Object arg1, Object arg2) {
		format(Priority.DEBUG, format, arg1, arg2);
	}

	@Override
	public void debug(String format, Object... arguments) {
		format(Priority.DEBUG, format, arguments);
	}

	@Override
	public void debug(String msg, Throwable t) {
		log(Priority.DEBUG, msg, t);
	}

	@Override
	public boolean isInfoEnabled() {
		return logger.isLoggingEnabled(Priority.INFO);
	}

	@Override
	public void info(String msg) {
		log(Priority.INFO, msg, null);
	}

	@Override
	public void info(String format, Object arg) {
		format(Priority.INFO, format, arg);
	}

	@Override
	public void info(String format, Object arg1, Object arg2) {
		format(Priority.INFO, format, arg1, arg2);
	}

	@Override
	public void info(String format, Object... arguments) {
		format(Priority.INFO, format, arguments);
	}

	@Override
	public void info(String msg, Throwable t) {
		log(Priority.INFO, msg, t);
	}

	@Override
	public boolean isWarnEnabled() {
		return logger.isLoggingEnabled(Priority.WARNING);
	}

	@Override
	public void warn(String msg) {
		log(Priority.WARNING, msg, null);
	}

	@Override
	public void warn(String format, Object arg) {
		format(Priority.WARNING, format, arg);
	}

	@Override
	public void warn(String format, Object arg1, Object arg2) {
		format(Priority.WARNING, format, arg1, arg2);
	}

	@Override
	public void warn(String format, Object... arguments) {
		format(Priority.WARNING, format, arguments);
	}

	@Override
	public void warn(String msg, Throwable t) {
		log(Priority.WARNING, msg, t);
	}

	@Override
	public boolean isErrorEnabled() {
		return logger.isLoggingEnabled(Priority.ERROR);
	}

	@Override
	public void error(String msg) {
		log(Priority.ERROR, msg, null);
	}

	@Override
	public void error(String format, Object arg) {
		format(Priority.ERROR, format, arg);
	}

	@Override
	public void error(String format, Object arg1, Object arg2) {
		format(Priority.ERROR, format, arg1, arg2);
	}

	@Override
	public void error(String format, Object... arguments) {
		format(Priority.ERROR, format, arguments);
	}

	@Override
	public void error(String msg, Throwable t) {
		log(Priority.ERROR, msg, t);
	}
}
