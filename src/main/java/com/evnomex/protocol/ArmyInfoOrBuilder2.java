package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-side interface for ArmyInfo2 and its builder. It adds nothing to MessageOrBuilder.
 */
public interface ArmyInfoOrBuilder2
    extends MessageOrBuilder
{
}
