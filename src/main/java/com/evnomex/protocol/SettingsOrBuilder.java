package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side interface for Settings and its builder. It adds nothing to ee.
 */
public interface SettingsOrBuilder
    extends ee
{
}
