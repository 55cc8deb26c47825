package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of TimedEvent (protobuf 2.4.1 style).
 */
public final class TimedEventBuilder extends GeneratedMessage.Builder<TimedEventBuilder> {
  private int bitField;
  private CommandHeader subject_ = TimedEvent.getDefaultInstance().subject_;
  private ResourceType eventType_ = TimedEvent.getDefaultInstance().eventType_;
  private long startTime_ = TimedEvent.getDefaultInstance().startTime_;
  private int count_ = TimedEvent.getDefaultInstance().count_;
  private long endTime_ = TimedEvent.getDefaultInstance().endTime_;
  private boolean repeating_ = TimedEvent.getDefaultInstance().repeating_;

  private TimedEventBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  TimedEventBuilder(Object parent) {
  }

  static TimedEventBuilder create() {
    return new TimedEventBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TimedEvent.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public TimedEvent getDefaultInstanceForType() {
    return TimedEvent.getDefaultInstance();
  }

  public TimedEvent build() {
    TimedEvent result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  TimedEvent buildParsed() throws InvalidProtocolBufferException {
    TimedEvent result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public TimedEvent buildPartial() {
    TimedEvent result = new TimedEvent(this);
    result.subject_ = subject_;
    result.eventType_ = eventType_;
    result.startTime_ = startTime_;
    result.count_ = count_;
    result.endTime_ = endTime_;
    result.repeating_ = repeating_;
    result.bitField = bitField;
    onBuilt();
    return result;
  }

  @Override
  public TimedEventBuilder mergeFrom(Message other) {
    if (other instanceof TimedEvent) {
      return mergeFrom((TimedEvent) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TimedEventBuilder mergeFrom(TimedEvent other) {
    if (other == TimedEvent.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      subject_ = (bitField & 0x1) != 0 ? (CommandHeader) subject_.toBuilder().mergeFrom(other.subject_).buildPartial() : other.subject_;
      bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      eventType_ = other.eventType_;
      bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      startTime_ = other.startTime_;
      bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      count_ = other.count_;
      bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      endTime_ = other.endTime_;
      bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      repeating_ = other.repeating_;
      bitField |= 0x20;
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
  public TimedEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((bitField & 0x1) != 0) {
          subBuilder.mergeFrom(subject_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x1;
        subject_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResourceType value = ResourceType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          bitField |= 0x2;
          eventType_ = value;
        }
        break;
      }
      case 24: {
        bitField |= 0x4;
        startTime_ = input.readInt64();
        break;
      }
      case 32: {
        bitField |= 0x8;
        count_ = input.readInt32();
        break;
      }
      case 40: {
        bitField |= 0x10;
        endTime_ = input.readInt64();
        break;
      }
      case 48: {
        bitField |= 0x20;
        repeating_ = input.readBool();
        break;
      }
      }
    }
  }

  public TimedEventBuilder setCount(int value) {
    bitField |= 0x8;
    count_ = value;
    onChanged();
    return this;
  }

  public TimedEventBuilder setEndTime(long value) {
    bitField |= 0x10;
    endTime_ = value;
    onChanged();
    return this;
  }
}
