package com.evnomex.protocol;

/**
 * Read view shared by MapTileInfo and its builder; no members of its own.
 */
public interface MapTileInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
