package com.evnomex.protocol;

/**
 * Read view shared by Commodity and its builder; no members of its own.
 */
public interface CommodityOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
