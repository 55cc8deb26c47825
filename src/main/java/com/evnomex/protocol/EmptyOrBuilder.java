package com.evnomex.protocol;

/**
 * Declares nothing beyond the members of com.google.protobuf.MessageOrBuilder.
 */
public interface EmptyOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
}
