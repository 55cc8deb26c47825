package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with 43 fields. The first 32 optional fields use bits in bitField0, and fields
 * 34 to 43 use bitField1. Field 16, items, is repeated and has no presence bit.
 */
public  final class BuildingInfo2 extends
    com.google.protobuf.GeneratedMessage implements
    BuildingInfoOrBuilder2 {
  // Use BuildingInfo2.newBuilder() to construct.
   BuildingInfo2(BuildingInfoBuilder builder) {
    super(builder);
  }
  /**
   * Used only by the static block; initFields() supplies the field values afterwards.
   */
  private BuildingInfo2(boolean noInit) {}
  
  private static final BuildingInfo2 defaultInstance;
  public static BuildingInfo2 getDefaultInstance() {
    return defaultInstance;
  }
  
  long createdAt;
  public boolean hasCreatedAt() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public long getCreatedAt() {
    return createdAt;
  }
  
  long updatedAt;
  public boolean hasUpdatedAt() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public long getUpdatedAt() {
    return updatedAt;
  }
  
  long lifetime;
  public boolean hasLifetime() { return ((bitField0 & 0x00000004) == 0x00000004); }
  public long getLifetime() {
    return lifetime;
  }
  
  long delay;
  public boolean hasDelay() { return ((bitField0 & 0x00000008) == 0x00000008); }
  public long getDelay() {
    return delay;
  }
  
  long duration;
  public boolean hasDuration() { return ((bitField0 & 0x00000010) == 0x00000010); }
  public long getDuration() {
    return duration;
  }
  
  long value;
  public boolean hasValue() { return ((bitField0 & 0x00000020) == 0x00000020); }
  public long getValue() {
    return value;
  }
  
  Position origin;
  public boolean hasOrigin() { return ((bitField0 & 0x00000040) == 0x00000040); }
  public Position getOrigin() {
    return origin;
  }
  
  Position target;
  public boolean hasTarget() { return ((bitField0 & 0x00000080) == 0x00000080); }
  public Position getTarget() {
    return target;
  }
  
  Position pivot;
  public boolean hasPivot() { return ((bitField0 & 0x00000100) == 0x00000100); }
  public Position getPivot() {
    return pivot;
  }
  
  Position bounds;
  public boolean hasBounds() { return ((bitField0 & 0x00000200) == 0x00000200); }
  public Position getBounds() {
    return bounds;
  }
  
  Position extents;
  public boolean hasExtents() { return ((bitField0 & 0x00000400) == 0x00000400); }
  public Position getExtents() {
    return extents;
  }
  
  Position offset;
  public boolean hasOffset() { return ((bitField0 & 0x00000800) == 0x00000800); }
  public Position getOffset() {
    return offset;
  }
  
  int priority;
  public boolean hasPriority() { return ((bitField0 & 0x00001000) == 0x00001000); }
  public int getPriority() {
    return priority;
  }
  
  int weight;
  public boolean hasWeight() { return ((bitField0 & 0x00002000) == 0x00002000); }
  public int getWeight() {
    return weight;
  }
  
  SyncResponse2 effects;
  public boolean hasEffects() { return ((bitField0 & 0x00004000) == 0x00004000); }
  public SyncResponse2 getEffects() {
    return effects;
  }
  
  List<BattleAction> items;
  public int getItemCount() { return items.size(); }
  public BattleAction getItem(int index) {
    return items.get(index);
  }
  
  StatRecord reward;
  public boolean hasReward() { return ((bitField0 & 0x00008000) == 0x00008000); }
  public StatRecord getReward() {
    return reward;
  }
  
  long expiry;
  public boolean hasExpiry() { return ((bitField0 & 0x00010000) == 0x00010000); }
  public long getExpiry() {
    return expiry;
  }
  
  // holds either a String or its encoded com.a.a.f form
  Object nameData;
  public boolean hasName() { return ((bitField0 & 0x00020000) == 0x00020000); }
  public String getName() {
    // A decoded String is cached back into nameData only when com.a.a.dt.a(bs) holds. Otherwise
    // the bytes are decoded again on every call.
    Object ref = nameData;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        nameData = s;
      }
      return s;
    }
  }
  /**
   * Converts a String once and stores the com.a.a.f form, so later size and write passes reuse it.
   */
  private com.google.protobuf.ByteString getNameBytes() {
    Object getNameBytes = nameData;
    com.google.protobuf.ByteString b;
    if (getNameBytes instanceof String) {
      b = com.google.protobuf.ByteString.copyFromUtf8((String) getNameBytes);
      nameData = b;
    } else {
      b = (com.google.protobuf.ByteString) getNameBytes;
    }
    return b;
  }
  
  /**
   * Same String or com.a.a.f scheme as nameData, applied to the description.
   */
  Object descData;
  public boolean hasDescription() { return ((bitField0 & 0x00040000) == 0x00040000); }
  public String getDescription() {
    Object ref = descData;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        descData = s;
      }
      return s;
    }
  }
  /**
   * The first call after a String is stored replaces descData with its com.a.a.f form.
   */
  private com.google.protobuf.ByteString getDescriptionBytes() {
    Object getDescriptionBytes = descData;
    com.google.protobuf.ByteString b;
    if (getDescriptionBytes instanceof String) {
      b = com.google.protobuf.ByteString.copyFromUtf8((String) getDescriptionBytes);
      descData = b;
    } else {
      b = (com.google.protobuf.ByteString) getDescriptionBytes;
    }
    return b;
  }
  
  TileType kind;
  public boolean hasKind() { return ((bitField0 & 0x00080000) == 0x00080000); }
  public TileType getKind() {
    return kind;
  }
  
  /**
   * Same String or com.a.a.f scheme as nameData, applied to the icon.
   */
  Object iconData;
  public boolean hasIcon() { return ((bitField0 & 0x00100000) == 0x00100000); }
  public String getIcon() {
    Object ref = iconData;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        iconData = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getIconBytes() {
    Object getIconBytes = iconData;
    com.google.protobuf.ByteString b;
    if (getIconBytes instanceof String) {
      b = com.google.protobuf.ByteString.copyFromUtf8((String) getIconBytes);
      iconData = b;
    } else {
      b = (com.google.protobuf.ByteString) getIconBytes;
    }
    return b;
  }
  
  /**
   * Same String or com.a.a.f scheme as nameData, applied to the tag.
   */
  Object tagData;
  public boolean hasTag() { return ((bitField0 & 0x00200000) == 0x00200000); }
  public String getTag() {
    Object ref = tagData;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        tagData = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getTagBytes() {
    Object getTagBytes = tagData;
    com.google.protobuf.ByteString b;
    if (getTagBytes instanceof String) {
      b = com.google.protobuf.ByteString.copyFromUtf8((String) getTagBytes);
      tagData = b;
    } else {
      b = (com.google.protobuf.ByteString) getTagBytes;
    }
    return b;
  }
  
  StatRecord buildCost;
  public boolean hasBuildCost() { return ((bitField0 & 0x00400000) == 0x00400000); }
  public StatRecord getBuildCost() {
    return buildCost;
  }
  
  StatRecord upkeepCost;
  public boolean hasUpkeepCost() { return ((bitField0 & 0x00800000) == 0x00800000); }
  public StatRecord getUpkeepCost() {
    return upkeepCost;
  }
  
  int minLevel;
  public boolean hasMinLevel() { return ((bitField0 & 0x01000000) == 0x01000000); }
  public int getMinLevel() {
    return minLevel;
  }
  
  int maxLevel;
  public boolean hasMaxLevel() { return ((bitField0 & 0x02000000) == 0x02000000); }
  public int getMaxLevel() {
    return maxLevel;
  }
  
  int rank;
  public boolean hasRank() { return ((bitField0 & 0x04000000) == 0x04000000); }
  public int getRank() {
    return rank;
  }
  
  int tier;
  public boolean hasTier() { return ((bitField0 & 0x08000000) == 0x08000000); }
  public int getTier() {
    return tier;
  }
  
  BattleFormation primaryAction;
  public boolean hasPrimaryAction() { return ((bitField0 & 0x10000000) == 0x10000000); }
  public BattleFormation getPrimaryAction() {
    return primaryAction;
  }
  
  BattleFormation secondaryAction;
  public boolean hasSecondaryAction() { return ((bitField0 & 0x20000000) == 0x20000000); }
  public BattleFormation getSecondaryAction() {
    return secondaryAction;
  }
  
  CollectionTarget faction;
  public boolean hasFaction() { return ((bitField0 & 0x40000000) == 0x40000000); }
  public CollectionTarget getFaction() {
    return faction;
  }
  
  boolean hidden;
  /**
   * 0x80000000 is the sign bit of bitField0. The equality test still works because the mask and
   * the value compare the same int.
   */
  public boolean hasHidden() { return ((bitField0 & 0x80000000) == 0x80000000); }
  public boolean getHidden() {
    return hidden;
  }
  
  int count;
  /**
   * The bits overflowed into bitField1; bit 0x1 here belongs to count, which is field 34.
   */
  public boolean hasCount() { return ((bitField1 & 0x00000001) == 0x00000001); }
  public int getCount() {
    return count;
  }
  
  int cooldown;
  public boolean hasCooldown() { return ((bitField1 & 0x00000002) == 0x00000002); }
  public int getCooldown() {
    return cooldown;
  }
  
  Position range;
  public boolean hasRange() { return ((bitField1 & 0x00000004) == 0x00000004); }
  public Position getRange() {
    return range;
  }
  
  boolean flying;
  public boolean hasFlying() { return ((bitField1 & 0x00000008) == 0x00000008); }
  public boolean isFlying() {
    return flying;
  }
  
  boolean attackable;
  public boolean hasAttackable() { return ((bitField1 & 0x00000010) == 0x00000010); }
  public boolean isAttackable() {
    return attackable;
  }
  
  int armor;
  public boolean hasArmor() { return ((bitField1 & 0x00000020) == 0x00000020); }
  public int getArmor() {
    return armor;
  }
  
  boolean stealth;
  public boolean hasStealth() { return ((bitField1 & 0x00000040) == 0x00000040); }
  public boolean isStealth() {
    return stealth;
  }
  
  int speed;
  public boolean hasSpeed() { return ((bitField1 & 0x00000080) == 0x00000080); }
  public int getSpeed() {
    return speed;
  }
  
  SkillLevel buildState;
  public boolean hasBuildState() { return ((bitField1 & 0x00000100) == 0x00000100); }
  public SkillLevel getBuildState() {
    return buildState;
  }
  
  SkillLevel researchState;
  public boolean hasResearchState() { return ((bitField1 & 0x00000200) == 0x00000200); }
  public SkillLevel getResearchState() {
    return researchState;
  }
  
  /**
   * Two ints are needed because 42 optional fields are more than the 32 bits of one int.
   */
  int bitField0;
  int bitField1;
  /**
   * Runs only on the default instance. The strings start as "" and the message fields start as
   * their own default instances, so no getter returns null.
   */
  private void initFields() {
    createdAt = 0l;
    updatedAt = 0l;
    lifetime = 0l;
    delay = 0l;
    duration = 0l;
    value = 0l;
    origin = Position.getDefaultInstance();
    target = Position.getDefaultInstance();
    pivot = Position.getDefaultInstance();
    bounds = Position.getDefaultInstance();
    extents = Position.getDefaultInstance();
    offset = Position.getDefaultInstance();
    priority = 0;
    weight = 0;
    effects = SyncResponse2.getDefaultInstance();
    items = Collections.<BattleAction>emptyList();
    reward = StatRecord.getDefaultInstance();
    expiry = 0l;
    nameData = "";
    descData = "";
    kind = TileType.NIHIL;
    iconData = "";
    tagData = "";
    buildCost = StatRecord.getDefaultInstance();
    upkeepCost = StatRecord.getDefaultInstance();
    minLevel = 0;
    maxLevel = 0;
    rank = 0;
    tier = 0;
    primaryAction = BattleFormation.BA_NONE;
    secondaryAction = BattleFormation.BA_NONE;
    faction = CollectionTarget.FC_PLAYER;
    hidden = false;
    count = 0;
    cooldown = 0;
    range = Position.getDefaultInstance();
    flying = false;
    attackable = false;
    armor = 0;
    stealth = false;
    speed = 0;
    buildState = SkillLevel.UNLEARNED;
    researchState = SkillLevel.UNLEARNED;
  }
  /**
   * Only a set effects sub-message can make this false, and the result is cached after the first
   * call.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Effects is checked only when its bit is set; an unset effects never fails the check.
    if (hasEffects()) {
      if (!getEffects().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before writing; the string byte forms created during the size pass are
    // reused below.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, createdAt);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, updatedAt);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeInt64(3, lifetime);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeInt64(4, delay);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeInt64(5, duration);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.writeInt64(6, value);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.writeMessage(7, origin);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.writeMessage(8, target);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.writeMessage(9, pivot);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.writeMessage(10, bounds);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      output.writeMessage(11, extents);
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      output.writeMessage(12, offset);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      output.writeInt32(13, priority);
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      output.writeInt32(14, weight);
    }
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      output.writeMessage(15, effects);
    }
    // Items sits between fields 15 and 17 so that output stays in ascending field-number order.
    // Each element is its own field-16 entry.
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(16, items.get(i));
    }
    if (((bitField0 & 0x00008000) == 0x00008000)) {
      output.writeMessage(17, reward);
    }
    if (((bitField0 & 0x00010000) == 0x00010000)) {
      output.writeInt64(18, expiry);
    }
    if (((bitField0 & 0x00020000) == 0x00020000)) {
      // The string is written from its byte form, which also leaves nameData holding that form.
      output.writeBytes(19, getNameBytes());
    }
    if (((bitField0 & 0x00040000) == 0x00040000)) {
      output.writeBytes(20, getDescriptionBytes());
    }
    if (((bitField0 & 0x00080000) == 0x00080000)) {
      output.writeEnum(21, kind.getNumber());
    }
    if (((bitField0 & 0x00100000) == 0x00100000)) {
      output.writeBytes(22, getIconBytes());
    }
    if (((bitField0 & 0x00200000) == 0x00200000)) {
      output.writeBytes(23, getTagBytes());
    }
    if (((bitField0 & 0x00400000) == 0x00400000)) {
      output.writeMessage(24, buildCost);
    }
    if (((bitField0 & 0x00800000) == 0x00800000)) {
      output.writeMessage(25, upkeepCost);
    }
    if (((bitField0 & 0x01000000) == 0x01000000)) {
      output.writeInt32(26, minLevel);
    }
    if (((bitField0 & 0x02000000) == 0x02000000)) {
      output.writeInt32(27, maxLevel);
    }
    if (((bitField0 & 0x04000000) == 0x04000000)) {
      output.writeInt32(28, rank);
    }
    if (((bitField0 & 0x08000000) == 0x08000000)) {
      output.writeInt32(29, tier);
    }
    if (((bitField0 & 0x10000000) == 0x10000000)) {
      output.writeEnum(30, primaryAction.getNumber());
    }
    if (((bitField0 & 0x20000000) == 0x20000000)) {
      output.writeEnum(31, secondaryAction.getNumber());
    }
    if (((bitField0 & 0x40000000) == 0x40000000)) {
      output.writeEnum(32, faction.getNumber());
    }
    // Tests the sign bit of bitField0 for hidden, field 33.
    if (((bitField0 & 0x80000000) == 0x80000000)) {
      output.writeBool(33, hidden);
    }
    // From field 34 on, presence comes from bitField1.
    if (((bitField1 & 0x00000001) == 0x00000001)) {
      output.writeInt32(34, count);
    }
    if (((bitField1 & 0x00000002) == 0x00000002)) {
      output.writeInt32(35, cooldown);
    }
    if (((bitField1 & 0x00000004) == 0x00000004)) {
      output.writeMessage(36, range);
    }
    if (((bitField1 & 0x00000008) == 0x00000008)) {
      output.writeBool(37, flying);
    }
    if (((bitField1 & 0x00000010) == 0x00000010)) {
      output.writeBool(38, attackable);
    }
    if (((bitField1 & 0x00000020) == 0x00000020)) {
      output.writeInt32(39, armor);
    }
    if (((bitField1 & 0x00000040) == 0x00000040)) {
      output.writeBool(40, stealth);
    }
    if (((bitField1 & 0x00000080) == 0x00000080)) {
      output.writeInt32(41, speed);
    }
    if (((bitField1 & 0x00000100) == 0x00000100)) {
      output.writeEnum(42, buildState.getNumber());
    }
    if (((bitField1 & 0x00000200) == 0x00000200)) {
      output.writeEnum(43, researchState.getNumber());
    }
    // Fields that were read but not recognised are written last.
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not yet computed. The cached value is never reset, because the fields do not change
   * after construction.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, createdAt);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, updatedAt);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, lifetime);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, delay);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(5, duration);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(6, value);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, origin);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, target);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, pivot);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, bounds);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(11, extents);
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, offset);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(13, priority);
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(14, weight);
    }
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(15, effects);
    }
    // Each element contributes its own key plus its length-prefixed body; an empty list adds
    // nothing.
    for (int i = 0; i < items.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(16, items.get(i));
    }
    if (((bitField0 & 0x00008000) == 0x00008000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(17, reward);
    }
    if (((bitField0 & 0x00010000) == 0x00010000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(18, expiry);
    }
    // Computing the size converts the name to its byte form, so the write pass does not encode it
    // again.
    if (((bitField0 & 0x00020000) == 0x00020000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(19, getNameBytes());
    }
    if (((bitField0 & 0x00040000) == 0x00040000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(20, getDescriptionBytes());
    }
    if (((bitField0 & 0x00080000) == 0x00080000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(21, kind.getNumber());
    }
    if (((bitField0 & 0x00100000) == 0x00100000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(22, getIconBytes());
    }
    if (((bitField0 & 0x00200000) == 0x00200000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(23, getTagBytes());
    }
    if (((bitField0 & 0x00400000) == 0x00400000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(24, buildCost);
    }
    if (((bitField0 & 0x00800000) == 0x00800000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(25, upkeepCost);
    }
    if (((bitField0 & 0x01000000) == 0x01000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(26, minLevel);
    }
    if (((bitField0 & 0x02000000) == 0x02000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(27, maxLevel);
    }
    if (((bitField0 & 0x04000000) == 0x04000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(28, rank);
    }
    if (((bitField0 & 0x08000000) == 0x08000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(29, tier);
    }
    if (((bitField0 & 0x10000000) == 0x10000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(30, primaryAction.getNumber());
    }
    if (((bitField0 & 0x20000000) == 0x20000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(31, secondaryAction.getNumber());
    }
    if (((bitField0 & 0x40000000) == 0x40000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(32, faction.getNumber());
    }
    if (((bitField0 & 0x80000000) == 0x80000000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(33, hidden);
    }
    if (((bitField1 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(34, count);
    }
    if (((bitField1 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(35, cooldown);
    }
    if (((bitField1 & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(36, range);
    }
    if (((bitField1 & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(37, flying);
    }
    if (((bitField1 & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(38, attackable);
    }
    if (((bitField1 & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(39, armor);
    }
    if (((bitField1 & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(40, stealth);
    }
    if (((bitField1 & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(41, speed);
    }
    if (((bitField1 & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(42, buildState.getNumber());
    }
    if (((bitField1 & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(43, researchState.getNumber());
    }
    // The sizes of fields that were read but not recognised are added last, in the same order the
    // write pass emits them.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return builderFor(parent);
  }
  protected BuildingInfoBuilder builderFor(final com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new BuildingInfoBuilder(parent);
  }
  
  public static BuildingInfo2 parseFrom(InputStream input)
      throws IOException {
    return ((BuildingInfoBuilder)newBuilder().mergeFrom(input))
      .buildParsed();
  }
  public static BuildingInfoBuilder newBuilder() { return BuildingInfoBuilder.create(); }
  public BuildingInfoBuilder newBuilderForType() { return newBuilder(); }
  public static BuildingInfoBuilder newBuilder(BuildingInfo2 prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public BuildingInfoBuilder toBuilder() { return newBuilder(this); }
  public BuildingInfo2 getDefaultInstanceForType() { return defaultInstance; }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return AssetRegistry.buildingInfo2Descriptor;
  }
  
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return AssetRegistry.buildingInfo2FieldAccessorTable;
  }
  
  static {
    // Must run before getDefaultInstance() is used, because the defaults of other fields and
    // builders refer to it.
    defaultInstance = new BuildingInfo2(true);
    defaultInstance.initFields();
  }
  
}
