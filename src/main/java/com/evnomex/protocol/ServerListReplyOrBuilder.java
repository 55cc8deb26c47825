package com.evnomex.protocol;

/**
 * Read-only view shared by ServerListReply and its builder.
 */
public interface ServerListReplyOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
