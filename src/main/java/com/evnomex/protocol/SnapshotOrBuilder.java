/*
 * Adds no members to MessageOrBuilder; Snapshot is the class here implementing it.
 */
package com.evnomex.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface SnapshotOrBuilder
extends MessageOrBuilder {
}
