/*
 * Builds TileMap messages by collecting unknown fields. Parsing reads every field of the input
 * into the unknown field set, and merging copies another message's unknown fields. build never
 * fails, because buildPartial does no checks and isInitialized is always true.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of TileMap (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class TileMapBuilder extends com.a.a.dc.Builder<TileMapBuilder> {
  private TileMapBuilder() {
  }

  TileMapBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TileMapBuilder create() {
    return new TileMapBuilder();
  }


  public TileMap getDefaultInstanceForType() {
    return TileMap.getDefaultInstance();
  }

  /**
   * No initialization check is made, since TileMap has no required fields.
   */
  public TileMap build() {
    return buildPartial();
  }

  public TileMap buildPartial() {
    TileMap result = new TileMap(this);
    onBuilt();
    return result;
  }

  @Override
  public TileMapBuilder mergeFrom(Message other) {
    // Accepts any Message, not only a TileMap, but takes only its unknown fields. The declared
    // fields of another message type are therefore dropped.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public TileMapBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Builds on the current unknown fields, so repeated parses accumulate instead of replacing
    // each other.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
