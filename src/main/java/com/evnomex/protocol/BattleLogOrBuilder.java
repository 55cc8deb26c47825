package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Shared read-side view for BattleLog and its builder. It declares nothing of its own.
 */
public abstract interface BattleLogOrBuilder extends ee
{
}
