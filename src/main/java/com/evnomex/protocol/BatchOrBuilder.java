package com.evnomex.protocol;

/**
 * Read view shared by Batch and its builder; no members of its own.
 */
public interface BatchOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
