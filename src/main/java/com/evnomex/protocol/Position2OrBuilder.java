package com.evnomex.protocol;

/**
 * Read view shared by Position2 and its builder; no members of its own.
 */
public interface Position2OrBuilder extends com.google.protobuf.MessageOrBuilder {
}
