package com.evnomex.protocol;

/**
 * Marker interface for CountedItem. It declares nothing beyond com.a.a.ee.
 */
public interface CountedItemOrBuilder
            extends com.a.a.ee {

}
