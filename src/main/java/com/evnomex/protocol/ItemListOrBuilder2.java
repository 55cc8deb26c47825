package com.evnomex.protocol;

/**
 * Read-side interface for ItemList2 and its builder.
 */
public interface ItemListOrBuilder2 extends com.google.protobuf.MessageOrBuilder {
}
