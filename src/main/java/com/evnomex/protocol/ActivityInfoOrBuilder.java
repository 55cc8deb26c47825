package com.evnomex.protocol;

/**
 * Read-side type shared by ActivityInfo and its builder.
 */
public interface ActivityInfoOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
