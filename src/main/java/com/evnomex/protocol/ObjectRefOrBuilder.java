package com.evnomex.protocol;

/**
 * Marker interface for ObjectRef. It declares nothing beyond com.google.protobuf.MessageOrBuilder.
 */
public interface ObjectRefOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

}
