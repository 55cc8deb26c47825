package com.evnomex.protocol;

/**
 * Read-only view shared by BatchResponse3 and its builder.
 */
public interface BatchResponseOrBuilder3 extends
    com.google.protobuf.MessageOrBuilder {
}
