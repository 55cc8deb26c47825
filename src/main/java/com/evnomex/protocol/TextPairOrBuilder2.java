package com.evnomex.protocol;

/**
 * Read-only view shared by TextPair2 and its builder.
 */
public interface TextPairOrBuilder2 extends
    com.google.protobuf.MessageOrBuilder {
}
