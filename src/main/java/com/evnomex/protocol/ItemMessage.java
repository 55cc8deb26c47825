package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class ItemMessage extends GeneratedMessage {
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
  protected TreasureItemBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new TreasureItemBuilder(parent);
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return AssetRegistry.itemMessageFieldAccessorTable;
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
}
