/*
 * Read-side interface for ItemListResponse; adds nothing to MessageOrBuilder.
 */
package com.evnomex.protocol;

public interface ItemListResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
