package com.evnomex.protocol;

/**
 * Marker interface for CountedItem. It declares nothing beyond com.google.protobuf.MessageOrBuilder.
 */
public interface CountedItemOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

}
