package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-side interface for TeamInfo2 and its builder. It adds nothing to MessageOrBuilder.
 */
public interface TeamInfoOrBuilder2
    extends MessageOrBuilder
{
}
