/*
 * Builds Event messages from seven scalar fields, with one presence bit per field in bits. The
 * fields are a kind, a 64-bit timestamp, a text value and four more 32-bit integers. Setters, the
 * typed merge and the parse loop each store a value and set its bit. buildPartial copies all seven
 * values and the mask into a new message, and build and buildParsed add the initialization check.
 * No field is nested, so every merge or parse step replaces a value rather than combining it.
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
 * Builder of Event (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class EventBuilder extends com.a.a.dc.Builder<EventBuilder> {
  /**
   * Presence bits by field: 0x1 kind, 0x2 timestamp, 0x4 text, 0x8 level, 0x10 source, 0x20
   * sequence, 0x40 priority.
   */
  private int bits;
  private int kind = Event.getDefaultInstance().kind;
  private long timestamp = Event.getDefaultInstance().timestamp;
  /**
   * Declared as Object because it holds either the String given to setText or the value the parse
   * path stores from the raw bytes.
   */
  private Object text = Event.getDefaultInstance().text;
  private int level = Event.getDefaultInstance().level;
  private int source = Event.getDefaultInstance().source;
  private int sequence = Event.getDefaultInstance().sequence;
  private int priority = Event.getDefaultInstance().priority;

  private EventBuilder() {
  }

  EventBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static EventBuilder create() {
    return new EventBuilder();
  }


  public Event getDefaultInstanceForType() {
    return Event.getDefaultInstance();
  }

  public Event build() {
    Event result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Event buildParsed() throws com.a.a.dw {
    Event result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Event buildPartial() {
    Event result = Event.newMessage(this);
    result.kind = this.kind;
    result.timestamp = this.timestamp;
    result.text = this.text;
    result.level = this.level;
    result.source = this.source;
    result.sequence = this.sequence;
    result.priority = this.priority;
    result.bits = this.bits;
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
    // Each of the seven checks copies a value only when other marks it present. For example, if
    // other has just timestamp and level set, those two change and the other five stay untouched.
    if ((other.bits & 0x1) != 0) {
      this.kind = other.kind;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.timestamp = other.timestamp;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      // The text value is shared by reference, in whichever form other holds it.
      this.text = other.text;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.level = other.level;
      this.bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      this.source = other.source;
      this.bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      this.sequence = other.sequence;
      this.bits |= 0x20;
    }
    if ((other.bits & 0x40) != 0) {
      this.priority = other.priority;
      this.bits |= 0x40;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Answers by building a partial Event, so each call also runs onBuilt.
   */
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
      // Tags 8, 16, 32, 40, 48 and 56 are fields 1, 2, 4, 5, 6 and 7 as varints. A field repeated
      // in the stream keeps its last value.
      case 8: {
        this.bits |= 0x1;
        this.kind = input.readInt32();
        break;
      }
      case 16: {
        this.bits |= 0x2;
        this.timestamp = input.readInt64();
        break;
      }
      // Tag 26 is field 3, length-delimited. The raw bytes are read here and handed to com.a.a.f.a
      // before being stored.
      case 26: {
        this.bits |= 0x4;
        this.text = com.a.a.f.a(input.readBytes());
        break;
      }
      case 32: {
        this.bits |= 0x8;
        this.level = input.readInt32();
        break;
      }
      case 40: {
        this.bits |= 0x10;
        this.source = input.readInt32();
        break;
      }
      case 48: {
        this.bits |= 0x20;
        this.sequence = input.readInt32();
        break;
      }
      case 56: {
        this.bits |= 0x40;
        this.priority = input.readInt32();
        break;
      }
      }
    }
  }

  public EventBuilder setKind(int value) {
    this.bits |= 0x1;
    this.kind = value;
    onChanged();
    return this;
  }

  public EventBuilder setTimestamp(long value) {
    this.bits |= 0x2;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public EventBuilder setText(String value) {
    // Null is rejected before the bit is set, so a failed call leaves both the text and its
    // presence bit unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x4;
    this.text = value;
    onChanged();
    return this;
  }

  public EventBuilder setLevel(int value) {
    this.bits |= 0x8;
    this.level = value;
    onChanged();
    return this;
  }

  public EventBuilder setSource(int value) {
    this.bits |= 0x10;
    this.source = value;
    onChanged();
    return this;
  }

  public EventBuilder setPriority(int value) {
    this.bits |= 0x40;
    this.priority = value;
    onChanged();
    return this;
  }
}
