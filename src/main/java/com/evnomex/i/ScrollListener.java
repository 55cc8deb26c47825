package com.evnomex.i;

/**
 * Read-side interface for InfoClickListener and its builder.
 */
public interface ScrollListener extends
		com.google.protobuf.MessageOrBuilder {
}
