package com.evnomex.i;

/**
 * Read-side interface shared by the message and its builder.
 */
public interface CancelListenerOrBuilder extends
		com.a.a.ee {
}
