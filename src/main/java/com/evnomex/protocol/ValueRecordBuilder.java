/*
 * Assembles a ValueRecord from an int32 count (field 1), a Troop message in location (field 2) and
 * an int64 timestamp (field 3), tracking which were set in bitField0. Setters, merging from
 * another ValueRecord and wire parsing all write the same fields and bits, and buildPartial copies
 * them into a new message. New builders come from newBuilderInstance, since the no-argument
 * constructor is private.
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
 * Builder of ValueRecord (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ValueRecordBuilder extends com.a.a.dc.Builder<ValueRecordBuilder> {
  /**
   * Presence bits: 0x1 count, 0x2 location, 0x4 timestamp.
   */
  private int bitField0;
  /**
   * Initial values are read from the default instance, so an unset field matches the default
   * message.
   */
  private int count = ValueRecord.getDefaultInstance().count;
  private Troop location = ValueRecord.getDefaultInstance().location;
  private long timestamp = ValueRecord.getDefaultInstance().timestamp;

  private ValueRecordBuilder() {
  }

  ValueRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ValueRecordBuilder newBuilderInstance() {
    return new ValueRecordBuilder();
  }


  public ValueRecord getDefaultInstanceForType() {
    return ValueRecord.getDefaultInstance();
  }

  public ValueRecord build() {
    ValueRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ValueRecord buildParsed() throws com.a.a.dw {
    ValueRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Copies values and presence bits with no required-field check; build and buildParsed add that
   * check afterwards.
   */
  public ValueRecord buildPartial() {
    ValueRecord result = ValueRecord.newMessage(this);
    result.count = this.count;
    result.location = this.location;
    result.timestamp = this.timestamp;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ValueRecordBuilder mergeFrom(Message other) {
    if (other instanceof ValueRecord) {
      return mergeFrom((ValueRecord) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ValueRecordBuilder mergeFrom(ValueRecord other) {
    if (other == ValueRecord.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // Scalars from other simply replace ours; only location, a message, is merged field by
      // field.
      this.count = other.count;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.location = (this.bitField0 & 0x2) != 0 ? (Troop) this.location.toBuilder().mergeFrom(other.location).buildPartial() : other.location;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.timestamp = other.timestamp;
      this.bitField0 |= 0x4;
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
  public ValueRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      // Tag 8 is field 1 as a varint (1 << 3 | 0); a later occurrence overwrites an earlier count.
      case 8: {
        this.bitField0 |= 0x1;
        this.count = input.readInt32();
        break;
      }
      // Tag 18 is field 2, length-delimited: a Troop merged into any location already present.
      case 18: {
        Message.Builder subBuilder = Troop.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x2) != 0) {
          subBuilder.mergeFrom(this.location);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x2;
        this.location = (Troop) subBuilder.buildPartial();
        break;
      }
      // Tag 24 is field 3 as a varint (3 << 3 | 0), read into the 64-bit timestamp.
      case 24: {
        this.bitField0 |= 0x4;
        this.timestamp = input.readInt64();
        break;
      }
      }
    }
  }

  /**
   * Sets bit 0x1 even when value is 0, so a zero count is recorded as present rather than absent.
   */
  public ValueRecordBuilder setCount(int value) {
    this.bitField0 |= 0x1;
    this.count = value;
    onChanged();
    return this;
  }

  public ValueRecordBuilder setLocation(Troop value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.location = value;
    onChanged();
    return this;
  }

  /**
   * Stores builderForValue.build(), so an incomplete Troop builder fails here, not at this
   * builder's build.
   */
  public ValueRecordBuilder setLocation(TroopBuilder builderForValue) {
    return setLocation(builderForValue.build());
  }

  public ValueRecordBuilder setTimestamp(long value) {
    this.bitField0 |= 0x4;
    this.timestamp = value;
    onChanged();
    return this;
  }
}
