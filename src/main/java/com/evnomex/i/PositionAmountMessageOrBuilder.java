package com.evnomex.i;

/**
 * Read-side interface shared by PositionAmountMessage and its builder.
 */
public interface PositionAmountMessageOrBuilder
		extends
		com.google.protobuf.MessageOrBuilder {
}
