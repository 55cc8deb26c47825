package com.evnomex.protocol;

/**
 * Read view shared by BatchResponse2 and its builder.
 */
public interface BatchResponseOrBuilder2
                extends com.google.protobuf.MessageOrBuilder {
}
