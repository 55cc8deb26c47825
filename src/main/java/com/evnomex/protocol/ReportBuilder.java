/*
 * Gathers the fields of a Report: a timestamp, four int32 counters, a long damage total and a
 * nested UnitInfo2 summary. Each field has a bit in bits, and buildPartial copies the values and
 * the mask into a new message. The events list is always taken from the default instance, so
 * parsed event entries stay only in the unknown-field set. The typed mergeFrom copies the scalars
 * that other marks as set and merges the summary field by field when both sides have one.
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
 * Builder of Report (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of events, so those entries stay in the unknown fields.
 */
public final class ReportBuilder extends com.a.a.dc.Builder<ReportBuilder> {
  /**
   * Presence mask: 0x1 for timestamp, 0x2 for killCount, 0x4 for lossCount, 0x8 for woundedCount,
   * 0x10 for retreatCount, 0x20 for damage and 0x40 for summary.
   */
  private int bits;
  private long timestamp = Report.getDefaultInstance().timestamp;
  private int killCount = Report.getDefaultInstance().killCount;
  private int lossCount = Report.getDefaultInstance().lossCount;
  private int woundedCount = Report.getDefaultInstance().woundedCount;
  private int retreatCount = Report.getDefaultInstance().retreatCount;
  private long damage = Report.getDefaultInstance().damage;
  private UnitInfo2 summary = Report.getDefaultInstance().summary;

  private ReportBuilder() {
  }

  ReportBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ReportBuilder newBuilderInstance() {
    return new ReportBuilder();
  }


  public Report getDefaultInstanceForType() {
    return Report.getDefaultInstance();
  }

  public Report build() {
    Report result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Report buildParsed() throws com.a.a.dw {
    Report result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Report buildPartial() {
    Report result = Report.newMessage(this);
    result.timestamp = this.timestamp;
    result.killCount = this.killCount;
    result.lossCount = this.lossCount;
    result.woundedCount = this.woundedCount;
    result.retreatCount = this.retreatCount;
    result.damage = this.damage;
    result.summary = this.summary;
    // The builder holds no events of its own, so every built Report carries the default instance's
    // list.
    result.events = Report.getDefaultInstance().events;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public ReportBuilder mergeFrom(Message other) {
    if (other instanceof Report) {
      return mergeFrom((Report) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ReportBuilder mergeFrom(Report other) {
    if (other == Report.getDefaultInstance()) {
      return this;
    }
    // Each scalar is copied only when other's bit is set, and a copied value replaces this
    // builder's value. Counters are not added together: a killCount of 5 merged over 3 gives 5,
    // not 8.
    if ((other.bits & 0x1) != 0) {
      this.timestamp = other.timestamp;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.killCount = other.killCount;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.lossCount = other.lossCount;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.woundedCount = other.woundedCount;
      this.bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      this.retreatCount = other.retreatCount;
      this.bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      this.damage = other.damage;
      this.bits |= 0x20;
    }
    if ((other.bits & 0x40) != 0) {
      // With both summaries present, other's fields are merged into a copy of this one. Otherwise
      // other's instance is taken directly.
      this.summary = (this.bits & 0x40) != 0 ? (UnitInfo2) this.summary.toBuilder().mergeFrom(other.summary).buildPartial() : other.summary;
      this.bits |= 0x40;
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
  public ReportBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      // Tag 8 is field 1 as a varint, read as a 64-bit signed value.
      case 8: {
        this.bits |= 0x1;
        this.timestamp = input.readInt64();
        break;
      }
      // Tags 16, 24, 32 and 40 are fields 2 to 5 as varints, each read as int32. A repeated field
      // keeps its last value.
      case 16: {
        this.bits |= 0x2;
        this.killCount = input.readInt32();
        break;
      }
      case 24: {
        this.bits |= 0x4;
        this.lossCount = input.readInt32();
        break;
      }
      case 32: {
        this.bits |= 0x8;
        this.woundedCount = input.readInt32();
        break;
      }
      case 40: {
        this.bits |= 0x10;
        this.retreatCount = input.readInt32();
        break;
      }
      // Tag 48 is field 6, read as a 64-bit value like the timestamp.
      case 48: {
        this.bits |= 0x20;
        this.damage = input.readInt64();
        break;
      }
      // Tag 66 is field 8, length-delimited: (8 << 3) | 2. Field 7 has no case, so its tags reach
      // the default branch. An existing summary is merged into the sub-builder before reading.
      case 66: {
        Message.Builder subBuilder = UnitInfo2.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x40) != 0) {
          subBuilder.mergeFrom(this.summary);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x40;
        this.summary = (UnitInfo2) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  /**
   * Marks the timestamp as set even when the value is 0.
   */
  public ReportBuilder setTimestamp(long value) {
    this.bits |= 0x1;
    this.timestamp = value;
    onChanged();
    return this;
  }
}
