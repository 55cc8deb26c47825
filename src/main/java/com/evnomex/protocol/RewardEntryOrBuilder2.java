package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read-side view for RewardEntry2 and its builder. It declares nothing of its own.
 */
public abstract interface RewardEntryOrBuilder2 extends MessageOrBuilder
{
}
