/*
 * Collects a location header and a result status for RecordListReply through setters, by merging
 * another reply, or by parsing the wire format. bitField0 marks which of the two were set.
 * buildPartial copies both values and the mask into a new message. Parsing decodes field 1 as a
 * nested CommandHeader and field 2 as a ResultCode. Every other tag, the record entries included,
 * goes to the unknown-field set.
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
 * Builder of RecordListReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of records, so those entries stay in the unknown fields.
 */
public final class RecordListReplyBuilder extends com.a.a.dc.Builder<RecordListReplyBuilder> {
  /**
   * Presence mask, with 0x1 for location and 0x2 for status. Merge and parse read it to decide
   * whether to combine with a value or replace it.
   */
  private int bitField0;
  /**
   * Starting from the default instance's values means an unset field reads the same as it does on
   * the default message.
   */
  private CommandHeader location = RecordListReply.getDefaultInstance().location;
  private ResultCode status = RecordListReply.getDefaultInstance().status;

  private RecordListReplyBuilder() {
  }

  RecordListReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static RecordListReplyBuilder create() {
    return new RecordListReplyBuilder();
  }


  public RecordListReply getDefaultInstanceForType() {
    return RecordListReply.getDefaultInstance();
  }

  public RecordListReply build() {
    RecordListReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  RecordListReply buildParsed() throws com.a.a.dw {
    RecordListReply result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public RecordListReply buildPartial() {
    RecordListReply result = RecordListReply.newMessage(this);
    result.location = this.location;
    result.status = this.status;
    // The record list is never taken from this builder; it is always the default instance's list.
    result.records = RecordListReply.getDefaultInstance().records;
    // Copying the mask lets the built message report which fields were set, even when a set value
    // equals its default.
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public RecordListReplyBuilder mergeFrom(Message other) {
    if (other instanceof RecordListReply) {
      return mergeFrom((RecordListReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RecordListReplyBuilder mergeFrom(RecordListReply other) {
    if (other == RecordListReply.getDefaultInstance()) {
      return this;
    }
    // If both sides have a location, the two headers are merged field by field into a new header.
    // If only other has one, other's instance is taken as it is. For example, when this builder's
    // bit 0x1 is clear and other's is set, this.location ends up as other.location itself.
    if ((other.bitField0 & 0x1) != 0) {
      this.location = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.location.toBuilder().mergeFrom(other.location).buildPartial() : other.location;
      this.bitField0 |= 0x1;
    }
    // The enum is replaced, not merged, so the value from the last merge wins.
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
  public RecordListReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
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
      // Tag 10 is field 1, length-delimited: (1 << 3) | 2. An existing location is loaded into the
      // sub-builder first, so a second field 1 on the wire merges into the earlier header instead
      // of replacing it.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.location);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.location = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint: (2 << 3) | 0.
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // A number that ResultCode.fromWireCode does not map is kept as unknown varint field 2,
        // and the status and its bit stay unchanged, so the raw number is not dropped.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.status = value;
        }
        break;
      }
      }
    }
  }

  /**
   * Null is rejected up front, so the field never holds null. Bit 0x1 is set even when the value
   * equals the default header.
   */
  public RecordListReplyBuilder setLocation(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.location = value;
    onChanged();
    return this;
  }

  /**
   * Calls build() on the given builder, so an incomplete header throws
   * UninitializedMessageException here instead of being stored.
   */
  public RecordListReplyBuilder setLocation(CommandHeaderBuilder builderForValue) {
    return setLocation(builderForValue.build());
  }

  public RecordListReplyBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }
}
