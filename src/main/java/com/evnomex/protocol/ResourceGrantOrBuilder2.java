package com.evnomex.protocol;

/**
 * Read-side interface for ResourceGrant2 and its builder.
 */
public interface ResourceGrantOrBuilder2 extends com.google.protobuf.MessageOrBuilder {
}
