package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side view shared by ProfileResponse and its builder.
 */
public interface ProfileResponseOrBuilder
        extends ee {
}
