package com.evnomex.protocol;

/**
 * Marker interface for AppointRecord. It declares nothing beyond com.a.a.ee.
 */
public interface AppointRecordOrBuilder
            extends com.a.a.ee {

}
