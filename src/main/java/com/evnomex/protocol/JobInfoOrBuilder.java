package com.evnomex.protocol;

/**
 * Read-side interface for JobInfo and its builder.
 */
public interface JobInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
