package com.evnomex.i;

/**
 * Read-side interface for ResourceSplit and its builder.
 */
public interface ButtonClickListener extends
		com.google.protobuf.MessageOrBuilder {
}
