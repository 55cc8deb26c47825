package com.evnomex.protocol;

import com.a.a.ee;

/**
 * Marker interface shared by Snapshot and its builder.
 */
public interface SnapshotOrBuilder
extends ee {
}
