package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side view shared by the message and its builder. It declares nothing of its own.
 */
public abstract interface TimedEventOrBuilder extends ee
{
}
