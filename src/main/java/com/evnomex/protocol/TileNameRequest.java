/*
 * Represents a request message with no declared fields. Its entire content is the unknown field
 * set, which writeTo serializes and getSerializedSize sizes. TileNameRequestBuilder fills that
 * set, and toBuilder round-trips it by merging this message into a new builder.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class TileNameRequest extends com.a.a.dc {
  /**
   * Empty shared instance. newBuilder().build() yields an equivalent message, but not this same
   * object.
   */
  private static final TileNameRequest defaultInstance = new TileNameRequest();

  private TileNameRequest() {
  }

  TileNameRequest(TileNameRequestBuilder builder) {
    super(builder);
  }

  public static TileNameRequest getDefaultInstance() {
    return defaultInstance;
  }

  public TileNameRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static TileNameRequestBuilder newBuilder() {
    return TileNameRequestBuilder.create();
  }

  public TileNameRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * The builder copies only unknown fields, and that is the whole content of this message.
   */
  public TileNameRequestBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected TileNameRequestBuilder b(com.a.a.dg parent) {
    return new TileNameRequestBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.tileNameRequestFieldAccessorTable;
  }

  /**
   * Returns true unconditionally, because no field can be missing.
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
   * Kept in step with writeTo: both use the unknown field set alone, so the size matches the bytes
   * actually written.
   */
  @Override
  public int getSerializedSize() {
    return getUnknownFields().getSerializedSize();
  }

  /**
   * t, u and v give a new builder, a builder holding this message's content, and the default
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
