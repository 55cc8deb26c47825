package com.evnomex.protocol;

/**
 * Exposes only the members declared by com.google.protobuf.MessageOrBuilder.
 */
public interface ValueRecordOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
}
