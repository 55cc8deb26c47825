/*
 * Interface for WorldSnapshot views; it adds nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public abstract interface WorldSnapshotOrBuilder extends com.google.protobuf.MessageOrBuilder
{
}
