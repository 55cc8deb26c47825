/*
 * Assembles a MissionReport from setters, from another report, or from wire data, and snapshots it
 * into a new message in buildPartial. Single fields each carry a presence bit in bitField.
 * Sub-message fields merge with earlier values, scalars and enums are overwritten, and the
 * repeated entries list is appended to. Wire field 7 has no case in the parse loop, so it ends up
 * with the unknown fields, while tags on the built message always come from the default instance.
 * build and buildParsed add the required-field check after buildPartial.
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
 * Builder of MissionReport (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of tags, so those entries stay in the unknown fields.
 */
public final class MissionReportBuilder extends com.a.a.dc.Builder<MissionReportBuilder> {
  /**
   * Bits: 0x1 header, 0x2 status, 0x4 origin, 0x8 reward, 0x10 startTime, 0x20 endTime, 0x40
   * chestType, 0x80 level, 0x100 score. entries has no bit.
   */
  private int bitField;
  private CommandHeader header = MissionReport.getDefaultInstance().header;
  private ResultCode status = MissionReport.getDefaultInstance().status;
  private ItemList4 origin = MissionReport.getDefaultInstance().origin;
  private CurrencyAmount reward = MissionReport.getDefaultInstance().reward;
  private long startTime = MissionReport.getDefaultInstance().startTime;
  private long endTime = MissionReport.getDefaultInstance().endTime;
  /**
   * A mutable list owned by the builder; only copies of it reach built messages.
   */
  private List<Resource> entries = new ArrayList<Resource>();
  private SkillType chestType = MissionReport.getDefaultInstance().chestType;
  private int level = MissionReport.getDefaultInstance().level;
  private int score = MissionReport.getDefaultInstance().score;

  private MissionReportBuilder() {
  }

  MissionReportBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static MissionReportBuilder create() {
    return new MissionReportBuilder();
  }


  public MissionReport getDefaultInstanceForType() {
    return MissionReport.getDefaultInstance();
  }

  public MissionReport build() {
    MissionReport result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  MissionReport buildParsed() throws com.a.a.dw {
    MissionReport result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public MissionReport buildPartial() {
    MissionReport result = MissionReport.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    result.origin = this.origin;
    result.reward = this.reward;
    result.startTime = this.startTime;
    result.endTime = this.endTime;
    // Copies entries into a new unmodifiable list. Later additions to the builder do not show up
    // in an earlier message, and callers cannot change the message's list.
    result.entries = Collections.unmodifiableList(new ArrayList<Resource>(this.entries));
    result.chestType = this.chestType;
    result.level = this.level;
    result.score = this.score;
    result.tags = MissionReport.getDefaultInstance().tags;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public MissionReportBuilder mergeFrom(Message other) {
    if (other instanceof MissionReport) {
      return mergeFrom((MissionReport) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public MissionReportBuilder mergeFrom(MissionReport other) {
    if (other == MissionReport.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // Sub-messages (header, origin, reward) merge field by field into a value that is already
      // present; if none is present, the incoming value is taken as is.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.status = other.status;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.origin = (this.bitField & 0x4) != 0 ? (ItemList4) this.origin.toBuilder().mergeFrom(other.origin).buildPartial() : other.origin;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.reward = (this.bitField & 0x8) != 0 ? (CurrencyAmount) this.reward.toBuilder().mergeFrom(other.reward).buildPartial() : other.reward;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.startTime = other.startTime;
      this.bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      this.endTime = other.endTime;
      this.bitField |= 0x20;
    }
    // Entries are appended in order, so merging the same report twice duplicates its entries.
    this.entries.addAll(other.entries);
    if ((other.bitField & 0x40) != 0) {
      this.chestType = other.chestType;
      this.bitField |= 0x40;
    }
    if ((other.bitField & 0x80) != 0) {
      this.level = other.level;
      this.bitField |= 0x80;
    }
    if ((other.bitField & 0x100) != 0) {
      this.score = other.score;
      this.bitField |= 0x100;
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
  public MissionReportBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the unknown fields already held, so a second parse keeps them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unhandled tags, including those for field 7, go through parseUnknownField. A false
        // result ends the read.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint. The number is resolved through ResultCode.fromWireCode; if
      // that yields null, the raw value is kept as unknown field 2 and status is left unchanged.
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.status = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = ItemList4.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x4) != 0) {
          subBuilder.mergeFrom(this.origin);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x4;
        this.origin = (ItemList4) subBuilder.buildPartial();
        break;
      }
      case 34: {
        Message.Builder subBuilder = CurrencyAmount.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x8) != 0) {
          subBuilder.mergeFrom(this.reward);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x8;
        this.reward = (CurrencyAmount) subBuilder.buildPartial();
        break;
      }
      // Tags 40 and 48 are fields 5 and 6 as varints, read as signed 64-bit values into startTime
      // and endTime.
      case 40: {
        this.bitField |= 0x10;
        this.startTime = input.readInt64();
        break;
      }
      case 48: {
        this.bitField |= 0x20;
        this.endTime = input.readInt64();
        break;
      }
      // Tag 66 is field 8 with wire type 2 (8<<3 | 2). Each occurrence adds one Resource and is
      // never merged with earlier ones. Because buildPartial is used, a Resource that lacks
      // required fields is still accepted at this point.
      case 66: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.entries.add((Resource) subBuilder.buildPartial());
        break;
      }
      // Tag 72 is field 9 as a varint (9<<3 = 72), which matches the 9 passed to mergeVarintField
      // for values SkillType does not know.
      case 72: {
        int rawValue = input.readEnum();
        SkillType value = SkillType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(9, rawValue);
        } else {
          this.bitField |= 0x40;
          this.chestType = value;
        }
        break;
      }
      // Tags 80 and 88 are fields 10 and 11 as varints, read as 32-bit ints into level and score.
      case 80: {
        this.bitField |= 0x80;
        this.level = input.readInt32();
        break;
      }
      case 88: {
        this.bitField |= 0x100;
        this.score = input.readInt32();
        break;
      }
      }
    }
  }

  public MissionReportBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public MissionReportBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Calls build on the nested builder, so an incomplete header throws here instead of being
    // stored.
    return setHeader(builderForValue.build());
  }

  public MissionReportBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  public MissionReportBuilder setOrigin(ItemList4 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.origin = value;
    onChanged();
    return this;
  }

  public MissionReportBuilder setOrigin(ItemListBuilder4 builderForValue) {
    // The nested build runs at once and throws if origin is missing required fields.
    return setOrigin(builderForValue.build());
  }

  public MissionReportBuilder setEndTime(long value) {
    this.bitField |= 0x20;
    this.endTime = value;
    onChanged();
    return this;
  }

  /**
   * Counts every entry currently held, including those added by merges and parses.
   */
  public int getEntriesCount() {
    return this.entries.size();
  }

  public MissionReportBuilder setLevel(int value) {
    this.bitField |= 0x80;
    this.level = value;
    onChanged();
    return this;
  }
}
