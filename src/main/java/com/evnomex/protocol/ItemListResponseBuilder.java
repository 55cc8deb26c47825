/*
 * Tracks one field of an ItemListResponse, its header, and produces the message from setters, from
 * another ItemListResponse or from wire data. Bit 0x1 of bitField marks the header as set and is
 * copied into the message, while items always comes from the default instance. A header present on
 * both sides is combined field by field, whether it arrives through mergeFrom or as repeated wire
 * records. build and buildParsed share buildPartial and differ only in the exception thrown when
 * the result is uninitialized.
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
 * Builder of ItemListResponse (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of items, so those entries stay in the unknown fields.
 */
public final class ItemListResponseBuilder extends com.a.a.dc.Builder<ItemListResponseBuilder> {
  /**
   * Only bit 0x1, for header, is used here.
   */
  private int bitField;
  private CommandHeader header = ItemListResponse.getDefaultInstance().header;

  private ItemListResponseBuilder() {
  }

  ItemListResponseBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ItemListResponseBuilder create() {
    return new ItemListResponseBuilder();
  }


  public ItemListResponse getDefaultInstanceForType() {
    return ItemListResponse.getDefaultInstance();
  }

  public ItemListResponse build() {
    ItemListResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ItemListResponse buildParsed() throws com.a.a.dw {
    ItemListResponse result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but the error is converted with asInvalidProtocolBufferException and
      // passed through com.a.a.dw.a.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemListResponse buildPartial() {
    ItemListResponse result = ItemListResponse.newMessage(this);
    result.header = this.header;
    // The builder holds no list, so every built response shares the default instance's items.
    result.items = ItemListResponse.getDefaultInstance().items;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ItemListResponseBuilder mergeFrom(Message other) {
    if (other instanceof ItemListResponse) {
      return mergeFrom((ItemListResponse) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemListResponseBuilder mergeFrom(ItemListResponse other) {
    // The default instance has no bits set, so it returns at once without calling onChanged.
    if (other == ItemListResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // When both sides have a header, the two are merged into a new header; otherwise the other
      // header is used as it is.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message on each call to get its answer, which also runs onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public ItemListResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 0 marks end of input and tag 10 is field 1, length-delimited. Every other tag,
      // including any items records, goes through the default branch into unknownFields.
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
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header that is already set seeds the sub-builder, so a second field-1 record merges
        // into it.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public ItemListResponseBuilder setHeader(CommandHeader value) {
    // Null is rejected before the bit is set, so a failed call leaves bitField and header
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ItemListResponseBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Uses build, not buildPartial, so the header passed on has passed that builder's
    // initialization check.
    return setHeader(builderForValue.build());
  }

  // create, as the message's newBuilder calls it.
  static ItemListResponseBuilder t() {
    return create();
  }
}
