package com.evnomex.protocol;

/**
 * Read-side interface for ChatMessage3 and its builder.
 */
public interface ChatMessageOrBuilder3 extends com.google.protobuf.MessageOrBuilder {
}
