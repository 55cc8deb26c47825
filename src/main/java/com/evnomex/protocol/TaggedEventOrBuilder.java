package com.evnomex.protocol;

/**
 * Marker interface for TaggedEvent. It declares nothing beyond com.google.protobuf.MessageOrBuilder.
 */
public interface TaggedEventOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

}
