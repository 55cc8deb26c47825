package com.evnomex.protocol;

/**
 * Marker interface for AppointRecord. It declares nothing beyond com.google.protobuf.MessageOrBuilder.
 */
public interface AppointRecordOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

}
