package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Marker interface shared by Event and its builder.
 */
public interface EventOrBuilder
extends ee {
}
