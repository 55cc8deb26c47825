package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Marker interface with no members, implemented by ClaimRequest.
 */
public abstract interface ClaimRequestOrBuilder extends ee
{

}
