package com.evnomex.protocol;

/**
 * Read-side interface for OpenChestReply, with no members of its own.
 */
public interface OpenChestReplyOrBuilder  extends
             com.google.protobuf.MessageOrBuilder {

}
