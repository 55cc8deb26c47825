package com.evnomex.i;

/**
 * Read-side interface for QueueInfo and its builder.
 */
public interface QueueInfoOrBuilder extends
		com.google.protobuf.MessageOrBuilder {
}
