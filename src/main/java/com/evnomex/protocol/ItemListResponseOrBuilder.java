package com.evnomex.protocol;

/**
 * Read interface for ItemListResponse and its builder.
 */
public interface ItemListResponseOrBuilder extends com.a.a.ee {
}
