package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class ItemMessage extends com.a.a.dc {
  private static final ItemMessage defaultInstance = new ItemMessage();

  private ItemMessage() {
  }

  ItemMessage(TreasureItemBuilder builder) {
    super(builder);
  }

  public static ItemMessage getDefaultInstance() {
    return defaultInstance;
  }

  public ItemMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static TreasureItemBuilder newBuilder() {
    return TreasureItemBuilder.create();
  }

  public TreasureItemBuilder newBuilderForType() {
    return newBuilder();
  }

  public TreasureItemBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected TreasureItemBuilder b(com.a.a.dg parent) {
    return new TreasureItemBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return com.a.a.dl.a(AssetRegistry.itemMessageFieldAccessorTable);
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
