/*
 * Collects an ItemList3's int code and long timestamp from setters, from another ItemList3 or from
 * wire data, and builds the message. buildPartial copies both values and their presence bits.
 * items is always taken from the default instance, so the builder keeps no list state of its own.
 * Merging overwrites each scalar the other message has set and adds its unknown fields. build and
 * buildParsed share buildPartial and differ only in how a failed initialization check is thrown.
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
 * Builder of ItemList3 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of items, so those entries stay in the unknown fields.
 */
public final class ItemListBuilder3 extends com.a.a.dc.Builder<ItemListBuilder3> {
  /**
   * Bit 0x1 marks code and 0x2 marks timestamp, so setting both gives 0x3.
   */
  private int bitField0;
  private int code = ItemList3.getDefaultInstance().code;
  private long timestamp = ItemList3.getDefaultInstance().timestamp;

  private ItemListBuilder3() {
  }

  ItemListBuilder3(com.a.a.dg parent) {
    super(parent);
  }

  static ItemListBuilder3 create() {
    return new ItemListBuilder3();
  }


  public ItemList3 getDefaultInstanceForType() {
    return ItemList3.getDefaultInstance();
  }

  public ItemList3 build() {
    ItemList3 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ItemList3 buildParsed() throws com.a.a.dw {
    ItemList3 result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but the error is converted to an InvalidProtocolBufferException and
      // passed through com.a.a.dw.a for parse callers.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemList3 buildPartial() {
    ItemList3 result = ItemList3.newMessage(this);
    result.code = this.code;
    result.timestamp = this.timestamp;
    // Nothing in the builder feeds this field, so every built message shares the default
    // instance's items.
    result.items = ItemList3.getDefaultInstance().items;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ItemListBuilder3 mergeFrom(Message other) {
    if (other instanceof ItemList3) {
      return mergeFrom((ItemList3) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemListBuilder3 mergeFrom(ItemList3 other) {
    // The default instance has every bit clear, so it returns at once without calling onChanged.
    if (other == ItemList3.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.code = other.code;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Only set fields overwrite. A message with just timestamp set leaves this builder's code
      // and its bit untouched.
      this.timestamp = other.timestamp;
      this.bitField0 |= 0x2;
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
  public ItemListBuilder3 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return stops parsing, and the unknown fields read up to then are still stored.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 8 is field 1 as a varint and tag 24 is field 3, so field-2 records reach the default
      // branch and land in unknownFields.
      case 8: {
        this.bitField0 |= 0x1;
        this.code = input.readInt32();
        break;
      }
      case 24: {
        this.bitField0 |= 0x2;
        this.timestamp = input.readInt64();
        break;
      }
      }
    }
  }

  public ItemListBuilder3 setCode(int value) {
    this.bitField0 |= 0x1;
    this.code = value;
    onChanged();
    return this;
  }

  public ItemListBuilder3 setTimestamp(long value) {
    this.bitField0 |= 0x2;
    this.timestamp = value;
    onChanged();
    return this;
  }
}
