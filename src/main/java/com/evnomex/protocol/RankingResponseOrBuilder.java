package com.evnomex.protocol;

/**
 * Read view shared by RankingResponse and its builder; no members of its own.
 */
public interface RankingResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
