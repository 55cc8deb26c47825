package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Marker interface with no members, implemented by IncomingClickListener.
 */
public abstract interface UnionIncomingClickListener extends ee
{

}
