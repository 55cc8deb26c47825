/*
 * Collects the two fields of an ItemStack, a nested ItemInfo and an int count, from setters,
 * merges or parsed bytes. Bit 0x1 of bitField marks the item as present and bit 0x2 marks the
 * count. buildPartial copies both fields and the mask into a new message without any check. build
 * and buildParsed then require the message to report itself initialized.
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
 * Builder of ItemStack (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ItemStackBuilder extends com.a.a.dc.Builder<ItemStackBuilder> {
  /**
   * Presence mask: 0x1 item, 0x2 count. The built message receives it unchanged.
   */
  private int bitField;
  private ItemInfo item = ItemStack.getDefaultInstance().item;
  private int count = ItemStack.getDefaultInstance().count;

  private ItemStackBuilder() {
  }

  ItemStackBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ItemStackBuilder create() {
    return new ItemStackBuilder();
  }


  public ItemStack getDefaultInstanceForType() {
    return ItemStack.getDefaultInstance();
  }

  public ItemStack build() {
    ItemStack result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ItemStack buildParsed() throws com.a.a.dw {
    ItemStack result = buildPartial();
    if (!result.isInitialized()) {
      // A failed check is raised as the checked exception declared here rather than
      // UninitializedMessageException, so parse callers handle a parse error.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemStack buildPartial() {
    ItemStack result = ItemStack.newMessage(this);
    result.item = this.item;
    result.count = this.count;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ItemStackBuilder mergeFrom(Message other) {
    if (other instanceof ItemStack) {
      return mergeFrom((ItemStack) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemStackBuilder mergeFrom(ItemStack other) {
    if (other == ItemStack.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // An item already present is merged with other's item field by field; otherwise other's item
      // replaces the default outright.
      this.item = (this.bitField & 0x1) != 0 ? (ItemInfo) this.item.toBuilder().mergeFrom(other.item).buildPartial() : other.item;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.count = other.count;
      this.bitField |= 0x2;
    }
    // Unknown fields are combined as well, so fields this builder cannot read still survive a
    // merge.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ItemStackBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is length-delimited field 1 (the item) and tag 16 is varint field 2 (the count). A
      // tag of 0 marks the end of the input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = ItemInfo.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          // An item already present is loaded first, so a second occurrence of field 1 merges into
          // it instead of replacing it.
          subBuilder.mergeFrom(this.item);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.item = (ItemInfo) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        this.count = input.readInt32();
        break;
      }
      }
    }
  }

  public ItemStackBuilder setItem(ItemInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.item = value;
    onChanged();
    return this;
  }

  public ItemStackBuilder setItem(ItemInfoBuilder builderForValue) {
    // The nested builder is built with build, so it throws if that ItemInfo lacks required fields.
    return setItem(builderForValue.build());
  }

  /**
   * Any int is stored as is, with no range check; zero still sets bit 0x2 and so counts as
   * present.
   */
  public ItemStackBuilder setCount(int value) {
    this.bitField |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }
}
