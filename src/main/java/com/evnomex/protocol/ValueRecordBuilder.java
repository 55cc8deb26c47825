package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ValueRecord (protobuf 2.4.1 style).
 */
public final class ValueRecordBuilder extends GeneratedMessage.Builder<ValueRecordBuilder> {
  private int bitField0;
  private int count = ValueRecord.getDefaultInstance().count;
  private Troop location = ValueRecord.getDefaultInstance().location;
  private long timestamp = ValueRecord.getDefaultInstance().timestamp;

  private ValueRecordBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ValueRecordBuilder(Object parent) {
  }

  static ValueRecordBuilder create() {
    return new ValueRecordBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ValueRecord.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ValueRecord getDefaultInstanceForType() {
    return ValueRecord.getDefaultInstance();
  }

  public ValueRecord build() {
    ValueRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ValueRecord buildParsed() throws InvalidProtocolBufferException {
    ValueRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ValueRecord buildPartial() {
    ValueRecord result = new ValueRecord(this);
    result.count = count;
    result.location = location;
    result.timestamp = timestamp;
    result.bitField0 = bitField0;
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
      count = other.count;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      location = (bitField0 & 0x2) != 0 ? (Troop) location.toBuilder().mergeFrom(other.location).buildPartial() : other.location;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      timestamp = other.timestamp;
      bitField0 |= 0x4;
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
      case 8: {
        bitField0 |= 0x1;
        count = input.readInt32();
        break;
      }
      case 18: {
        Message.Builder subBuilder = Troop.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x2) != 0) {
          subBuilder.mergeFrom(location);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x2;
        location = (Troop) subBuilder.buildPartial();
        break;
      }
      case 24: {
        bitField0 |= 0x4;
        timestamp = input.readInt64();
        break;
      }
      }
    }
  }

  public ValueRecordBuilder setCount(int value) {
    bitField0 |= 0x1;
    count = value;
    onChanged();
    return this;
  }

  public ValueRecordBuilder setLocation(Troop value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x2;
    location = value;
    onChanged();
    return this;
  }

  public ValueRecordBuilder setLocation(TroopBuilder builderForValue) {
    return setLocation(builderForValue.build());
  }

  public ValueRecordBuilder setTimestamp(long value) {
    bitField0 |= 0x4;
    timestamp = value;
    onChanged();
    return this;
  }
}
