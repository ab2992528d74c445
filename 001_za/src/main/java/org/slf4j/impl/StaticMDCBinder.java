package org.slf4j.impl;

import org.slf4j.spi.MDCAdapter;

/**
 * The binding of {@code LoggerFactory} class with an actual instance of
 * {@link MDCAdapter} is performed using information returned by this class.
 */
public class StaticMDCBinder {

    /**
     * The unique instance of this class.
     * 
     */
    public static final StaticMDCBinder SINGLETON = new StaticMDCBinder();

    private static final MDCAdapter adapter;
    private static final String adapterClassName;
    
    static {
    	// Built once when the class loads; every caller of getMDCA shares this one adapter.
    	adapter = new MufferoMDCAdapter();
    	adapterClassName = MufferoMDCAdapter.class.getName();
    }

    private StaticMDCBinder() {
    }

    /**
     * Always returns the shared instance of {@link MufferoMDCAdapter}.
     */
    public MDCAdapter getMDCA() {
        return adapter;
    }

    public String getMDCAdapterClassStr() {
        return adapterClassName;
    }

}
