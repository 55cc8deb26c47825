/*
 * Models a message with no declared fields of its own. Everything it holds is in its unknown field
 * set: writeTo emits that set and getSerializedSize measures it. As a result, bytes parsed into it
 * through TileMapBuilder are written back from that set.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class TileMap extends com.a.a.dc {
  /**
   * Single shared empty instance, made with the private constructor and returned by both
   * default-instance getters.
   */
  private static final TileMap defaultInstance = new TileMap();

  private TileMap() {
  }

  TileMap(TileMapBuilder builder) {
    super(builder);
  }

  public static TileMap getDefaultInstance() {
    return defaultInstance;
  }

  public TileMap getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static TileMapBuilder newBuilder() {
    return TileMapBuilder.create();
  }

  public TileMapBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Goes through mergeFrom, so the new builder starts with this message's unknown fields.
   */
  public TileMapBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected TileMapBuilder b(com.a.a.dg parent) {
    return new TileMapBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.tileMapFieldAccessorTable;
  }

  /**
   * Always true, because there are no required fields to check.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getUnknownFields().writeTo(output);
  }

  /**
   * Must agree with writeTo, so both read only the unknown field set.
   */
  @Override
  public int getSerializedSize() {
    return getUnknownFields().getSerializedSize();
  }

  /**
   * t, u and v return a fresh builder, a builder preloaded with this message, and the default
   * instance.
   */
  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }
}
