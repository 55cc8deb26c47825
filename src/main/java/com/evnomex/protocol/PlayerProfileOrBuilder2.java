package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-side interface for PlayerProfile2 and its builder. It adds nothing to MessageOrBuilder.
 */
public interface PlayerProfileOrBuilder2
    extends MessageOrBuilder
{
}
