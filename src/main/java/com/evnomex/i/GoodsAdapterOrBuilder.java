package com.evnomex.i;

/**
 * Read-side interface shared by GoodsAdapter and its builder.
 */
public interface GoodsAdapterOrBuilder
		extends
		com.google.protobuf.MessageOrBuilder {
}
