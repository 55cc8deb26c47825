package com.evnomex.protocol;

/**
 * Marker interface for TimedValue. It declares nothing beyond com.a.a.ee.
 */
public interface TimedValueOrBuilder
            extends com.a.a.ee {

}
