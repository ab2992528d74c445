/*
 * Forwards each slf4j MDC call unchanged to muffero's static MDC, so values put through either API
 * are read back through the other. The raw Map given to setContextMap is passed on without type
 * checks, hence the suppressed warnings.
 */
package org.slf4j.impl;

import java.util.Map;

import org.slf4j.spi.MDCAdapter;

import za.co.zendevel.logging.muffero.MDC;

/**
 * slf4j's MDC over muffero's, so values put through slf4j show in muffero's %mdc directive.
 */
class MufferoMDCAdapter implements MDCAdapter {
	@Override
	public void put(String key, String val) {
		MDC.put(key, val);
	}

	@Override
	public String get(String key) {
		return MDC.get(key);
	}

	@Override
	public void remove(String key) {
		MDC.remove(key);
	}

	@Override
	public void clear() {
		MDC.clear();
	}

	@Override
	public Map<String, String> getCopyOfContextMap() {
		return MDC.getCopyOfContextMap();
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setContextMap(Map contextMap) {
		MDC.setContextMap(contextMap);
	}
}
