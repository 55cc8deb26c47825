package com.evnomex.protocol;

/**
 * Marker interface for TimedValue. It declares nothing beyond com.google.protobuf.MessageOrBuilder.
 */
public interface TimedValueOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

}
