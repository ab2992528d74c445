/*
 * Serves SLF4J loggers by wrapping the Muffero logger fetched under the same name.
 */
package org.slf4j.impl;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

class MufferoLoggerFactory implements ILoggerFactory {
	@Override
	public Logger getLogger(String name) {
		return new MufferoLoggerAdapter(za.co.zendevel.logging.muffero.Logger.getLogger(name));
	}
}
