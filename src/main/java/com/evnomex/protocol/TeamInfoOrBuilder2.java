package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side interface for TeamInfo2 and its builder. It adds nothing to ee.
 */
public interface TeamInfoOrBuilder2
    extends ee
{
}
