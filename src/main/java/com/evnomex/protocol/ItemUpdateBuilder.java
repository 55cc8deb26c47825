/*
 * Collects the two fields of an ItemUpdate, a CommandHeader and an ItemInfo, from setters, merges
 * or parsed bytes. Both fields are nested messages, so merging and parsing combine each with the
 * value already present rather than overwriting it. buildPartial copies both fields and the
 * presence mask into a new message. build and buildParsed add the initialization check and differ
 * only in the exception type. Unknown fields are collected during parsing and merging and kept
 * with the builder.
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
 * Builder of ItemUpdate (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ItemUpdateBuilder extends com.a.a.dc.Builder<ItemUpdateBuilder> {
  /**
   * Presence mask: 0x1 header, 0x2 data, copied into the built message.
   */
  private int bitField;
  private CommandHeader header = ItemUpdate.getDefaultInstance().header;
  private ItemInfo data = ItemUpdate.getDefaultInstance().data;

  private ItemUpdateBuilder() {
  }

  ItemUpdateBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ItemUpdateBuilder create() {
    return new ItemUpdateBuilder();
  }


  public ItemUpdate getDefaultInstanceForType() {
    return ItemUpdate.getDefaultInstance();
  }

  public ItemUpdate build() {
    ItemUpdate result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ItemUpdate buildParsed() throws com.a.a.dw {
    ItemUpdate result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but a failure surfaces as the checked exception this method declares,
      // which parse callers expect.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemUpdate buildPartial() {
    ItemUpdate result = ItemUpdate.newMessage(this);
    result.header = this.header;
    result.data = this.data;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ItemUpdateBuilder mergeFrom(Message other) {
    if (other instanceof ItemUpdate) {
      return mergeFrom((ItemUpdate) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemUpdateBuilder mergeFrom(ItemUpdate other) {
    // The shared default instance is skipped by identity, so merging it never fires onChanged.
    if (other == ItemUpdate.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      // As with the header: if both sides hold data, the two are merged field by field; if only
      // other does, its data is used directly.
      this.data = (this.bitField & 0x2) != 0 ? (ItemInfo) this.data.toBuilder().mergeFrom(other.data).buildPartial() : other.data;
      this.bitField |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ItemUpdateBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tags 10 and 18 are length-delimited fields 1 and 2; each is read as a nested message. A
      // tag of 0 ends the loop.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags not listed here go into unknownFields. A false result stops parsing after storing
        // what has been collected.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        Message.Builder subBuilder = ItemInfo.getDefaultInstance().newBuilderForType();
        // Existing data is merged in before reading, so data split over two occurrences of field 2
        // ends up combined.
        if ((this.bitField & 0x2) != 0) {
          subBuilder.mergeFrom(this.data);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x2;
        this.data = (ItemInfo) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public ItemUpdateBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ItemUpdateBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ItemUpdateBuilder setData(ItemInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.data = value;
    onChanged();
    return this;
  }

  public ItemUpdateBuilder setData(ItemInfoBuilder builderForValue) {
    // The ItemInfo builder is finished with build, so missing required fields there throw before
    // anything is stored.
    return setData(builderForValue.build());
  }
}
