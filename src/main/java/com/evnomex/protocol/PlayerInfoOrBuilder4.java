package com.evnomex.protocol;

/**
 * Read-only interface for the message and its builder.
 */
public interface PlayerInfoOrBuilder4
    extends com.google.protobuf.MessageOrBuilder
{
}
