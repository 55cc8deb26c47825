package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Marker interface with no members, implemented by ItemUse.
 */
public abstract interface ItemUseOrBuilder extends ee
{

}
