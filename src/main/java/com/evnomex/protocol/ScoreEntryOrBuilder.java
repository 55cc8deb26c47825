package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Shared read-side view for ScoreEntry and its builder. It declares nothing of its own.
 */
public abstract interface ScoreEntryOrBuilder extends ee
{
}
