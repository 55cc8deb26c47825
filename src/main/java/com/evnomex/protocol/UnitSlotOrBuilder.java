package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Shared read-side view for UnitSlot and its builder. It declares nothing of its own.
 */
public abstract interface UnitSlotOrBuilder extends ee
{
}
