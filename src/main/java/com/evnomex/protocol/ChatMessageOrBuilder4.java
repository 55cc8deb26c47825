package com.evnomex.protocol;

/**
 * Read interface for ChatMessage4 and its builder.
 */
public interface ChatMessageOrBuilder4 extends com.google.protobuf.MessageOrBuilder {
}
