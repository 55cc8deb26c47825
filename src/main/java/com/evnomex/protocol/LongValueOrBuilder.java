package com.evnomex.protocol;

/**
 * Marker interface for LongValue. It declares nothing beyond com.google.protobuf.MessageOrBuilder.
 */
public interface LongValueOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

}
