package com.evnomex.protocol;

/**
 * Read view shared by PlayerProfile3 and its builder; no members of its own.
 */
public interface PlayerProfile3OrBuilder extends com.google.protobuf.MessageOrBuilder {
}
