/*
 * Holds one immutable log record: logger name, priority, message, optional throwable, timestamp,
 * the logging thread's name and id, and the caller's stack trace. The static create captures time,
 * thread and stack at the moment of the call, and trims the stack so it starts at the first frame
 * after the logging class passed in. Each set method leaves the event untouched and returns a new
 * event that differs in one field, so instances can be shared across threads and appenders.
 * Equality and hashing cover every field, the stack trace by content.
 */
package za.co.zendevel.logging.muffero;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

public class LogEvent implements Serializable {
	private static final long serialVersionUID = 2L;
	
	private final String loggerName;
	private final Priority priority;
	private final String message;
	private final Throwable throwable;
	private final long time;
	private final String threadName;
	private final long threadId;
	/**
	 * Never exposed directly: getStackTrace and setStackTrace both copy, so the stored array
	 * cannot be altered from outside.
	 */
	private final StackTraceElement[] stackTrace;
	
	private LogEvent(String loggerName, Priority priority, String message, Throwable throwable, long time, String threadName, long threadId, StackTraceElement[] stackTrace) {
		this.loggerName = loggerName;
		this.priority = priority;
		this.message = message;
		this.throwable = throwable;
		this.time = time;
		this.threadName = threadName;
		this.threadId = threadId;
		this.stackTrace = stackTrace;
	}
	
	/**
	 * Example: with frames [Thread, LogEvent, LogEvent, Facade, Facade, App] and callerFqcn naming
	 * Facade, the index is 5 and the result is just [App]. When the class is absent, or no frame
	 * follows it, the whole trace is kept.
	 */
	private static StackTraceElement[] getCallerStackTrace(String callerFqcn) {
		StackTraceElement st[] = Thread.currentThread().getStackTrace();
		int idx = getIndexOfCaller(callerFqcn, st);
		StackTraceElement[] retv;
		if(idx < 0) {
			retv = st;
		} else {
			retv = new StackTraceElement[st.length - idx];
			System.arraycopy(st, idx, retv, 0, retv.length);
		}
		
		return retv;
	}
	
	/**
	 * Time, thread and stack are read from the calling thread here, so create must run on the
	 * thread that logged.
	 */
	static LogEvent create(String callerFqcn, String loggerName, Priority priority, String message, Throwable throwable) {
		return new LogEvent(loggerName, priority, message, throwable, System.currentTimeMillis(),
		                    Thread.currentThread().getName(), Thread.currentThread().getId(),
		                    getCallerStackTrace(callerFqcn));
	}
	
	/**
	 * Finds the first run of frames belonging to fqcn and returns the index just past it. A result
	 * of -1 means either that no such frame exists or that the run reaches the bottom of the
	 * stack.
	 */
	private static int getIndexOfCaller(String fqcn, StackTraceElement st[]) {
		for(int i = 0; i < st.length; i++) {
			if(st[i].getClassName().equals(fqcn)) {
				for(; i < st.length; i++) {
					if(!st[i].getClassName().equals(fqcn)) {
						return i;
					}
				}
				
				return -1;
			}
		}
		
		return -1;
	}

	public String getLoggerName() {
		return loggerName;
	}

	public LogEvent setLoggerName(String loggerName) {
		return new LogEvent(loggerName, priority, message, throwable, time, threadName, threadId, stackTrace);
	}

	public Priority getPriority() {
		return priority;
	}

	public LogEvent setPriority(Priority priority) {
		return new LogEvent(loggerName, priority, message, throwable, time, threadName, threadId, stackTrace);
	}

	public String getMessage() {
		return message;
	}

	public LogEvent setMessage(String message) {
		return new LogEvent(loggerName, priority, message, throwable, time, threadName, threadId, stackTrace);
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public LogEvent setThrowable(Throwable throwable) {
		return new LogEvent(loggerName, priority, message, throwable, time, threadName, threadId, stackTrace);
	}

	public long getTime() {
		return time;
	}

	public LogEvent setTime(long time) {
		return new LogEvent(loggerName, priority, message, throwable, time, threadName, threadId, stackTrace);
	}
	
	public Date getDate() {
		return new Date(time);
	}
	
	/**
	 * A null date throws NullPointerException, and only the millisecond value is kept.
	 */
	public LogEvent setDate(Date date) {
		return new LogEvent(loggerName, priority, message, throwable, date.getTime(), threadName, threadId, stackTrace);
	}

	public String getThreadName() {
		return threadName;
	}
	
	public long getThreadId() {
		return threadId;
	}
	
	/**
	 * Copies the thread's name and id at this moment, so a later rename of the thread does not
	 * change the event.
	 */
	public LogEvent setThread(Thread thread) {
		return new LogEvent(loggerName, priority, message, throwable, time, thread.getName(), thread.getId(), stackTrace);
	}
	
	public StackTraceElement[] getStackTrace() {
		return stackTrace.clone();
	}
	
	public LogEvent setStackTrace(StackTraceElement[] stackTrace) {
		return new LogEvent(loggerName, priority, message, throwable, time, threadName, threadId, stackTrace.clone());
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final LogEvent other = (LogEvent) obj;
		if ((this.loggerName == null) ? (other.loggerName != null) : !this.loggerName.equals(other.loggerName)) {
			return false;
		}
		if (this.priority != other.priority) {
			return false;
		}
		if ((this.message == null) ? (other.message != null) : !this.message.equals(other.message)) {
			return false;
		}
		// Throwables match when they are the same reference or are equal by their own equals
		// method.
		if (this.throwable != other.throwable && (this.throwable == null || !this.throwable.equals(other.throwable))) {
			return false;
		}
		if (this.time != other.time) {
			return false;
		}
		if ((this.threadName == null) ? (other.threadName != null) : !this.threadName.equals(other.threadName)) {
			return false;
		}
		if (this.threadId != other.threadId) {
			return false;
		}
		if (!Arrays.deepEquals(this.stackTrace, other.stackTrace)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		hash = 47 * hash + (this.loggerName != null ? this.loggerName.hashCode() : 0);
		hash = 47 * hash + (this.priority != null ? this.priority.hashCode() : 0);
		hash = 47 * hash + (this.message != null ? this.message.hashCode() : 0);
		hash = 47 * hash + (this.throwable != null ? this.throwable.hashCode() : 0);
		// Longs are folded to int by xor-ing their high and low halves; the fields hashed match
		// those compared in equals.
		hash = 47 * hash + (int) (this.time ^ (this.time >>> 32));
		hash = 47 * hash + (this.threadName != null ? this.threadName.hashCode() : 0);
		hash = 47 * hash + (int) (this.threadId ^ (this.threadId >>> 32));
		hash = 47 * hash + Arrays.deepHashCode(this.stackTrace);
		return hash;
	}
}
