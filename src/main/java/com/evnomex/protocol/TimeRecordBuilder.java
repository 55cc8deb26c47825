package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of TimeRecord (protobuf 2.4.1 style).
 */
public final class TimeRecordBuilder extends GeneratedMessage.Builder<TimeRecordBuilder> {
  private int bitField0;
  private CommandHeader header = TimeRecord.getDefaultInstance().header;
  private long timestamp = TimeRecord.getDefaultInstance().timestamp;

  private TimeRecordBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  TimeRecordBuilder(Object parent) {
  }

  static TimeRecordBuilder create() {
    return new TimeRecordBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TimeRecord.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public TimeRecord getDefaultInstanceForType() {
    return TimeRecord.getDefaultInstance();
  }

  public TimeRecord build() {
    TimeRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  TimeRecord buildParsed() throws InvalidProtocolBufferException {
    TimeRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public TimeRecord buildPartial() {
    TimeRecord result = new TimeRecord(this);
    result.header = header;
    result.timestamp = timestamp;
    result.bitField0 = bitField0;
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
    if (other == TimeRecord.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      header = (bitField0 & 0x1) != 0 ? (CommandHeader) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      timestamp = other.timestamp;
      bitField0 |= 0x2;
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
  public TimeRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x1;
        header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        bitField0 |= 0x2;
        timestamp = input.readInt64();
        break;
      }
      }
    }
  }
}
