package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Marker interface with no members, implemented by Position.
 */
public abstract interface PositionOrBuilder
        	extends ee

{
}
