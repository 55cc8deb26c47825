package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Marker interface with no members, implemented by ArmyMarch.
 */
public abstract interface ArmyMarchOrBuilder extends ee
{

}
