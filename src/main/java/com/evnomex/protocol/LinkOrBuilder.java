package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Marker interface shared by Link and its builder.
 */
public interface LinkOrBuilder
extends ee {
}
