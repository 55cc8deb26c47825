package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Shared read-side view for ResultMessage and its builder. It declares nothing of its own.
 */
public abstract interface ResultMessageOrBuilder extends ee
{
}
