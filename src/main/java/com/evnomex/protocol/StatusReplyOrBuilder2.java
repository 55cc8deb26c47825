package com.evnomex.protocol;

/**
 * Read-side view of StatusReply2; it adds no members.
 */
public interface StatusReplyOrBuilder2
    extends com.google.protobuf.MessageOrBuilder {
}
