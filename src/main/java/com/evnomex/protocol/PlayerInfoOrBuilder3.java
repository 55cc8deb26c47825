package com.evnomex.protocol;

/**
 * Read-side type shared by PlayerInfo3 and its builder.
 */
public interface PlayerInfoOrBuilder3
        extends com.google.protobuf.MessageOrBuilder {
}
