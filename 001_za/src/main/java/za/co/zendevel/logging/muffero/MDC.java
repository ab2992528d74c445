/*
 * Offers static access to mapped diagnostic context values. Each call goes to the MDC manager of
 * whichever LoggingContext the current thread sees at that moment. The private constructor throws,
 * so the class cannot be instantiated, even through reflection.
 */
package za.co.zendevel.logging.muffero;

import java.util.Map;

public class MDC {
	private MDC() {
		throw new AssertionError();
	}
	
	public static void put(String key, String value) {
		LoggingContext.get().getMDCManager().put(key, value);
	}
	
	public static String get(String key) {
		return LoggingContext.get().getMDCManager().get(key);
	}
	
	public static void remove(String key) {
		LoggingContext.get().getMDCManager().remove(key);
	}
	
	public static void clear() {
		LoggingContext.get().getMDCManager().clear();
	}
	
	public static Map<String, String> getCopyOfContextMap() {
		return LoggingContext.get().getMDCManager().getCopyOfContextMap();
	}
	
	public static void setContextMap(final Map<String, String> map) {
		LoggingContext.get().getMDCManager().setContextMap(map);
	}
}
