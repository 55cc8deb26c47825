package com.evnomex.protocol;

/**
 * Read view shared by ClientInfo and its builder; no members of its own.
 */
public interface ClientInfoOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
