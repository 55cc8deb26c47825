package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of Event (protobuf 2.4.1 style).
 */
public final class EventBuilder extends GeneratedMessage.Builder<EventBuilder> {
  private int bits;
  private int kind = Event.getDefaultInstance().kind;
  private long timestamp = Event.getDefaultInstance().timestamp;
  private Object text = Event.getDefaultInstance().text;
  private int level = Event.getDefaultInstance().level;
  private int source = Event.getDefaultInstance().source;
  private int sequence = Event.getDefaultInstance().sequence;
  private int priority = Event.getDefaultInstance().priority;

  private EventBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  EventBuilder(Object parent) {
  }

  static EventBuilder create() {
    return new EventBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return Event.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public Event getDefaultInstanceForType() {
    return Event.getDefaultInstance();
  }

  public Event build() {
    Event result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  Event buildParsed() throws InvalidProtocolBufferException {
    Event result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public Event buildPartial() {
    Event result = new Event(this);
    result.kind = kind;
    result.timestamp = timestamp;
    result.text = text;
    result.level = level;
    result.source = source;
    result.sequence = sequence;
    result.priority = priority;
    result.bits = bits;
    onBuilt();
    return result;
  }

  @Override
  public EventBuilder mergeFrom(Message other) {
    if (other instanceof Event) {
      return mergeFrom((Event) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public EventBuilder mergeFrom(Event other) {
    if (other == Event.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      kind = other.kind;
      bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      timestamp = other.timestamp;
      bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      text = other.text;
      bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      level = other.level;
      bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      source = other.source;
      bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      sequence = other.sequence;
      bits |= 0x20;
    }
    if ((other.bits & 0x40) != 0) {
      priority = other.priority;
      bits |= 0x40;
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
  public EventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        bits |= 0x1;
        kind = input.readInt32();
        break;
      }
      case 16: {
        bits |= 0x2;
        timestamp = input.readInt64();
        break;
      }
      case 26: {
        bits |= 0x4;
        text = input.readBytes();
        break;
      }
      case 32: {
        bits |= 0x8;
        level = input.readInt32();
        break;
      }
      case 40: {
        bits |= 0x10;
        source = input.readInt32();
        break;
      }
      case 48: {
        bits |= 0x20;
        sequence = input.readInt32();
        break;
      }
      case 56: {
        bits |= 0x40;
        priority = input.readInt32();
        break;
      }
      }
    }
  }

  public EventBuilder setKind(int value) {
    bits |= 0x1;
    kind = value;
    onChanged();
    return this;
  }

  public EventBuilder setTimestamp(long value) {
    bits |= 0x2;
    timestamp = value;
    onChanged();
    return this;
  }

  public EventBuilder setText(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x4;
    text = value;
    onChanged();
    return this;
  }

  public EventBuilder setLevel(int value) {
    bits |= 0x8;
    level = value;
    onChanged();
    return this;
  }

  public EventBuilder setSource(int value) {
    bits |= 0x10;
    source = value;
    onChanged();
    return this;
  }

  public EventBuilder setPriority(int value) {
    bits |= 0x40;
    priority = value;
    onChanged();
    return this;
  }
}
