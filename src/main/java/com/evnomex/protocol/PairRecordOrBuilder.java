package com.evnomex.protocol;

/**
 * Marker interface for PairRecord. It declares nothing beyond com.google.protobuf.MessageOrBuilder.
 */
public interface PairRecordOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

}
