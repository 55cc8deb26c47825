package com.evnomex.protocol;

import com.a.a.ee;

/**
 * This is the read-side contract shared by CostWhereForceMsg and its builder.
 */
public abstract interface CostWhereForceMsgOrBuilder extends ee
{
}
