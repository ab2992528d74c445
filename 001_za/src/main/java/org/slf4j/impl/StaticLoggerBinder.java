package org.slf4j.impl;

import org.slf4j.ILoggerFactory;
import org.slf4j.spi.LoggerFactoryBinder;

/**
 * Found by slf4j 1.7's LoggerFactory on the class path; it hands over muffero as the logging
 * implementation.
 */
public class StaticLoggerBinder implements LoggerFactoryBinder {

    /**
     * Built when the class loads, so getSingleton needs no locking.
     */
    private static final StaticLoggerBinder SINGLETON = new StaticLoggerBinder();

    /**
     * The slf4j API version this binding is compiled against; read by LoggerFactory.
     */
    public static String REQUESTED_API_VERSION = "1.6.99";

    /**
     * One factory for the binder's lifetime, so every LoggerFactory lookup goes through the same
     * MufferoLoggerFactory.
     */
    private final ILoggerFactory loggerFactory = new MufferoLoggerFactory();

    private StaticLoggerBinder() {
    }

    public static final StaticLoggerBinder getSingleton() {
        return SINGLETON;
    }

    @Override
    public ILoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    @Override
    public String getLoggerFactoryClassStr() {
        // Names the same class that getLoggerFactory hands out.
        return MufferoLoggerFactory.class.getName();
    }
}
