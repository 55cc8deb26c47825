package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ItemMessage (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class TreasureItemBuilder extends com.a.a.dc.Builder<TreasureItemBuilder> {
  private TreasureItemBuilder() {
  }

  TreasureItemBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TreasureItemBuilder create() {
    return new TreasureItemBuilder();
  }


  public ItemMessage getDefaultInstanceForType() {
    return ItemMessage.getDefaultInstance();
  }

  public ItemMessage build() {
    return buildPartial();
  }

  public ItemMessage buildPartial() {
    ItemMessage result = new ItemMessage(this);
    onBuilt();
    return result;
  }

  @Override
  public TreasureItemBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public TreasureItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
