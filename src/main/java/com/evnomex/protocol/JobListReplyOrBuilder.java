package com.evnomex.protocol;

/**
 * Read-side interface for JobListReply and its builder.
 */
public interface JobListReplyOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
