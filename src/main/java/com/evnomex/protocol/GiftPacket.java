package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class GiftPacket extends com.a.a.dc {
  private static final GiftPacket defaultInstance = new GiftPacket();

  private GiftPacket() {
  }

  GiftPacket(GiftPacketBuilder builder) {
    super(builder);
  }

  public static GiftPacket getDefaultInstance() {
    return defaultInstance;
  }

  public GiftPacket getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static GiftPacketBuilder newBuilder() {
    return GiftPacketBuilder.create();
  }

  public GiftPacketBuilder newBuilderForType() {
    return newBuilder();
  }

  public GiftPacketBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected GiftPacketBuilder b(com.a.a.dg parent) {
    return new GiftPacketBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.giftPacketAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    return getUnknownFields().getSerializedSize();
  }

  @Override
  public com.a.a.ea t() {
    return newBuilderForType();
  }

  @Override
  public com.a.a.ec u() {
    return toBuilder();
  }

  @Override
  public com.a.a.dz v() {
    return getDefaultInstanceForType();
  }
}
