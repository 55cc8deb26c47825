/*
 * Builds TimedEvent messages with six fields, each with its own presence bit in bitField: subject
 * header 0x1, event type 0x2, start time 0x4, count 0x8, end time 0x10 and repeating flag 0x20.
 * Fields arrive through the setters, mergeFrom(TimedEvent) or the stream parser. The parser maps
 * tags 10 through 48 to fields 1 through 6 and keeps unknown tags and unrecognized enum numbers as
 * unknown fields. buildPartial transfers everything to a new TimedEvent, and build and buildParsed
 * reject a result that is not initialized.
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
 * Builder of TimedEvent (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TimedEventBuilder extends com.a.a.dc.Builder<TimedEventBuilder> {
  /**
   * Bit layout follows field order, with field n using bit 1 << (n - 1). For example, end time is
   * field 5, so its bit is 0x10.
   */
  private int bitField;
  /**
   * Each field starts at the default instance's value, so buildPartial never copies a null unless
   * the default holds one.
   */
  private CommandHeader subject_ = TimedEvent.getDefaultInstance().subject_;
  private ResourceType eventType_ = TimedEvent.getDefaultInstance().eventType_;
  private long startTime_ = TimedEvent.getDefaultInstance().startTime_;
  private int count_ = TimedEvent.getDefaultInstance().count_;
  private long endTime_ = TimedEvent.getDefaultInstance().endTime_;
  private boolean repeating_ = TimedEvent.getDefaultInstance().repeating_;

  private TimedEventBuilder() {
  }

  TimedEventBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TimedEventBuilder create() {
    return new TimedEventBuilder();
  }


  public TimedEvent getDefaultInstanceForType() {
    return TimedEvent.getDefaultInstance();
  }

  public TimedEvent build() {
    TimedEvent result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * For parse paths, the uninitialized error is rethrown in its InvalidProtocolBufferException
   * form rather than as UninitializedMessageException.
   */
  TimedEvent buildParsed() throws com.a.a.dw {
    TimedEvent result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TimedEvent buildPartial() {
    TimedEvent result = TimedEvent.newMessage(this);
    result.subject_ = this.subject_;
    result.eventType_ = this.eventType_;
    result.startTime_ = this.startTime_;
    result.count_ = this.count_;
    result.endTime_ = this.endTime_;
    result.repeating_ = this.repeating_;
    result.bitField = this.bitField;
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
      // The subject is the only field that merges: an already present header combines with other's
      // through a builder. Every other field below is overwritten when present in other.
      this.subject_ = (this.bitField & 0x1) != 0 ? (CommandHeader) this.subject_.toBuilder().mergeFrom(other.subject_).buildPartial() : other.subject_;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.eventType_ = other.eventType_;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.startTime_ = other.startTime_;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.count_ = other.count_;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.endTime_ = other.endTime_;
      this.bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      this.repeating_ = other.repeating_;
      this.bitField |= 0x20;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Asks a newly built partial message, so the rules for required fields exist only in
   * TimedEvent.isInitialized.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public TimedEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the current unknown fields and written back on every exit, so earlier unknown
    // data survives a new parse.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags encode (field << 3) | wire type. For example, 24 = (3 << 3) | 0 is the varint start
      // time, and 48 = (6 << 3) | 0 is the repeating flag.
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
        // Merging an existing subject into the sub-builder first makes a repeated subject field
        // combine with the earlier one instead of replacing it.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.subject_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.subject_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // A number that ResourceType does not map is kept as a field 2 varint in unknownFields. In
        // that case bit 0x2 stays as it was and eventType_ keeps its previous value. A
        // re-serialized message therefore still carries the raw number.
        ResourceType value = ResourceType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.eventType_ = value;
        }
        break;
      }
      case 24: {
        this.bitField |= 0x4;
        this.startTime_ = input.readInt64();
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        // readInt32 accepts negative counts, which occupy ten bytes on the wire as sign-extended
        // varints.
        this.count_ = input.readInt32();
        break;
      }
      case 40: {
        this.bitField |= 0x10;
        this.endTime_ = input.readInt64();
        break;
      }
      case 48: {
        this.bitField |= 0x20;
        // Any nonzero varint reads as true.
        this.repeating_ = input.readBool();
        break;
      }
      }
    }
  }

  /**
   * Any int, including 0 and negatives, is accepted, and each call marks count as present.
   */
  public TimedEventBuilder setCount(int value) {
    this.bitField |= 0x8;
    this.count_ = value;
    onChanged();
    return this;
  }

  public TimedEventBuilder setEndTime(long value) {
    this.bitField |= 0x10;
    this.endTime_ = value;
    onChanged();
    return this;
  }

  public TimedEventBuilder setSubject(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.subject_ = value;
    onChanged();
    return this;
  }

  /**
   * Builds the header from the given builder now and stores it through setSubject(CommandHeader),
   * which sets bit 0x1.
   */
  public TimedEventBuilder setSubject(CommandHeaderBuilder builderForValue) {
    return setSubject(builderForValue.build());
  }


  /**
   * Null is rejected before the bit is set, so the presence mask never claims an event type that
   * is null.
   */
  public TimedEventBuilder setEventType(ResourceType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.eventType_ = value;
    onChanged();
    return this;
  }
}
