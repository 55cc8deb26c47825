package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Read-side view shared by ServerStatus and its builder.
 */
public interface ServerStatusOrBuilder extends ee {
}
