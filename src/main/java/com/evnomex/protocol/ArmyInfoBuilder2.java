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
 * Builder of ArmyInfo2 (protobuf 2.4.1 style).
 */
public final class ArmyInfoBuilder2 extends GeneratedMessage.Builder<ArmyInfoBuilder2> {
  private int bitField;
  private long startTime = ArmyInfo2.getDefaultInstance().startTime;
  private long endTime = ArmyInfo2.getDefaultInstance().endTime;
  private Object name = ArmyInfo2.getDefaultInstance().name;
  private List<Resource> units = new ArrayList<Resource>();
  private List<Resource> heroes = new ArrayList<Resource>();
  private List<TypedValue> troops = new ArrayList<TypedValue>();
  private List<CityState> buffs = new ArrayList<CityState>();
  private int level = ArmyInfo2.getDefaultInstance().level;
  private StatRecord position = ArmyInfo2.getDefaultInstance().position;
  private PlayerBattleState mood = ArmyInfo2.getDefaultInstance().mood;
  private long gold = ArmyInfo2.getDefaultInstance().gold;
  private TileType state = ArmyInfo2.getDefaultInstance().state;
  private int count = ArmyInfo2.getDefaultInstance().count;
  private List<TypedValue> rewards = new ArrayList<TypedValue>();
  private Position cost = ArmyInfo2.getDefaultInstance().cost;
  private BattleFormation kind = ArmyInfo2.getDefaultInstance().kind;
  private long score = ArmyInfo2.getDefaultInstance().score;
  private boolean active = ArmyInfo2.getDefaultInstance().active;

  private ArmyInfoBuilder2() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ArmyInfoBuilder2(Object parent) {
  }

  static ArmyInfoBuilder2 create() {
    return new ArmyInfoBuilder2();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ArmyInfo2.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ArmyInfo2 getDefaultInstanceForType() {
    return ArmyInfo2.getDefaultInstance();
  }

  public ArmyInfo2 build() {
    ArmyInfo2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ArmyInfo2 buildParsed() throws InvalidProtocolBufferException {
    ArmyInfo2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ArmyInfo2 buildPartial() {
    ArmyInfo2 result = new ArmyInfo2(this);
    result.startTime = startTime;
    result.endTime = endTime;
    result.name = name;
    result.units = Collections.unmodifiableList(new ArrayList<Resource>(units));
    result.heroes = Collections.unmodifiableList(new ArrayList<Resource>(heroes));
    result.troops = Collections.unmodifiableList(new ArrayList<TypedValue>(troops));
    result.buffs = Collections.unmodifiableList(new ArrayList<CityState>(buffs));
    result.level = level;
    result.position = position;
    result.mood = mood;
    result.gold = gold;
    result.state = state;
    result.count = count;
    result.rewards = Collections.unmodifiableList(new ArrayList<TypedValue>(rewards));
    result.cost = cost;
    result.kind = kind;
    result.score = score;
    result.active = active;
    result.bitField = bitField;
    onBuilt();
    return result;
  }

  @Override
  public ArmyInfoBuilder2 mergeFrom(Message other) {
    if (other instanceof ArmyInfo2) {
      return mergeFrom((ArmyInfo2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ArmyInfoBuilder2 mergeFrom(ArmyInfo2 other) {
    if (other == ArmyInfo2.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      startTime = other.startTime;
      bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      endTime = other.endTime;
      bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      name = other.name;
      bitField |= 0x4;
    }
    units.addAll(other.units);
    heroes.addAll(other.heroes);
    troops.addAll(other.troops);
    buffs.addAll(other.buffs);
    if ((other.bitField & 0x8) != 0) {
      level = other.level;
      bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      position = (bitField & 0x10) != 0 ? (StatRecord) position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
      bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      mood = other.mood;
      bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      gold = other.gold;
      bitField |= 0x40;
    }
    if ((other.bitField & 0x80) != 0) {
      state = other.state;
      bitField |= 0x80;
    }
    if ((other.bitField & 0x100) != 0) {
      count = other.count;
      bitField |= 0x100;
    }
    rewards.addAll(other.rewards);
    if ((other.bitField & 0x200) != 0) {
      cost = (bitField & 0x200) != 0 ? (Position) cost.toBuilder().mergeFrom(other.cost).buildPartial() : other.cost;
      bitField |= 0x200;
    }
    if ((other.bitField & 0x400) != 0) {
      kind = other.kind;
      bitField |= 0x400;
    }
    if ((other.bitField & 0x800) != 0) {
      score = other.score;
      bitField |= 0x800;
    }
    if ((other.bitField & 0x1000) != 0) {
      active = other.active;
      bitField |= 0x1000;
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
  public ArmyInfoBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        bitField |= 0x1;
        startTime = input.readInt64();
        break;
      }
      case 16: {
        bitField |= 0x2;
        endTime = input.readInt64();
        break;
      }
      case 26: {
        bitField |= 0x4;
        name = input.readBytes();
        break;
      }
      case 34: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        units.add((Resource) subBuilder.buildPartial());
        break;
      }
      case 42: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        heroes.add((Resource) subBuilder.buildPartial());
        break;
      }
      case 50: {
        Message.Builder subBuilder = TypedValue.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        troops.add((TypedValue) subBuilder.buildPartial());
        break;
      }
      case 58: {
        Message.Builder subBuilder = CityState.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        buffs.add((CityState) subBuilder.buildPartial());
        break;
      }
      case 64: {
        bitField |= 0x8;
        level = input.readInt32();
        break;
      }
      case 74: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((bitField & 0x10) != 0) {
          subBuilder.mergeFrom(position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x10;
        position = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 80: {
        int rawValue = input.readEnum();
        PlayerBattleState value = PlayerBattleState.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(10, rawValue);
        } else {
          bitField |= 0x20;
          mood = value;
        }
        break;
      }
      case 88: {
        bitField |= 0x40;
        gold = input.readInt64();
        break;
      }
      case 96: {
        int rawValue = input.readEnum();
        TileType value = TileType.fromId(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(12, rawValue);
        } else {
          bitField |= 0x80;
          state = value;
        }
        break;
      }
      case 104: {
        bitField |= 0x100;
        count = input.readInt32();
        break;
      }
      case 114: {
        Message.Builder subBuilder = TypedValue.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        rewards.add((TypedValue) subBuilder.buildPartial());
        break;
      }
      case 122: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((bitField & 0x200) != 0) {
          subBuilder.mergeFrom(cost);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x200;
        cost = (Position) subBuilder.buildPartial();
        break;
      }
      case 128: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(16, rawValue);
        } else {
          bitField |= 0x400;
          kind = value;
        }
        break;
      }
      case 136: {
        bitField |= 0x800;
        score = input.readInt64();
        break;
      }
      case 144: {
        bitField |= 0x1000;
        active = input.readBool();
        break;
      }
      }
    }
  }

  public ArmyInfoBuilder2 setEndTime(long value) {
    bitField |= 0x2;
    endTime = value;
    onChanged();
    return this;
  }

  public ArmyInfoBuilder2 setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x4;
    name = value;
    onChanged();
    return this;
  }

  public int getUnitsCount() {
    return units.size();
  }

  public int getHeroesCount() {
    return heroes.size();
  }

  public ArmyInfoBuilder2 addTroops(TypedValue value) {
    troops.add(value);
    onChanged();
    return this;
  }

  public ArmyInfoBuilder2 addTroops(TypedValueBuilder builderForValue) {
    return addTroops(builderForValue.build());
  }

  public int getTroopsCount() {
    return troops.size();
  }

  public int getBuffsCount() {
    return buffs.size();
  }

  public ArmyInfoBuilder2 setLevel(int value) {
    bitField |= 0x8;
    level = value;
    onChanged();
    return this;
  }

  public ArmyInfoBuilder2 setPosition(StatRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x10;
    position = value;
    onChanged();
    return this;
  }

  public ArmyInfoBuilder2 setPosition(PointBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  public ArmyInfoBuilder2 setGold(long value) {
    bitField |= 0x40;
    gold = value;
    onChanged();
    return this;
  }

  public ArmyInfoBuilder2 setCount(int value) {
    bitField |= 0x100;
    count = value;
    onChanged();
    return this;
  }

  public int getRewardsCount() {
    return rewards.size();
  }

  public ArmyInfoBuilder2 setKind(BattleFormation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x400;
    kind = value;
    onChanged();
    return this;
  }

  public ArmyInfoBuilder2 setActive(boolean value) {
    bitField |= 0x1000;
    active = value;
    onChanged();
    return this;
  }
}
