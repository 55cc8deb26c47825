/*
 * Assembles an ItemListReply from setters, from another ItemListReply or from wire data. The reply
 * holds a location header, a ResultCode status, a long timestamp and a repeated list of Report
 * entries. bitField0 records which singular fields are set and is copied into the built message
 * along with the values. Merging combines location field by field when both sides have it,
 * overwrites status and timestamp, and appends entries. Wire parsing maps status through
 * ResultCode.fromWireCode, and any code with no mapping is kept as an unknown field instead of
 * failing the parse.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ItemListReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ItemListReplyBuilder extends com.a.a.dc.Builder<ItemListReplyBuilder> {
  /**
   * Bit 0x1 marks location, 0x2 status and 0x4 timestamp, so a reply with only a status set holds
   * 0x2.
   */
  private int bitField0;
  private CommandHeader location = ItemListReply.getDefaultInstance().location;
  private ResultCode status = ItemListReply.getDefaultInstance().status;
  private long timestamp = ItemListReply.getDefaultInstance().timestamp;
  private List<Report> entries = new ArrayList<Report>();

  private ItemListReplyBuilder() {
  }

  ItemListReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ItemListReplyBuilder create() {
    return new ItemListReplyBuilder();
  }


  public ItemListReply getDefaultInstanceForType() {
    return ItemListReply.getDefaultInstance();
  }

  public ItemListReply build() {
    ItemListReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ItemListReply buildParsed() throws com.a.a.dw {
    ItemListReply result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but the error is converted with asInvalidProtocolBufferException and
      // passed through com.a.a.dw.a.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemListReply buildPartial() {
    ItemListReply result = ItemListReply.newMessage(this);
    result.location = this.location;
    result.status = this.status;
    result.timestamp = this.timestamp;
    // A fresh copy behind the unmodifiable wrapper keeps later appends to the builder out of
    // replies already built.
    result.entries = Collections.unmodifiableList(new ArrayList<Report>(this.entries));
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ItemListReplyBuilder mergeFrom(Message other) {
    if (other instanceof ItemListReply) {
      return mergeFrom((ItemListReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemListReplyBuilder mergeFrom(ItemListReply other) {
    // The default instance has no bits set and no entries, so it returns at once without calling
    // onChanged.
    if (other == ItemListReply.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides have a location, the two headers are merged field by field; otherwise the
      // other location is taken as it is.
      this.location = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.location.toBuilder().mergeFrom(other.location).buildPartial() : other.location;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.timestamp = other.timestamp;
      this.bitField0 |= 0x4;
    }
    // Entries are appended even when the other reply sets none of the singular fields. Merging a
    // reply of 3 entries into a builder holding 2 gives 5.
    this.entries.addAll(other.entries);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ItemListReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return ends parsing, and the unknown fields read so far are stored as at end of
        // input.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // An existing location seeds the sub-builder, so repeated field-1 records merge rather
        // than replace.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.location);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.location = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // fromWireCode returns null for a code with no ResultCode. That raw value is then put back
        // into unknownFields as varint field 2, and status and bit 0x2 keep their previous state.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.status = value;
        }
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.timestamp = input.readInt64();
        break;
      }
      case 34: {
        // Tag 34 is field 4, length-delimited. Each record gets its own sub-builder and becomes
        // one Report entry, built without its own initialization check.
        Message.Builder subBuilder = Report.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.entries.add((Report) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public ItemListReplyBuilder setLocation(CommandHeader value) {
    // Null is rejected before the bit is set, so a failed call leaves bitField0 and location
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.location = value;
    onChanged();
    return this;
  }

  public ItemListReplyBuilder setLocation(CommandHeaderBuilder builderForValue) {
    // Uses build, not buildPartial, so the location passed on has passed that builder's
    // initialization check.
    return setLocation(builderForValue.build());
  }

  public ItemListReplyBuilder setStatus(ResultCode value) {
    // Null is rejected before the bit is set, so status can never hold null once marked present.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  public ItemListReplyBuilder setTimestamp(long value) {
    this.bitField0 |= 0x4;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public int getEntriesCount() {
    return this.entries.size();
  }
}
