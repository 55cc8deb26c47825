package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of UnitData (protobuf 2.4.1 style).
 */
public final class UnitDataBuilder extends GeneratedMessage.Builder<UnitDataBuilder> {
  private int bits;
  private CommandHeader resourceType = UnitData.getDefaultInstance().resourceType;
  private ResultCode resultCode = UnitData.getDefaultInstance().resultCode;
  private List<Resource> entries = new ArrayList<Resource>();
  private Position position = UnitData.getDefaultInstance().position;
  private ConfigRef config = UnitData.getDefaultInstance().config;
  private ScoutOutcome actionType = UnitData.getDefaultInstance().actionType;
  private int level = UnitData.getDefaultInstance().level;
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

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  UnitDataBuilder(Object parent) {
  }

  static UnitDataBuilder create() {
    return new UnitDataBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return UnitData.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public UnitData getDefaultInstanceForType() {
    return UnitData.getDefaultInstance();
  }

  public UnitData build() {
    UnitData result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  UnitData buildParsed() throws InvalidProtocolBufferException {
    UnitData result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public UnitData buildPartial() {
    UnitData result = new UnitData(this);
    result.resourceType = resourceType;
    result.resultCode = resultCode;
    result.entries = Collections.unmodifiableList(new ArrayList<Resource>(entries));
    result.position = position;
    result.config = config;
    result.actionType = actionType;
    result.level = level;
    result.label = label;
    result.startTime = startTime;
    result.endTime = endTime;
    result.timeline = timeline;
    result.count = count;
    result.rarity = rarity;
    result.cost = cost;
    result.duration = duration;
    result.report = report;
    result.bits = bits;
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
      resourceType = (bits & 0x1) != 0 ? (CommandHeader) resourceType.toBuilder().mergeFrom(other.resourceType).buildPartial() : other.resourceType;
      bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      resultCode = other.resultCode;
      bits |= 0x2;
    }
    entries.addAll(other.entries);
    if ((other.bits & 0x4) != 0) {
      position = (bits & 0x4) != 0 ? (Position) position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
      bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      config = (bits & 0x8) != 0 ? (ConfigRef) config.toBuilder().mergeFrom(other.config).buildPartial() : other.config;
      bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      actionType = other.actionType;
      bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      level = other.level;
      bits |= 0x20;
    }
    if ((other.bits & 0x40) != 0) {
      label = other.label;
      bits |= 0x40;
    }
    if ((other.bits & 0x80) != 0) {
      startTime = other.startTime;
      bits |= 0x80;
    }
    if ((other.bits & 0x100) != 0) {
      endTime = other.endTime;
      bits |= 0x100;
    }
    if ((other.bits & 0x200) != 0) {
      timeline = (bits & 0x200) != 0 ? (StatRecord) timeline.toBuilder().mergeFrom(other.timeline).buildPartial() : other.timeline;
      bits |= 0x200;
    }
    if ((other.bits & 0x400) != 0) {
      count = other.count;
      bits |= 0x400;
    }
    if ((other.bits & 0x800) != 0) {
      rarity = other.rarity;
      bits |= 0x800;
    }
    if ((other.bits & 0x1000) != 0) {
      cost = other.cost;
      bits |= 0x1000;
    }
    if ((other.bits & 0x2000) != 0) {
      duration = other.duration;
      bits |= 0x2000;
    }
    if ((other.bits & 0x4000) != 0) {
      report = (bits & 0x4000) != 0 ? (Report) report.toBuilder().mergeFrom(other.report).buildPartial() : other.report;
      bits |= 0x4000;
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
  public UnitDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((bits & 0x1) != 0) {
          subBuilder.mergeFrom(resourceType);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bits |= 0x1;
        resourceType = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          bits |= 0x2;
          resultCode = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        entries.add((Resource) subBuilder.buildPartial());
        break;
      }
      case 34: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((bits & 0x4) != 0) {
          subBuilder.mergeFrom(position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bits |= 0x4;
        position = (Position) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = ConfigRef.getDefaultInstance().newBuilderForType();
        if ((bits & 0x8) != 0) {
          subBuilder.mergeFrom(config);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bits |= 0x8;
        config = (ConfigRef) subBuilder.buildPartial();
        break;
      }
      case 48: {
        int rawValue = input.readEnum();
        ScoutOutcome value = ScoutOutcome.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(6, rawValue);
        } else {
          bits |= 0x10;
          actionType = value;
        }
        break;
      }
      case 56: {
        bits |= 0x20;
        level = input.readInt32();
        break;
      }
      case 66: {
        bits |= 0x40;
        label = input.readBytes();
        break;
      }
      case 72: {
        bits |= 0x80;
        startTime = input.readInt64();
        break;
      }
      case 80: {
        bits |= 0x100;
        endTime = input.readInt64();
        break;
      }
      case 90: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((bits & 0x200) != 0) {
          subBuilder.mergeFrom(timeline);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bits |= 0x200;
        timeline = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 96: {
        bits |= 0x400;
        count = input.readInt32();
        break;
      }
      case 104: {
        int rawValue = input.readEnum();
        TileType value = TileType.fromId(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(13, rawValue);
        } else {
          bits |= 0x800;
          rarity = value;
        }
        break;
      }
      case 112: {
        bits |= 0x1000;
        cost = input.readInt64();
        break;
      }
      case 120: {
        bits |= 0x2000;
        duration = input.readInt64();
        break;
      }
      case 130: {
        Message.Builder subBuilder = Report.getDefaultInstance().newBuilderForType();
        if ((bits & 0x4000) != 0) {
          subBuilder.mergeFrom(report);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bits |= 0x4000;
        report = (Report) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public UnitDataBuilder setResourceType(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x1;
    resourceType = value;
    onChanged();
    return this;
  }

  public UnitDataBuilder setResourceType(NetMessage builderForValue) {
    return setResourceType(builderForValue.build());
  }

  public int getEntriesCount() {
    return entries.size();
  }

  public UnitDataBuilder setPosition(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x4;
    position = value;
    onChanged();
    return this;
  }

  public UnitDataBuilder setPosition(ExploreEntryListBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  public UnitDataBuilder setLevel(int value) {
    bits |= 0x20;
    level = value;
    onChanged();
    return this;
  }

  public UnitDataBuilder setEndTime(long value) {
    bits |= 0x100;
    endTime = value;
    onChanged();
    return this;
  }

  public UnitDataBuilder setCount(int value) {
    bits |= 0x400;
    count = value;
    onChanged();
    return this;
  }

  public UnitDataBuilder setDuration(long value) {
    bits |= 0x2000;
    duration = value;
    onChanged();
    return this;
  }

  public UnitDataBuilder setReport(Report value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x4000;
    report = value;
    onChanged();
    return this;
  }

  public UnitDataBuilder setReport(ReportBuilder builderForValue) {
    return setReport(builderForValue.build());
  }
}
