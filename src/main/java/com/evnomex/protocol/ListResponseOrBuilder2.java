package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side view shared by ListResponse2 and its builder.
 */
public interface ListResponseOrBuilder2
        extends ee {
}
