package za.co.zendevel.logging.muffero;

import java.util.List;

/**
 * Static front to the nested diagnostic stack of the current thread's logging context.
 */
public class NDC {
	private NDC() {
		throw new AssertionError();
	}
	
	public static void push(String key) {
		LoggingContext.get().getNDCManager().push(key);
	}
	
	public static String pop() {
		return LoggingContext.get().getNDCManager().pop();
	}
	
	public static void clear() {
		LoggingContext.get().getNDCManager().clear();
	}
	
	/**
	 * Non-standard method: pops entries until the given key has been popped
	 * or the stack is empty.
	 */
	public static void pop(String key) {
		LoggingContext.get().getNDCManager().pop(key);
	}
	
	/**
	 * Non-standard method: returns a copy of the stack, bottom entry first.
	 */
	public static List<String> getCopyOfStack() {
		return LoggingContext.get().getNDCManager().getCopyOfStack();
	}
	
	/**
	 * Non-standard method: tells whether the stack holds the given key.
	 */
	public static boolean contains(String key) {
		return LoggingContext.get().getNDCManager().contains(key);
	}
}
