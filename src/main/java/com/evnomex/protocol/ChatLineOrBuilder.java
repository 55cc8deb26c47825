package com.evnomex.protocol;

/**
 * Read-only view shared by ChatLine and its builder.
 */
public interface ChatLineOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
