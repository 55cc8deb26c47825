package com.evnomex.protocol;

/**
 * Exposes only the members declared by com.google.protobuf.MessageOrBuilder.
 */
public interface CountMessageOrBuilder2
    extends com.google.protobuf.MessageOrBuilder {
}
