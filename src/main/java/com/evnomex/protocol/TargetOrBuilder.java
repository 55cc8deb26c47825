package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Marker interface shared by Target and its builder.
 */
public interface TargetOrBuilder
extends ee {
}
