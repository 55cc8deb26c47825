package com.evnomex.protocol;

/**
 * Declares no members of its own; it only extends protobuf's MessageOrBuilder interface.
 */
public interface PlayerRankOrBuilder
    extends com.google.protobuf.MessageOrBuilder
{
}
