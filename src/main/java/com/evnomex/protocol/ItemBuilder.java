/*
 * Builds Item messages whose whole content is the unknown field set. Parsing reads the entire
 * stream into that set, and merging copies another message's unknown fields. build skips the
 * initialization check, which always passes for Item.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of Item (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class ItemBuilder extends com.a.a.dc.Builder<ItemBuilder> {
  private ItemBuilder() {
  }

  ItemBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ItemBuilder create() {
    return new ItemBuilder();
  }


  public Item getDefaultInstanceForType() {
    return Item.getDefaultInstance();
  }

  public Item build() {
    return buildPartial();
  }

  public Item buildPartial() {
    Item result = new Item(this);
    onBuilt();
    return result;
  }

  @Override
  public ItemBuilder mergeFrom(Message other) {
    // Takes only the other message's unknown fields, whatever its type, and unlike the other
    // builders it does not call onChanged.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Reads to the end of the input and adds to the existing set; the extension registry is
    // ignored.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
