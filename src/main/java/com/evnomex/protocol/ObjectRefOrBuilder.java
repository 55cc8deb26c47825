package com.evnomex.protocol;

/**
 * Marker interface for ObjectRef. It declares nothing beyond com.a.a.ee.
 */
public interface ObjectRefOrBuilder
            extends com.a.a.ee {

}
