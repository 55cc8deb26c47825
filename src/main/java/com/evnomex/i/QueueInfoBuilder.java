/*
 * Accumulates the six fields of a QueueInfo: start and end times as longs, an int level, and
 * ItemRecord, UnitAction and SystemMessage submessages. Their presence bits run from 0x1 to 0x20
 * in that order. Setters, the typed merge and the stream parser share these fields and bits.
 * buildPartial copies them into a new QueueInfo through its package-level factory, and build and
 * buildParsed add an initialization check. Submessages already present are merged with incoming
 * ones, while the three numbers are overwritten.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of QueueInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class QueueInfoBuilder extends com.a.a.dc.Builder<QueueInfoBuilder> {
  /**
   * Starts at 0, so a new builder reports nothing as set, though each field already holds
   * QueueInfo's default value.
   */
  private int bitField0;
  private long startTime_ = QueueInfo.getDefaultInstance().startTime_;
  private long endTime_ = QueueInfo.getDefaultInstance().endTime_;
  private int level_ = QueueInfo.getDefaultInstance().level_;
  private ItemRecord record_ = QueueInfo.getDefaultInstance().record_;
  private UnitAction action_ = QueueInfo.getDefaultInstance().action_;
  private SystemMessage message_ = QueueInfo.getDefaultInstance().message_;

  private QueueInfoBuilder() {
  }

  QueueInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static QueueInfoBuilder create() {
    return new QueueInfoBuilder();
  }


  public QueueInfo getDefaultInstanceForType() {
    return QueueInfo.getDefaultInstance();
  }

  public QueueInfo build() {
    QueueInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  QueueInfo buildParsed() throws com.a.a.dw {
    QueueInfo result = buildPartial();
    if (!result.isInitialized()) {
      // When called from parsing, a failed check is rethrown as an InvalidProtocolBufferException
      // passed through com.a.a.dw.a rather than as UninitializedMessageException.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public QueueInfo buildPartial() {
    // newMessage lets the builder reach QueueInfo's private constructor; fields and bits are then
    // copied, so the message keeps the same submessage references.
    QueueInfo result = QueueInfo.newMessage(this);
    result.startTime_ = this.startTime_;
    result.endTime_ = this.endTime_;
    result.level_ = this.level_;
    result.record_ = this.record_;
    result.action_ = this.action_;
    result.message_ = this.message_;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public QueueInfoBuilder mergeFrom(Message other) {
    if (other instanceof QueueInfo) {
      return mergeFrom((QueueInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public QueueInfoBuilder mergeFrom(QueueInfo other) {
    // Merging the default instance returns at once, without merging unknown fields or calling
    // onChanged.
    if (other == QueueInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // Later values win: merging a startTime of 200 into one of 100 leaves 200 with bit 0x1 set.
      this.startTime_ = other.startTime_;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.endTime_ = other.endTime_;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.level_ = other.level_;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      // With a record already present, that record is rebuilt with other's record merged in;
      // otherwise other's instance is taken directly.
      this.record_ = (this.bitField0 & 0x8) != 0 ? (ItemRecord) this.record_.toBuilder().mergeFrom(other.record_).buildPartial() : other.record_;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.action_ = (this.bitField0 & 0x10) != 0 ? (UnitAction) this.action_.toBuilder().mergeFrom(other.action_).buildPartial() : other.action_;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.message_ = (this.bitField0 & 0x20) != 0 ? (SystemMessage) this.message_.toBuilder().mergeFrom(other.message_).buildPartial() : other.message_;
      this.bitField0 |= 0x20;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message each time, running onBuilt, and returns that message's check.
    return buildPartial().isInitialized();
  }

  @Override
  public QueueInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tags are the field number times eight plus the wire type: 8, 16 and 24 are varint fields 1
      // to 3, and 34, 42 and 50 are length-delimited fields 4 to 6.
      switch (tag) {
      // A tag of 0 means the input is exhausted.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognized fields go into unknownFields; false signals an end-group tag and ends this
        // message. If a read throws instead, the collected unknown fields are never stored.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.bitField0 |= 0x1;
        this.startTime_ = input.readInt64();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.endTime_ = input.readInt64();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.level_ = input.readInt32();
        break;
      }
      case 34: {
        Message.Builder subBuilder = ItemRecord.getDefaultInstance().newBuilderForType();
        // A record seen more than once on the wire is merged into the earlier one rather than
        // replacing it.
        if ((this.bitField0 & 0x8) != 0) {
          subBuilder.mergeFrom(this.record_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x8;
        this.record_ = (ItemRecord) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = UnitAction.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x10) != 0) {
          subBuilder.mergeFrom(this.action_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x10;
        this.action_ = (UnitAction) subBuilder.buildPartial();
        break;
      }
      case 50: {
        Message.Builder subBuilder = SystemMessage.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x20) != 0) {
          subBuilder.mergeFrom(this.message_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x20;
        this.message_ = (SystemMessage) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public QueueInfoBuilder setEndTime(long value) {
    this.bitField0 |= 0x2;
    this.endTime_ = value;
    onChanged();
    return this;
  }

  public QueueInfoBuilder setLevel(int value) {
    this.bitField0 |= 0x4;
    this.level_ = value;
    onChanged();
    return this;
  }

  public QueueInfoBuilder setAction(UnitAction value) {
    // Null is rejected before the bit or the value changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x10;
    this.action_ = value;
    onChanged();
    return this;
  }

  public QueueInfoBuilder setAction(UnitActionBuilder builderForValue) {
    // build() throws if the nested builder is not initialized, so nothing is stored in that case.
    return setAction(builderForValue.build());
  }

  public QueueInfoBuilder setMessage(SystemMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x20;
    this.message_ = value;
    onChanged();
    return this;
  }

  public QueueInfoBuilder setMessage(SystemMessageBuilder builderForValue) {
    return setMessage(builderForValue.build());
  }
}
