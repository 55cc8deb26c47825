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
 * Builder of UnitInfo (protobuf 2.4.1 style).
 */
public final class UnitInfoBuilder extends GeneratedMessage.Builder<UnitInfoBuilder> {
  private int bitField0;
  private long serialNumber = UnitInfo.getDefaultInstance().serialNumber;
  private Object name = UnitInfo.getDefaultInstance().name;
  private Object icon = UnitInfo.getDefaultInstance().icon;
  private int level = UnitInfo.getDefaultInstance().level;
  private int cost = UnitInfo.getDefaultInstance().cost;
  private long lastUpdate = UnitInfo.getDefaultInstance().lastUpdate;
  private List<UnitEntry> entries = new ArrayList<UnitEntry>();
  private int attack = UnitInfo.getDefaultInstance().attack;
  private int defense = UnitInfo.getDefaultInstance().defense;
  private int speed = UnitInfo.getDefaultInstance().speed;
  private int range = UnitInfo.getDefaultInstance().range;
  private Object tooltip = UnitInfo.getDefaultInstance().tooltip;
  private boolean visible = UnitInfo.getDefaultInstance().visible;
  private Object model = UnitInfo.getDefaultInstance().model;
  private AllianceRank attribute = UnitInfo.getDefaultInstance().attribute;
  private int buildTime = UnitInfo.getDefaultInstance().buildTime;
  private int upkeep = UnitInfo.getDefaultInstance().upkeep;
  private int goldCost = UnitInfo.getDefaultInstance().goldCost;
  private int foodCost = UnitInfo.getDefaultInstance().foodCost;
  private long damage = UnitInfo.getDefaultInstance().damage;
  private long extra = UnitInfo.getDefaultInstance().extra;
  private long healthBonus = UnitInfo.getDefaultInstance().healthBonus;
  private boolean flag = UnitInfo.getDefaultInstance().flag;
  private int rank = UnitInfo.getDefaultInstance().rank;

  private UnitInfoBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  UnitInfoBuilder(Object parent) {
  }

  static UnitInfoBuilder create() {
    return new UnitInfoBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return UnitInfo.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public UnitInfo getDefaultInstanceForType() {
    return UnitInfo.getDefaultInstance();
  }

  public UnitInfo build() {
    UnitInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  UnitInfo buildParsed() throws InvalidProtocolBufferException {
    UnitInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public UnitInfo buildPartial() {
    UnitInfo result = new UnitInfo(this);
    result.serialNumber = serialNumber;
    result.name = name;
    result.icon = icon;
    result.level = level;
    result.cost = cost;
    result.lastUpdate = lastUpdate;
    result.entries = Collections.unmodifiableList(new ArrayList<UnitEntry>(entries));
    result.attack = attack;
    result.defense = defense;
    result.speed = speed;
    result.range = range;
    result.tooltip = tooltip;
    result.visible = visible;
    result.model = model;
    result.attribute = attribute;
    result.buildTime = buildTime;
    result.upkeep = upkeep;
    result.goldCost = goldCost;
    result.foodCost = foodCost;
    result.damage = damage;
    result.extra = extra;
    result.healthBonus = healthBonus;
    result.flag = flag;
    result.rank = rank;
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public UnitInfoBuilder mergeFrom(Message other) {
    if (other instanceof UnitInfo) {
      return mergeFrom((UnitInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public UnitInfoBuilder mergeFrom(UnitInfo other) {
    if (other == UnitInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      serialNumber = other.serialNumber;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      name = other.name;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      icon = other.icon;
      bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      level = other.level;
      bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      cost = other.cost;
      bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      lastUpdate = other.lastUpdate;
      bitField0 |= 0x20;
    }
    entries.addAll(other.entries);
    if ((other.bitField0 & 0x40) != 0) {
      attack = other.attack;
      bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      defense = other.defense;
      bitField0 |= 0x80;
    }
    if ((other.bitField0 & 0x100) != 0) {
      speed = other.speed;
      bitField0 |= 0x100;
    }
    if ((other.bitField0 & 0x200) != 0) {
      range = other.range;
      bitField0 |= 0x200;
    }
    if ((other.bitField0 & 0x400) != 0) {
      tooltip = other.tooltip;
      bitField0 |= 0x400;
    }
    if ((other.bitField0 & 0x800) != 0) {
      visible = other.visible;
      bitField0 |= 0x800;
    }
    if ((other.bitField0 & 0x1000) != 0) {
      model = other.model;
      bitField0 |= 0x1000;
    }
    if ((other.bitField0 & 0x2000) != 0) {
      attribute = other.attribute;
      bitField0 |= 0x2000;
    }
    if ((other.bitField0 & 0x4000) != 0) {
      buildTime = other.buildTime;
      bitField0 |= 0x4000;
    }
    if ((other.bitField0 & 0x8000) != 0) {
      upkeep = other.upkeep;
      bitField0 |= 0x8000;
    }
    if ((other.bitField0 & 0x10000) != 0) {
      goldCost = other.goldCost;
      bitField0 |= 0x10000;
    }
    if ((other.bitField0 & 0x20000) != 0) {
      foodCost = other.foodCost;
      bitField0 |= 0x20000;
    }
    if ((other.bitField0 & 0x40000) != 0) {
      damage = other.damage;
      bitField0 |= 0x40000;
    }
    if ((other.bitField0 & 0x80000) != 0) {
      extra = other.extra;
      bitField0 |= 0x80000;
    }
    if ((other.bitField0 & 0x100000) != 0) {
      healthBonus = other.healthBonus;
      bitField0 |= 0x100000;
    }
    if ((other.bitField0 & 0x200000) != 0) {
      flag = other.flag;
      bitField0 |= 0x200000;
    }
    if ((other.bitField0 & 0x400000) != 0) {
      rank = other.rank;
      bitField0 |= 0x400000;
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
  public UnitInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        bitField0 |= 0x1;
        serialNumber = input.readInt64();
        break;
      }
      case 18: {
        bitField0 |= 0x2;
        name = input.readBytes();
        break;
      }
      case 26: {
        bitField0 |= 0x4;
        icon = input.readBytes();
        break;
      }
      case 32: {
        bitField0 |= 0x8;
        level = input.readInt32();
        break;
      }
      case 40: {
        bitField0 |= 0x10;
        cost = input.readInt32();
        break;
      }
      case 48: {
        bitField0 |= 0x20;
        lastUpdate = input.readInt64();
        break;
      }
      case 58: {
        Message.Builder subBuilder = UnitEntry.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        entries.add((UnitEntry) subBuilder.buildPartial());
        break;
      }
      case 72: {
        bitField0 |= 0x40;
        attack = input.readInt32();
        break;
      }
      case 80: {
        bitField0 |= 0x80;
        defense = input.readInt32();
        break;
      }
      case 88: {
        bitField0 |= 0x100;
        speed = input.readInt32();
        break;
      }
      case 96: {
        bitField0 |= 0x200;
        range = input.readInt32();
        break;
      }
      case 106: {
        bitField0 |= 0x400;
        tooltip = input.readBytes();
        break;
      }
      case 112: {
        bitField0 |= 0x800;
        visible = input.readBool();
        break;
      }
      case 122: {
        bitField0 |= 0x1000;
        model = input.readBytes();
        break;
      }
      case 128: {
        int rawValue = input.readEnum();
        AllianceRank value = AllianceRank.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(16, rawValue);
        } else {
          bitField0 |= 0x2000;
          attribute = value;
        }
        break;
      }
      case 144: {
        bitField0 |= 0x4000;
        buildTime = input.readInt32();
        break;
      }
      case 152: {
        bitField0 |= 0x8000;
        upkeep = input.readInt32();
        break;
      }
      case 160: {
        bitField0 |= 0x10000;
        goldCost = input.readInt32();
        break;
      }
      case 168: {
        bitField0 |= 0x20000;
        foodCost = input.readInt32();
        break;
      }
      case 176: {
        bitField0 |= 0x40000;
        damage = input.readInt64();
        break;
      }
      case 184: {
        bitField0 |= 0x80000;
        extra = input.readInt64();
        break;
      }
      case 192: {
        bitField0 |= 0x100000;
        healthBonus = input.readInt64();
        break;
      }
      case 200: {
        bitField0 |= 0x200000;
        flag = input.readBool();
        break;
      }
      case 208: {
        bitField0 |= 0x400000;
        rank = input.readInt32();
        break;
      }
      }
    }
  }

  public UnitInfoBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x2;
    name = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setIcon(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x4;
    icon = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setLevel(int value) {
    bitField0 |= 0x8;
    level = value;
    onChanged();
    return this;
  }

  public int getEntriesCount() {
    return entries.size();
  }

  public UnitInfoBuilder setExtra(long value) {
    bitField0 |= 0x80000;
    extra = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setRank(int value) {
    bitField0 |= 0x400000;
    rank = value;
    onChanged();
    return this;
  }
}
