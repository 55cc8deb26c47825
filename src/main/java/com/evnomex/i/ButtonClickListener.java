package com.evnomex.i;

import com.evnomex.protocol.*;

/**
 * Read-side interface for ResourceSplit and its builder.
 */
public interface ButtonClickListener extends
		com.google.protobuf.MessageOrBuilder {
}
