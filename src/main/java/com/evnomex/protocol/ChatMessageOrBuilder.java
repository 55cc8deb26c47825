package com.evnomex.protocol;

/**
 * Read-side interface for ChatMessage and its builder.
 */
public interface ChatMessageOrBuilder
        extends com.google.protobuf.MessageOrBuilder {
}
