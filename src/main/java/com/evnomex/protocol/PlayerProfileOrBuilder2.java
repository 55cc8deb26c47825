package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side interface for PlayerProfile2 and its builder. It adds nothing to ee.
 */
public interface PlayerProfileOrBuilder2
    extends ee
{
}
