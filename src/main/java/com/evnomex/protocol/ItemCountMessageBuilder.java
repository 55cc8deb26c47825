/*
 * Collects an ItemCountMessage: an optional CommandHeader under bit 0x1 and an int32 count under
 * bit 0x2 of bitField. Values come from the setters, from merging another ItemCountMessage or from
 * parsing a coded stream, and each change calls onChanged. buildPartial copies the fields and bits
 * into a new message; build and buildParsed add the initialization check, and isInitialized
 * answers through a full buildPartial.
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
 * Builder of ItemCountMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ItemCountMessageBuilder extends com.a.a.dc.Builder<ItemCountMessageBuilder> {
  /**
   * Presence bits: 0x1 for the header, 0x2 for the count; buildPartial copies them into the
   * message unchanged.
   */
  private int bitField;
  /**
   * Starts as the default header with bit 0x1 clear, so the first merge or parse takes the
   * incoming header without merging.
   */
  private CommandHeader header_ = ItemCountMessage.getDefaultInstance().header_;
  /**
   * Starts at the default count; bit 0x2 stays clear until a value is set, merged or parsed.
   */
  private int count_ = ItemCountMessage.getDefaultInstance().count_;

  private ItemCountMessageBuilder() {
  }

  ItemCountMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ItemCountMessageBuilder newBuilderInstance() {
    return new ItemCountMessageBuilder();
  }


  public ItemCountMessage getDefaultInstanceForType() {
    return ItemCountMessage.getDefaultInstance();
  }

  public ItemCountMessage build() {
    ItemCountMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse path: an uninitialized result raises the declared com.a.a.dw, built from the
   * InvalidProtocolBufferException form of the error.
   */
  ItemCountMessage buildParsed() throws com.a.a.dw {
    ItemCountMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemCountMessage buildPartial() {
    ItemCountMessage result = ItemCountMessage.newMessage(this);
    result.header_ = this.header_;
    result.count_ = this.count_;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ItemCountMessageBuilder mergeFrom(Message other) {
    if (other instanceof ItemCountMessage) {
      return mergeFrom((ItemCountMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemCountMessageBuilder mergeFrom(ItemCountMessage other) {
    // Identity test only; an empty message that is not the shared instance is merged normally.
    if (other == ItemCountMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // Two set headers are merged field by field; otherwise other's header is taken as it is.
      this.header_ = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      this.bitField |= 0x1;
    }
    // The count is overwritten only when other has it set. Example: builder count 3, other count 5
    // with bit 0x2, result 5; if other lacks bit 0x2, the count stays 3.
    if ((other.bitField & 0x2) != 0) {
      this.count_ = other.count_;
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
  public ItemCountMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return stops parsing and stores the unknown fields read so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1, length-delimited. An existing header is merged with the incoming one.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint; a later occurrence overwrites an earlier one.
      case 16: {
        this.bitField |= 0x2;
        this.count_ = input.readInt32();
        break;
      }
      }
    }
  }

  public ItemCountMessageBuilder setHeader(CommandHeader value) {
    // Rejecting null keeps header_ non-null.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header_ = value;
    onChanged();
    return this;
  }

  public ItemCountMessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // The nested build runs its initialization check and throws if the header is incomplete.
    return setHeader(builderForValue.build());
  }

  public ItemCountMessageBuilder setCount(int value) {
    this.bitField |= 0x2;
    this.count_ = value;
    onChanged();
    return this;
  }
}
