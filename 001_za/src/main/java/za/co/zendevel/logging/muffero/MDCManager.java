/*
 * Keeps a per-thread sorted map of diagnostic key-value pairs inside a
 * ConservativeInheritableThreadLocal. Writers fetch the map with get(true), while readers use
 * get() and treat null as no map.
 */
package za.co.zendevel.logging.muffero;

import java.util.Map;
import java.util.TreeMap;

import za.co.zendevel.logging.muffero.internal.ConservativeInheritableThreadLocal;

class MDCManager {
	private final ConservativeInheritableThreadLocal<Map<String, String>> contextMaps = new ConservativeInheritableThreadLocal<Map<String, String>>() {
		@Override
		protected Map<String, String> create() {
			return new TreeMap<String, String>();
		}
	};
	
	MDCManager() {
	}
	
	void put(String key, String value) {
		contextMaps.get(true).put(key, value);
	}
	
	String get(String key) {
		Map<String, String> map = contextMaps.get();
		if(map == null) {
			return null;
		}
		
		return map.get(key);
	}
	
	void remove(String key) {
		Map<String, String> map = contextMaps.get();
		if(map == null) {
			return;
		}
		
		map.remove(key);
		// Dropping the thread-local entry once the map is empty makes later readers see null, the
		// same as after clear.
		if(map.isEmpty()) {
			contextMaps.remove();
		}
	}
	
	void clear() {
		contextMaps.remove();
	}
	
	Map<String, String> getCopyOfContextMap() {
		Map<String, String> map = contextMaps.get();
		if(map == null) {
			return new TreeMap<String, String>();
		}
		
		return new TreeMap<String, String>(map);
	}
	
	/**
	 * Replaces the contents in place; an empty argument leaves an empty map stored rather than
	 * removing the entry.
	 */
	void setContextMap(final Map<String, String> map) {
		Map<String, String> m = contextMaps.get(true);
		m.clear();
		m.putAll(map);
	}
}
