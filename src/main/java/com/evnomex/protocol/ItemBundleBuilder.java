/*
 * Builds ItemBundle messages without ever filling items from the builder. buildPartial gives each
 * result the default instance's items, and all parsed or merged content stays in the unknown field
 * set. build and buildParsed add the initialization check, and isInitialized runs a full
 * buildPartial.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ItemBundle (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of items, so those entries stay in the unknown fields.
 */
public final class ItemBundleBuilder extends com.a.a.dc.Builder<ItemBundleBuilder> {

  private ItemBundleBuilder() {
  }

  ItemBundleBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ItemBundleBuilder create() {
    return new ItemBundleBuilder();
  }


  public ItemBundle getDefaultInstanceForType() {
    return ItemBundle.getDefaultInstance();
  }

  public ItemBundle build() {
    ItemBundle result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse path: an uninitialized result raises the declared com.a.a.dw instead of
   * UninitializedMessageException.
   */
  ItemBundle buildParsed() throws com.a.a.dw {
    ItemBundle result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemBundle buildPartial() {
    ItemBundle result = ItemBundle.newMessage(this);
    // Each built message shares the default instance's items; whatever the builder gathered
    // reaches the result only through its unknown fields.
    result.items = ItemBundle.getDefaultInstance().items;
    onBuilt();
    return result;
  }

  @Override
  public ItemBundleBuilder mergeFrom(Message other) {
    if (other instanceof ItemBundle) {
      return mergeFrom((ItemBundle) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemBundleBuilder mergeFrom(ItemBundle other) {
    // Identity test against the shared default instance; any other message is merged.
    if (other == ItemBundle.getDefaultInstance()) {
      return this;
    }
    // Only the other message's unknown fields are carried over.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ItemBundleBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // No field has its own case, so every tag except 0 goes through parseUnknownField into the
      // unknown set.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return ends parsing and keeps what was gathered.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      }
    }
  }
}
