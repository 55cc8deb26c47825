package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side interface for ArmyInfo2 and its builder. It adds nothing to ee.
 */
public interface ArmyInfoOrBuilder2
    extends ee
{
}
