package com.evnomex.protocol;

/**
 * Read view shared by PlayerInfo2 and its builder; no members of its own.
 */
public interface PlayerInfoOrBuilder2 extends com.google.protobuf.MessageOrBuilder
{
}
