package com.evnomex.protocol;

/**
 * Marker interface for LongValue. It declares nothing beyond com.a.a.ee.
 */
public interface LongValueOrBuilder
            extends com.a.a.ee {

}
