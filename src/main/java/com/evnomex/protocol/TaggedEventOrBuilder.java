package com.evnomex.protocol;

/**
 * Marker interface for TaggedEvent. It declares nothing beyond com.a.a.ee.
 */
public interface TaggedEventOrBuilder
            extends com.a.a.ee {

}
