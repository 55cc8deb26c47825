/*
 * Collects the two fields of an ItemUse, a CommandHeader and an int count, from setters, merges or
 * parsed bytes. Presence is tracked in bits, and buildPartial copies the fields and the mask into
 * a new message. build and buildParsed then apply the message's initialization check. The header
 * is combined with any header already present; the count is overwritten.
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
 * Builder of ItemUse (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ItemUseBuilder extends com.a.a.dc.Builder<ItemUseBuilder> {
  /**
   * Presence mask: 0x1 header, 0x2 count. The built message's presence checks read this same
   * value.
   */
  private int bits;
  private CommandHeader header = ItemUse.getDefaultInstance().header;
  private int count = ItemUse.getDefaultInstance().count;

  private ItemUseBuilder() {
  }

  ItemUseBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ItemUseBuilder create() {
    return new ItemUseBuilder();
  }


  public ItemUse getDefaultInstanceForType() {
    return ItemUse.getDefaultInstance();
  }

  public ItemUse build() {
    ItemUse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ItemUse buildParsed() throws com.a.a.dw {
    ItemUse result = buildPartial();
    if (!result.isInitialized()) {
      // A failed check is turned into the checked exception this method declares, so a parse path
      // raises a parse error, not an unchecked exception.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemUse buildPartial() {
    ItemUse result = ItemUse.newMessage(this);
    result.header = this.header;
    result.count = this.count;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public ItemUseBuilder mergeFrom(Message other) {
    if (other instanceof ItemUse) {
      return mergeFrom((ItemUse) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemUseBuilder mergeFrom(ItemUse other) {
    if (other == ItemUse.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // If a header is already present it is merged field by field with other's; otherwise other's
      // header is taken whole.
      this.header = (this.bits & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.count = other.count;
      this.bits |= 0x2;
    }
    // Unknown fields from other are merged too, so they are written out again later.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ItemUseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 10 is length-delimited field 1 (the header) and tag 16 is varint field 2 (the count).
      // A tag of 0 ends the input.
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
        if ((this.bits & 0x1) != 0) {
          // Loading the present header first means a repeated field 1 merges instead of discarding
          // the earlier value.
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bits |= 0x2;
        this.count = input.readInt32();
        break;
      }
      }
    }
  }

  public ItemUseBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ItemUseBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Uses build on the nested builder, so an incomplete header throws here.
    return setHeader(builderForValue.build());
  }

  /**
   * No range check is made: zero or a negative count is stored and marked present.
   */
  public ItemUseBuilder setCount(int value) {
    this.bits |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }
}
