package com.evnomex.protocol;

/**
 * Read-side type shared by RoomInfo and its builder.
 */
public interface RoomInfoOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
