package com.evnomex.protocol;

/**
 * Read-side interface for SessionRequest and its builder.
 */
public interface SessionRequestOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
