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
 * Builder of BuildingInfo2 (protobuf 2.4.1 style).
 */
public final class BuildingInfoBuilder extends GeneratedMessage.Builder<BuildingInfoBuilder> {
  private int bitField0;
  private int bitField1;
  private long createdAt = BuildingInfo2.getDefaultInstance().createdAt;
  private long updatedAt = BuildingInfo2.getDefaultInstance().updatedAt;
  private long lifetime = BuildingInfo2.getDefaultInstance().lifetime;
  private long delay = BuildingInfo2.getDefaultInstance().delay;
  private long duration = BuildingInfo2.getDefaultInstance().duration;
  private long value = BuildingInfo2.getDefaultInstance().value;
  private Position origin = BuildingInfo2.getDefaultInstance().origin;
  private Position target = BuildingInfo2.getDefaultInstance().target;
  private Position pivot = BuildingInfo2.getDefaultInstance().pivot;
  private Position bounds = BuildingInfo2.getDefaultInstance().bounds;
  private Position extents = BuildingInfo2.getDefaultInstance().extents;
  private Position offset = BuildingInfo2.getDefaultInstance().offset;
  private int priority = BuildingInfo2.getDefaultInstance().priority;
  private int weight = BuildingInfo2.getDefaultInstance().weight;
  private SyncResponse2 effects = BuildingInfo2.getDefaultInstance().effects;
  private List<BattleAction> items = new ArrayList<BattleAction>();
  private StatRecord reward = BuildingInfo2.getDefaultInstance().reward;
  private long expiry = BuildingInfo2.getDefaultInstance().expiry;
  private Object nameData = BuildingInfo2.getDefaultInstance().nameData;
  private Object descData = BuildingInfo2.getDefaultInstance().descData;
  private TileType kind = BuildingInfo2.getDefaultInstance().kind;
  private Object iconData = BuildingInfo2.getDefaultInstance().iconData;
  private Object tagData = BuildingInfo2.getDefaultInstance().tagData;
  private StatRecord buildCost = BuildingInfo2.getDefaultInstance().buildCost;
  private StatRecord upkeepCost = BuildingInfo2.getDefaultInstance().upkeepCost;
  private int minLevel = BuildingInfo2.getDefaultInstance().minLevel;
  private int maxLevel = BuildingInfo2.getDefaultInstance().maxLevel;
  private int rank = BuildingInfo2.getDefaultInstance().rank;
  private int tier = BuildingInfo2.getDefaultInstance().tier;
  private BattleFormation primaryAction = BuildingInfo2.getDefaultInstance().primaryAction;
  private BattleFormation secondaryAction = BuildingInfo2.getDefaultInstance().secondaryAction;
  private CollectionTarget faction = BuildingInfo2.getDefaultInstance().faction;
  private boolean hidden = BuildingInfo2.getDefaultInstance().hidden;
  private int count = BuildingInfo2.getDefaultInstance().count;
  private int cooldown = BuildingInfo2.getDefaultInstance().cooldown;
  private Position range = BuildingInfo2.getDefaultInstance().range;
  private boolean flying = BuildingInfo2.getDefaultInstance().flying;
  private boolean attackable = BuildingInfo2.getDefaultInstance().attackable;
  private int armor = BuildingInfo2.getDefaultInstance().armor;
  private boolean stealth = BuildingInfo2.getDefaultInstance().stealth;
  private int speed = BuildingInfo2.getDefaultInstance().speed;
  private SkillLevel buildState = BuildingInfo2.getDefaultInstance().buildState;
  private SkillLevel researchState = BuildingInfo2.getDefaultInstance().researchState;

  private BuildingInfoBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  BuildingInfoBuilder(Object parent) {
  }

  static BuildingInfoBuilder create() {
    return new BuildingInfoBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BuildingInfo2.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public BuildingInfo2 getDefaultInstanceForType() {
    return BuildingInfo2.getDefaultInstance();
  }

  public BuildingInfo2 build() {
    BuildingInfo2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  BuildingInfo2 buildParsed() throws InvalidProtocolBufferException {
    BuildingInfo2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public BuildingInfo2 buildPartial() {
    BuildingInfo2 result = new BuildingInfo2(this);
    result.createdAt = createdAt;
    result.updatedAt = updatedAt;
    result.lifetime = lifetime;
    result.delay = delay;
    result.duration = duration;
    result.value = value;
    result.origin = origin;
    result.target = target;
    result.pivot = pivot;
    result.bounds = bounds;
    result.extents = extents;
    result.offset = offset;
    result.priority = priority;
    result.weight = weight;
    result.effects = effects;
    result.items = Collections.unmodifiableList(new ArrayList<BattleAction>(items));
    result.reward = reward;
    result.expiry = expiry;
    result.nameData = nameData;
    result.descData = descData;
    result.kind = kind;
    result.iconData = iconData;
    result.tagData = tagData;
    result.buildCost = buildCost;
    result.upkeepCost = upkeepCost;
    result.minLevel = minLevel;
    result.maxLevel = maxLevel;
    result.rank = rank;
    result.tier = tier;
    result.primaryAction = primaryAction;
    result.secondaryAction = secondaryAction;
    result.faction = faction;
    result.hidden = hidden;
    result.count = count;
    result.cooldown = cooldown;
    result.range = range;
    result.flying = flying;
    result.attackable = attackable;
    result.armor = armor;
    result.stealth = stealth;
    result.speed = speed;
    result.buildState = buildState;
    result.researchState = researchState;
    result.bitField0 = bitField0;
    result.bitField1 = bitField1;
    onBuilt();
    return result;
  }

  @Override
  public BuildingInfoBuilder mergeFrom(Message other) {
    if (other instanceof BuildingInfo2) {
      return mergeFrom((BuildingInfo2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BuildingInfoBuilder mergeFrom(BuildingInfo2 other) {
    if (other == BuildingInfo2.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      createdAt = other.createdAt;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      updatedAt = other.updatedAt;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      lifetime = other.lifetime;
      bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      delay = other.delay;
      bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      duration = other.duration;
      bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      value = other.value;
      bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      origin = (bitField0 & 0x40) != 0 ? (Position) origin.toBuilder().mergeFrom(other.origin).buildPartial() : other.origin;
      bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      target = (bitField0 & 0x80) != 0 ? (Position) target.toBuilder().mergeFrom(other.target).buildPartial() : other.target;
      bitField0 |= 0x80;
    }
    if ((other.bitField0 & 0x100) != 0) {
      pivot = (bitField0 & 0x100) != 0 ? (Position) pivot.toBuilder().mergeFrom(other.pivot).buildPartial() : other.pivot;
      bitField0 |= 0x100;
    }
    if ((other.bitField0 & 0x200) != 0) {
      bounds = (bitField0 & 0x200) != 0 ? (Position) bounds.toBuilder().mergeFrom(other.bounds).buildPartial() : other.bounds;
      bitField0 |= 0x200;
    }
    if ((other.bitField0 & 0x400) != 0) {
      extents = (bitField0 & 0x400) != 0 ? (Position) extents.toBuilder().mergeFrom(other.extents).buildPartial() : other.extents;
      bitField0 |= 0x400;
    }
    if ((other.bitField0 & 0x800) != 0) {
      offset = (bitField0 & 0x800) != 0 ? (Position) offset.toBuilder().mergeFrom(other.offset).buildPartial() : other.offset;
      bitField0 |= 0x800;
    }
    if ((other.bitField0 & 0x1000) != 0) {
      priority = other.priority;
      bitField0 |= 0x1000;
    }
    if ((other.bitField0 & 0x2000) != 0) {
      weight = other.weight;
      bitField0 |= 0x2000;
    }
    if ((other.bitField0 & 0x4000) != 0) {
      effects = (bitField0 & 0x4000) != 0 ? (SyncResponse2) effects.toBuilder().mergeFrom(other.effects).buildPartial() : other.effects;
      bitField0 |= 0x4000;
    }
    items.addAll(other.items);
    if ((other.bitField0 & 0x8000) != 0) {
      reward = (bitField0 & 0x8000) != 0 ? (StatRecord) reward.toBuilder().mergeFrom(other.reward).buildPartial() : other.reward;
      bitField0 |= 0x8000;
    }
    if ((other.bitField0 & 0x10000) != 0) {
      expiry = other.expiry;
      bitField0 |= 0x10000;
    }
    if ((other.bitField0 & 0x20000) != 0) {
      nameData = other.nameData;
      bitField0 |= 0x20000;
    }
    if ((other.bitField0 & 0x40000) != 0) {
      descData = other.descData;
      bitField0 |= 0x40000;
    }
    if ((other.bitField0 & 0x80000) != 0) {
      kind = other.kind;
      bitField0 |= 0x80000;
    }
    if ((other.bitField0 & 0x100000) != 0) {
      iconData = other.iconData;
      bitField0 |= 0x100000;
    }
    if ((other.bitField0 & 0x200000) != 0) {
      tagData = other.tagData;
      bitField0 |= 0x200000;
    }
    if ((other.bitField0 & 0x400000) != 0) {
      buildCost = (bitField0 & 0x400000) != 0 ? (StatRecord) buildCost.toBuilder().mergeFrom(other.buildCost).buildPartial() : other.buildCost;
      bitField0 |= 0x400000;
    }
    if ((other.bitField0 & 0x800000) != 0) {
      upkeepCost = (bitField0 & 0x800000) != 0 ? (StatRecord) upkeepCost.toBuilder().mergeFrom(other.upkeepCost).buildPartial() : other.upkeepCost;
      bitField0 |= 0x800000;
    }
    if ((other.bitField0 & 0x1000000) != 0) {
      minLevel = other.minLevel;
      bitField0 |= 0x1000000;
    }
    if ((other.bitField0 & 0x2000000) != 0) {
      maxLevel = other.maxLevel;
      bitField0 |= 0x2000000;
    }
    if ((other.bitField0 & 0x4000000) != 0) {
      rank = other.rank;
      bitField0 |= 0x4000000;
    }
    if ((other.bitField0 & 0x8000000) != 0) {
      tier = other.tier;
      bitField0 |= 0x8000000;
    }
    if ((other.bitField0 & 0x10000000) != 0) {
      primaryAction = other.primaryAction;
      bitField0 |= 0x10000000;
    }
    if ((other.bitField0 & 0x20000000) != 0) {
      secondaryAction = other.secondaryAction;
      bitField0 |= 0x20000000;
    }
    if ((other.bitField0 & 0x40000000) != 0) {
      faction = other.faction;
      bitField0 |= 0x40000000;
    }
    if ((other.bitField0 & 0x80000000) != 0) {
      hidden = other.hidden;
      bitField0 |= 0x80000000;
    }
    if ((other.bitField1 & 0x1) != 0) {
      count = other.count;
      bitField1 |= 0x1;
    }
    if ((other.bitField1 & 0x2) != 0) {
      cooldown = other.cooldown;
      bitField1 |= 0x2;
    }
    if ((other.bitField1 & 0x4) != 0) {
      range = (bitField1 & 0x4) != 0 ? (Position) range.toBuilder().mergeFrom(other.range).buildPartial() : other.range;
      bitField1 |= 0x4;
    }
    if ((other.bitField1 & 0x8) != 0) {
      flying = other.flying;
      bitField1 |= 0x8;
    }
    if ((other.bitField1 & 0x10) != 0) {
      attackable = other.attackable;
      bitField1 |= 0x10;
    }
    if ((other.bitField1 & 0x20) != 0) {
      armor = other.armor;
      bitField1 |= 0x20;
    }
    if ((other.bitField1 & 0x40) != 0) {
      stealth = other.stealth;
      bitField1 |= 0x40;
    }
    if ((other.bitField1 & 0x80) != 0) {
      speed = other.speed;
      bitField1 |= 0x80;
    }
    if ((other.bitField1 & 0x100) != 0) {
      buildState = other.buildState;
      bitField1 |= 0x100;
    }
    if ((other.bitField1 & 0x200) != 0) {
      researchState = other.researchState;
      bitField1 |= 0x200;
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
  public BuildingInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        createdAt = input.readInt64();
        break;
      }
      case 16: {
        bitField0 |= 0x2;
        updatedAt = input.readInt64();
        break;
      }
      case 24: {
        bitField0 |= 0x4;
        lifetime = input.readInt64();
        break;
      }
      case 32: {
        bitField0 |= 0x8;
        delay = input.readInt64();
        break;
      }
      case 40: {
        bitField0 |= 0x10;
        duration = input.readInt64();
        break;
      }
      case 48: {
        bitField0 |= 0x20;
        value = input.readInt64();
        break;
      }
      case 58: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x40) != 0) {
          subBuilder.mergeFrom(origin);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x40;
        origin = (Position) subBuilder.buildPartial();
        break;
      }
      case 66: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x80) != 0) {
          subBuilder.mergeFrom(target);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x80;
        target = (Position) subBuilder.buildPartial();
        break;
      }
      case 74: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x100) != 0) {
          subBuilder.mergeFrom(pivot);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x100;
        pivot = (Position) subBuilder.buildPartial();
        break;
      }
      case 82: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x200) != 0) {
          subBuilder.mergeFrom(bounds);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x200;
        bounds = (Position) subBuilder.buildPartial();
        break;
      }
      case 90: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x400) != 0) {
          subBuilder.mergeFrom(extents);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x400;
        extents = (Position) subBuilder.buildPartial();
        break;
      }
      case 98: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x800) != 0) {
          subBuilder.mergeFrom(offset);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x800;
        offset = (Position) subBuilder.buildPartial();
        break;
      }
      case 104: {
        bitField0 |= 0x1000;
        priority = input.readInt32();
        break;
      }
      case 112: {
        bitField0 |= 0x2000;
        weight = input.readInt32();
        break;
      }
      case 122: {
        Message.Builder subBuilder = SyncResponse2.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x4000) != 0) {
          subBuilder.mergeFrom(effects);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x4000;
        effects = (SyncResponse2) subBuilder.buildPartial();
        break;
      }
      case 130: {
        Message.Builder subBuilder = BattleAction.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        items.add((BattleAction) subBuilder.buildPartial());
        break;
      }
      case 138: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x8000) != 0) {
          subBuilder.mergeFrom(reward);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x8000;
        reward = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 144: {
        bitField0 |= 0x10000;
        expiry = input.readInt64();
        break;
      }
      case 154: {
        bitField0 |= 0x20000;
        nameData = input.readBytes();
        break;
      }
      case 162: {
        bitField0 |= 0x40000;
        descData = input.readBytes();
        break;
      }
      case 168: {
        int rawValue = input.readEnum();
        TileType value = TileType.fromId(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(21, rawValue);
        } else {
          bitField0 |= 0x80000;
          kind = value;
        }
        break;
      }
      case 178: {
        bitField0 |= 0x100000;
        iconData = input.readBytes();
        break;
      }
      case 186: {
        bitField0 |= 0x200000;
        tagData = input.readBytes();
        break;
      }
      case 194: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x400000) != 0) {
          subBuilder.mergeFrom(buildCost);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x400000;
        buildCost = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 202: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x800000) != 0) {
          subBuilder.mergeFrom(upkeepCost);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x800000;
        upkeepCost = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 208: {
        bitField0 |= 0x1000000;
        minLevel = input.readInt32();
        break;
      }
      case 216: {
        bitField0 |= 0x2000000;
        maxLevel = input.readInt32();
        break;
      }
      case 224: {
        bitField0 |= 0x4000000;
        rank = input.readInt32();
        break;
      }
      case 232: {
        bitField0 |= 0x8000000;
        tier = input.readInt32();
        break;
      }
      case 240: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(30, rawValue);
        } else {
          bitField0 |= 0x10000000;
          primaryAction = value;
        }
        break;
      }
      case 248: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(31, rawValue);
        } else {
          bitField0 |= 0x20000000;
          secondaryAction = value;
        }
        break;
      }
      case 256: {
        int rawValue = input.readEnum();
        CollectionTarget value = CollectionTarget.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(32, rawValue);
        } else {
          bitField0 |= 0x40000000;
          faction = value;
        }
        break;
      }
      case 264: {
        bitField0 |= 0x80000000;
        hidden = input.readBool();
        break;
      }
      case 272: {
        bitField1 |= 0x1;
        count = input.readInt32();
        break;
      }
      case 280: {
        bitField1 |= 0x2;
        cooldown = input.readInt32();
        break;
      }
      case 290: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((bitField1 & 0x4) != 0) {
          subBuilder.mergeFrom(range);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField1 |= 0x4;
        range = (Position) subBuilder.buildPartial();
        break;
      }
      case 296: {
        bitField1 |= 0x8;
        flying = input.readBool();
        break;
      }
      case 304: {
        bitField1 |= 0x10;
        attackable = input.readBool();
        break;
      }
      case 312: {
        bitField1 |= 0x20;
        armor = input.readInt32();
        break;
      }
      case 320: {
        bitField1 |= 0x40;
        stealth = input.readBool();
        break;
      }
      case 328: {
        bitField1 |= 0x80;
        speed = input.readInt32();
        break;
      }
      case 336: {
        int rawValue = input.readEnum();
        SkillLevel value = SkillLevel.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(42, rawValue);
        } else {
          bitField1 |= 0x100;
          buildState = value;
        }
        break;
      }
      case 344: {
        int rawValue = input.readEnum();
        SkillLevel value = SkillLevel.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(43, rawValue);
        } else {
          bitField1 |= 0x200;
          researchState = value;
        }
        break;
      }
      }
    }
  }

  public BuildingInfoBuilder setDuration(long value) {
    bitField0 |= 0x10;
    duration = value;
    onChanged();
    return this;
  }

  public BuildingInfoBuilder setValue(long value) {
    bitField0 |= 0x20;
    value = value;
    onChanged();
    return this;
  }

  public BuildingInfoBuilder setOrigin(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x40;
    origin = value;
    onChanged();
    return this;
  }

  public BuildingInfoBuilder setOrigin(ExploreEntryListBuilder builderForValue) {
    return setOrigin(builderForValue.build());
  }

  public BuildingInfoBuilder setTarget(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x80;
    target = value;
    onChanged();
    return this;
  }

  public BuildingInfoBuilder setTarget(ExploreEntryListBuilder builderForValue) {
    return setTarget(builderForValue.build());
  }

  public BuildingInfoBuilder setOffset(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x800;
    offset = value;
    onChanged();
    return this;
  }

  public BuildingInfoBuilder setOffset(ExploreEntryListBuilder builderForValue) {
    return setOffset(builderForValue.build());
  }

  public BuildingInfoBuilder setPriority(int value) {
    bitField0 |= 0x1000;
    priority = value;
    onChanged();
    return this;
  }

  public int getItemsCount() {
    return items.size();
  }

  public BuildingInfoBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x20000;
    nameData = value;
    onChanged();
    return this;
  }

  public BuildingInfoBuilder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x40000;
    descData = value;
    onChanged();
    return this;
  }

  public boolean hasDescription() {
    return (bitField0 & 0x40000) != 0;
  }

  public BuildingInfoBuilder setKind(TileType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x80000;
    kind = value;
    onChanged();
    return this;
  }

  public BuildingInfoBuilder setIcon(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x100000;
    iconData = value;
    onChanged();
    return this;
  }

  public BuildingInfoBuilder setTag(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x200000;
    tagData = value;
    onChanged();
    return this;
  }

  public BuildingInfoBuilder setRank(int value) {
    bitField0 |= 0x4000000;
    rank = value;
    onChanged();
    return this;
  }

  public BuildingInfoBuilder setCount(int value) {
    bitField1 |= 0x1;
    count = value;
    onChanged();
    return this;
  }
}
