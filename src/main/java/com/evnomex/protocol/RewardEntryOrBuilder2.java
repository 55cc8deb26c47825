package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Shared read-side view for RewardEntry2 and its builder. It declares nothing of its own.
 */
public abstract interface RewardEntryOrBuilder2 extends ee
{
}
