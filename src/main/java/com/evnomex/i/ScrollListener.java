package com.evnomex.i;

import com.evnomex.protocol.*;

/**
 * Read-side interface for InfoClickListener and its builder.
 */
public interface ScrollListener extends
		com.google.protobuf.MessageOrBuilder {
}
