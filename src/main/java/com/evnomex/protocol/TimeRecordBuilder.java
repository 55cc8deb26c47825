/*
 * Builds TimeRecord messages that pair a CommandHeader header (bit 0x1 in bitField0) with a 64-bit
 * timestamp (bit 0x2). The setters, mergeFrom(TimeRecord) and the stream parser all write the
 * fields and set their bits. Only the header merges with an existing value; the timestamp is
 * simply replaced. buildPartial copies fields and bits into a new TimeRecord, and build and
 * buildParsed add an isInitialized check on that result, throwing in two different forms.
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
 * Builder of TimeRecord (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TimeRecordBuilder extends com.a.a.dc.Builder<TimeRecordBuilder> {
  /**
   * Presence bits copied to the message: 0x1 means header is set and 0x2 means timestamp is set. A
   * builder fresh from create has 0.
   */
  private int bitField0;
  /**
   * Starts from the default instance's values, so an unset field reads as the default rather than
   * null.
   */
  private CommandHeader header = TimeRecord.getDefaultInstance().header;
  private long timestamp = TimeRecord.getDefaultInstance().timestamp;

  private TimeRecordBuilder() {
  }

  TimeRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TimeRecordBuilder create() {
    return new TimeRecordBuilder();
  }


  public TimeRecord getDefaultInstanceForType() {
    return TimeRecord.getDefaultInstance();
  }

  public TimeRecord build() {
    TimeRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used for parse results. A missing required field surfaces as the
   * InvalidProtocolBufferException form of the error instead of UninitializedMessageException.
   */
  TimeRecord buildParsed() throws com.a.a.dw {
    TimeRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TimeRecord buildPartial() {
    TimeRecord result = TimeRecord.newMessage(this);
    result.header = this.header;
    result.timestamp = this.timestamp;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public TimeRecordBuilder mergeFrom(Message other) {
    if (other instanceof TimeRecord) {
      return mergeFrom((TimeRecord) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TimeRecordBuilder mergeFrom(TimeRecord other) {
    // A merge with the default instance is skipped by identity, because it carries no set fields
    // and no unknown fields.
    if (other == TimeRecord.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // With both headers present, the result keeps this builder's header fields and lets other's
      // set fields override them. With only other's header present, it is taken directly.
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.timestamp = other.timestamp;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Delegates to a freshly built partial message, so the builder and the message always agree on
   * what counts as initialized.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public TimeRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // 10 = (1 << 3) | 2 is the length-delimited header, and 16 = (2 << 3) | 0 is the varint
      // timestamp. A tag of 0 ends the parse.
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
        // Seeding the sub-builder with an existing header makes a repeated field-1 occurrence
        // merge into it, as protobuf requires for embedded messages.
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        // Setting the bit after readMessage means a failed read leaves header and its bit
        // untouched.
        this.bitField0 |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        // For example, a timestamp of 1000 is read as the varint bytes 0xE8 0x07.
        this.timestamp = input.readInt64();
        break;
      }
      }
    }
  }

  public TimeRecordBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Builds the header immediately and stores it through setHeader(CommandHeader), which also sets
   * bit 0x1.
   */
  public TimeRecordBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  /**
   * A primitive cannot be null, so there is no check. Setting 0 still marks the field present.
   */
  public TimeRecordBuilder setTimestamp(long value) {
    this.bitField0 |= 0x2;
    this.timestamp = value;
    onChanged();
    return this;
  }
}
