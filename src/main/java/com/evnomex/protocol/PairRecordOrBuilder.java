package com.evnomex.protocol;

/**
 * Marker interface for PairRecord. It declares nothing beyond com.a.a.ee.
 */
public interface PairRecordOrBuilder
            extends com.a.a.ee {

}
