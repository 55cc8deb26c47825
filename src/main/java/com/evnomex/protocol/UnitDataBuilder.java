/*
 * Collects the sixteen fields of a UnitData (nested messages, enums, integers, a label and a
 * repeated list of Resource entries) and produces a UnitData from them. Setters,
 * mergeFrom(UnitData) and wire decoding in mergeFrom(CodedInputStream, ...) all write the same
 * fields and set presence bits in bits. The entries list has no bit and only grows. buildPartial
 * copies everything and snapshots entries into an unmodifiable list; build and buildParsed add the
 * required-field check on top of it. Presence bits follow field order but skip entries, so bit 0x4
 * belongs to field 4 (position) and 0x4000 to field 16 (report).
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of UnitData (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class UnitDataBuilder extends com.a.a.dc.Builder<UnitDataBuilder> {
  /**
   * One bit per singular field, fifteen in use from 0x1 to 0x4000. A set bit means the value was
   * supplied, even if it equals the default.
   */
  private int bits;
  private CommandHeader resourceType = UnitData.getDefaultInstance().resourceType;
  private ResultCode resultCode = UnitData.getDefaultInstance().resultCode;
  /**
   * Mutable working list owned by the builder. buildPartial never hands it out directly, and
   * nothing in this class removes from it.
   */
  private List<Resource> entries = new ArrayList<Resource>();
  private Position position = UnitData.getDefaultInstance().position;
  private ConfigRef config = UnitData.getDefaultInstance().config;
  private ScoutOutcome actionType = UnitData.getDefaultInstance().actionType;
  private int level = UnitData.getDefaultInstance().level;
  /**
   * Typed Object so that it can hold whatever com.a.a.f.a returns for parsed bytes. Only merging
   * and parsing assign it in this class.
   */
  private Object label = UnitData.getDefaultInstance().label;
  private long startTime = UnitData.getDefaultInstance().startTime;
  private long endTime = UnitData.getDefaultInstance().endTime;
  private StatRecord timeline = UnitData.getDefaultInstance().timeline;
  private int count = UnitData.getDefaultInstance().count;
  private TileType rarity = UnitData.getDefaultInstance().rarity;
  private long cost = UnitData.getDefaultInstance().cost;
  private long duration = UnitData.getDefaultInstance().duration;
  private Report report = UnitData.getDefaultInstance().report;

  private UnitDataBuilder() {
  }

  UnitDataBuilder(com.a.a.dg parent) {
    super(parent);
  }

  /**
   * The no-argument constructor is private, so this is how other code gets a builder without a
   * parent; the parent-taking constructor just hands the parent to the superclass.
   */
  static UnitDataBuilder newBuilderInstance() {
    return new UnitDataBuilder();
  }


  public UnitData getDefaultInstanceForType() {
    return UnitData.getDefaultInstance();
  }

  public UnitData build() {
    UnitData result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, but the missing-field error becomes an InvalidProtocolBufferException
   * passed to com.a.a.dw.a, whose result is thrown.
   */
  UnitData buildParsed() throws com.a.a.dw {
    UnitData result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public UnitData buildPartial() {
    UnitData result = UnitData.newMessage(this);
    result.resourceType = this.resourceType;
    result.resultCode = this.resultCode;
    // The list is copied and then wrapped, so the message owns a read-only list and entries added
    // to this builder later do not appear in messages already built. With 3 entries, every call to
    // buildPartial copies all 3.
    result.entries = Collections.unmodifiableList(new ArrayList<Resource>(this.entries));
    result.position = this.position;
    result.config = this.config;
    result.actionType = this.actionType;
    result.level = this.level;
    result.label = this.label;
    result.startTime = this.startTime;
    result.endTime = this.endTime;
    result.timeline = this.timeline;
    result.count = this.count;
    result.rarity = this.rarity;
    result.cost = this.cost;
    result.duration = this.duration;
    result.report = this.report;
    // The mask travels with the message, so its presence checks reflect exactly what was set here.
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public UnitDataBuilder mergeFrom(Message other) {
    if (other instanceof UnitData) {
      return mergeFrom((UnitData) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public UnitDataBuilder mergeFrom(UnitData other) {
    if (other == UnitData.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // Nested message: if both sides have resourceType, the two are merged field by field with
      // other winning on fields it sets; otherwise other's value is taken as is.
      this.resourceType = (this.bits & 0x1) != 0 ? (CommandHeader) this.resourceType.toBuilder().mergeFrom(other.resourceType).buildPartial() : other.resourceType;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.resultCode = other.resultCode;
      this.bits |= 0x2;
    }
    // Repeated field: other's entries are appended after ours, duplicates kept, with no presence
    // bit involved. Merging a message holding [A] into a builder holding [A, B] gives [A, B, A].
    this.entries.addAll(other.entries);
    if ((other.bits & 0x4) != 0) {
      // position, config, timeline and report merge like resourceType, each under its own bit.
      this.position = (this.bits & 0x4) != 0 ? (Position) this.position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.config = (this.bits & 0x8) != 0 ? (ConfigRef) this.config.toBuilder().mergeFrom(other.config).buildPartial() : other.config;
      this.bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      // Enums, integers and the label are plain overwrites whenever other has the bit set.
      this.actionType = other.actionType;
      this.bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      this.level = other.level;
      this.bits |= 0x20;
    }
    if ((other.bits & 0x40) != 0) {
      this.label = other.label;
      this.bits |= 0x40;
    }
    if ((other.bits & 0x80) != 0) {
      this.startTime = other.startTime;
      this.bits |= 0x80;
    }
    if ((other.bits & 0x100) != 0) {
      this.endTime = other.endTime;
      this.bits |= 0x100;
    }
    if ((other.bits & 0x200) != 0) {
      this.timeline = (this.bits & 0x200) != 0 ? (StatRecord) this.timeline.toBuilder().mergeFrom(other.timeline).buildPartial() : other.timeline;
      this.bits |= 0x200;
    }
    if ((other.bits & 0x400) != 0) {
      this.count = other.count;
      this.bits |= 0x400;
    }
    if ((other.bits & 0x800) != 0) {
      this.rarity = other.rarity;
      this.bits |= 0x800;
    }
    if ((other.bits & 0x1000) != 0) {
      this.cost = other.cost;
      this.bits |= 0x1000;
    }
    if ((other.bits & 0x2000) != 0) {
      this.duration = other.duration;
      this.bits |= 0x2000;
    }
    if ((other.bits & 0x4000) != 0) {
      this.report = (this.bits & 0x4000) != 0 ? (Report) this.report.toBuilder().mergeFrom(other.report).buildPartial() : other.report;
      this.bits |= 0x4000;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call runs buildPartial, including the full copy of entries, only to ask the built
    // message.
    return buildPartial().isInitialized();
  }

  @Override
  public UnitDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so they accumulate across parses instead of
    // being replaced.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // A tag of 0 means end of input; the unknown fields are stored before returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised fields go into unknownFields. A false result, as for an end-group tag, also
        // ends this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1, length-delimited. An existing resourceType is merged in first, so a
      // repeated field 1 merges rather than replaces.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.resourceType);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.resourceType = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // Tag 16 is field 2. An unrecognised number leaves resultCode and bit 0x2 unchanged and is
        // kept as unknown varint field 2.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bits |= 0x2;
          this.resultCode = value;
        }
        break;
      }
      // Tag 26 is field 3, length-delimited. Each occurrence is one Resource, built partially and
      // appended, so required fields inside an entry are not checked here.
      case 26: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.entries.add((Resource) subBuilder.buildPartial());
        break;
      }
      // Tag 34 is field 4. It uses bit 0x4, not 0x8, because entries takes no bit.
      case 34: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x4) != 0) {
          subBuilder.mergeFrom(this.position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x4;
        this.position = (Position) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = ConfigRef.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x8) != 0) {
          subBuilder.mergeFrom(this.config);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x8;
        this.config = (ConfigRef) subBuilder.buildPartial();
        break;
      }
      // Tag 48 is field 6. Unrecognised ScoutOutcome numbers go to unknown field 6 and leave
      // actionType and bit 0x10 unchanged.
      case 48: {
        int rawValue = input.readEnum();
        ScoutOutcome value = ScoutOutcome.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(6, rawValue);
        } else {
          this.bits |= 0x10;
          this.actionType = value;
        }
        break;
      }
      // Tag 56 is field 7 as a varint. readInt32 keeps the low 32 bits, so a negative level
      // written as a ten-byte varint comes back as the same int.
      case 56: {
        this.bits |= 0x20;
        this.level = input.readInt32();
        break;
      }
      // Tag 66 is field 8, length-delimited. The raw bytes are passed to com.a.a.f.a and its
      // result is stored as label.
      case 66: {
        this.bits |= 0x40;
        this.label = com.a.a.f.a(input.readBytes());
        break;
      }
      // Tags 72 and 80 are fields 9 and 10, varints read as 64-bit values.
      case 72: {
        this.bits |= 0x80;
        this.startTime = input.readInt64();
        break;
      }
      case 80: {
        this.bits |= 0x100;
        this.endTime = input.readInt64();
        break;
      }
      // Tag 90 is field 11. As with the other nested messages, an existing timeline is merged with
      // the incoming one.
      case 90: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x200) != 0) {
          subBuilder.mergeFrom(this.timeline);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x200;
        this.timeline = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 96: {
        this.bits |= 0x400;
        this.count = input.readInt32();
        break;
      }
      // Tag 104 is field 13. Unrecognised TileType numbers are kept as unknown field 13.
      case 104: {
        int rawValue = input.readEnum();
        TileType value = TileType.fromId(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(13, rawValue);
        } else {
          this.bits |= 0x800;
          this.rarity = value;
        }
        break;
      }
      // Tags 112 and 120 are fields 14 and 15, read as 64-bit varints.
      case 112: {
        this.bits |= 0x1000;
        this.cost = input.readInt64();
        break;
      }
      case 120: {
        this.bits |= 0x2000;
        this.duration = input.readInt64();
        break;
      }
      // Tag 130 is field 16 (16 << 3 | 2 = 130). Because it exceeds 127, it is the only tag here
      // that takes two bytes on the wire; repeated occurrences merge into report.
      case 130: {
        Message.Builder subBuilder = Report.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x4000) != 0) {
          subBuilder.mergeFrom(this.report);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x4000;
        this.report = (Report) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  /**
   * Null is refused before any state changes. Any accepted value, the default included, sets bit
   * 0x1.
   */
  public UnitDataBuilder setResourceType(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.resourceType = value;
    onChanged();
    return this;
  }

  /**
   * Builds builderForValue once, at this call, and stores the resulting message.
   */
  public UnitDataBuilder setResourceType(CommandHeaderBuilder builderForValue) {
    return setResourceType(builderForValue.build());
  }

  public UnitDataBuilder setResultCode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.resultCode = value;
    onChanged();
    return this;
  }

  /**
   * Counts entries gathered so far, including any appended by merges and parsing.
   */
  public int getEntriesCount() {
    return this.entries.size();
  }

  public UnitDataBuilder setPosition(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x4;
    this.position = value;
    onChanged();
    return this;
  }

  /**
   * Builds builderForValue once, at this call, and stores the result through setPosition.
   */
  public UnitDataBuilder setPosition(PositionBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  public UnitDataBuilder setConfig(ConfigRef value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x8;
    this.config = value;
    onChanged();
    return this;
  }

  public UnitDataBuilder setConfig(ConfigRefBuilder builderForValue) {
    return setConfig(builderForValue.build());
  }

  /**
   * Primitive setters need no null check. Bit 0x20 is set even for 0, so a later merge of the
   * built message copies that 0 over the target's level.
   */
  public UnitDataBuilder setLevel(int value) {
    this.bits |= 0x20;
    this.level = value;
    onChanged();
    return this;
  }

  public UnitDataBuilder setEndTime(long value) {
    this.bits |= 0x100;
    this.endTime = value;
    onChanged();
    return this;
  }

  public UnitDataBuilder setCount(int value) {
    this.bits |= 0x400;
    this.count = value;
    onChanged();
    return this;
  }

  public UnitDataBuilder setDuration(long value) {
    this.bits |= 0x2000;
    this.duration = value;
    onChanged();
    return this;
  }

  public UnitDataBuilder setReport(Report value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x4000;
    this.report = value;
    onChanged();
    return this;
  }

  /**
   * Builds builderForValue once, at this call, and stores the result through setReport.
   */
  public UnitDataBuilder setReport(ReportBuilder builderForValue) {
    return setReport(builderForValue.build());
  }
}
