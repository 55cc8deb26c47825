package com.evnomex.protocol;

/**
 * Read view shared by TerritoryReply and its builder.
 */
public interface TerritoryReplyOrBuilder
                extends com.google.protobuf.MessageOrBuilder {
}
