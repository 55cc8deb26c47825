/*
 * Collects an ItemEntry made of two int32 fields, code and status, with presence bits 0x1 and 0x2
 * in bitField0. Values come from the setters, from merging another ItemEntry or from parsing a
 * coded stream. buildPartial copies values and bits into a new message; build and buildParsed
 * check initialization, and isInitialized runs a full buildPartial.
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
 * Builder of ItemEntry (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ItemEntryBuilder extends com.a.a.dc.Builder<ItemEntryBuilder> {
  /**
   * Presence bits: 0x1 for code, 0x2 for status; buildPartial copies them into the message
   * unchanged.
   */
  private int bitField0;
  /**
   * Starts at the default message's value with the bit clear.
   */
  private int code = ItemEntry.getDefaultInstance().code;
  private int status = ItemEntry.getDefaultInstance().status;

  private ItemEntryBuilder() {
  }

  ItemEntryBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ItemEntryBuilder create() {
    return new ItemEntryBuilder();
  }


  public ItemEntry getDefaultInstanceForType() {
    return ItemEntry.getDefaultInstance();
  }

  public ItemEntry build() {
    ItemEntry result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse path: an uninitialized result raises the declared com.a.a.dw instead of
   * UninitializedMessageException.
   */
  ItemEntry buildParsed() throws com.a.a.dw {
    ItemEntry result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemEntry buildPartial() {
    ItemEntry result = ItemEntry.newMessage(this);
    result.code = this.code;
    result.status = this.status;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ItemEntryBuilder mergeFrom(Message other) {
    if (other instanceof ItemEntry) {
      return mergeFrom((ItemEntry) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemEntryBuilder mergeFrom(ItemEntry other) {
    // Merging the shared default instance is skipped by identity.
    if (other == ItemEntry.getDefaultInstance()) {
      return this;
    }
    // Each field is copied only if other has its bit set. Example: other.bitField0 = 0x2 with
    // status 9 changes only status, and the builder keeps its own code.
    if ((other.bitField0 & 0x1) != 0) {
      this.code = other.code;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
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
  public ItemEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return ends parsing and keeps the unknown fields gathered.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 8 is field 1 as a varint (1<<3 | 0); the last value read wins.
      case 8: {
        this.bitField0 |= 0x1;
        this.code = input.readInt32();
        break;
      }
      // Tag 16 is field 2 as a varint, with the same last-value-wins rule.
      case 16: {
        this.bitField0 |= 0x2;
        this.status = input.readInt32();
        break;
      }
      }
    }
  }

  public ItemEntryBuilder setCode(int value) {
    this.bitField0 |= 0x1;
    this.code = value;
    onChanged();
    return this;
  }

  public ItemEntryBuilder setStatus(int value) {
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }
}
