package com.evnomex.i;

import com.evnomex.protocol.*;

/**
 * Read-side interface shared by the message and its builder.
 */
public interface CancelListenerOrBuilder extends
		com.google.protobuf.MessageOrBuilder {
}
