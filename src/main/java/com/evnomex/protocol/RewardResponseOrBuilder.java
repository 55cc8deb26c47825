package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Marker interface with no members, implemented by RewardResponse.
 */
public abstract interface RewardResponseOrBuilder extends ee
{

}
