/*
 * Holds one report record of 43 protobuf fields: numbers, flags, enums, strings, nested Position,
 * StatRecord and BattleSpoils messages, and a repeated list of BattleAction. Instances come from
 * BattleReportBuilder through newMessage, or from parseFrom, which reads a stream into a builder
 * first. Presence is kept in bitField0 and bitField1, and the has-methods, the size pass b() and
 * the write pass a(output) all test the same masks. a(output) calls b() first, which caches the
 * total and converts the string fields to their byte form for the writes to reuse. The default
 * instance, set up in the static block, backs getDefaultInstance and getDefaultInstanceForType.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with 43 fields. The first 32 optional fields use bits in bitField0, and fields
 * 34 to 43 use bitField1. Field 16, items, is repeated and has no presence bit.
 */
public  final class BattleReport extends
    com.a.a.dc implements
    BattleReportOrBuilder {
  // Use BattleReport.newBuilder() to construct.
  private BattleReport(BattleReportBuilder builder) {
    // No field is assigned here, so every field keeps its Java default (null, 0, false) until the
    // code holding the new instance writes it. initFields is not called on this path.
    super(builder);
  }
  /**
   * Used only by the static block; initFields() supplies the field values afterwards.
   */
  private BattleReport(boolean noInit) {}
  
  /**
   * Final, but assigned in the static block at the end of the class rather than here.
   */
  private static final BattleReport defaultInstance;
  public static BattleReport getDefaultInstance() {
    return defaultInstance;
  }
  
  long createdAt;
  /**
   * Fields 1 to 15 use bit 1 << (field - 1): createdAt, field 1, is 0x1, and effects, field 15, is
   * 0x4000 (1 << 14).
   */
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
  
  /**
   * On the default instance this is Position's own default instance rather than null, so getOrigin
   * can be read there whatever hasOrigin says.
   */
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
  
  /**
   * Fields 13 and 14 are ints: priority at 0x1000 and weight at 0x2000.
   */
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
  
  BattleSpoils effects;
  public boolean hasEffects() { return ((bitField0 & 0x00004000) == 0x00004000); }
  public BattleSpoils getEffects() {
    return effects;
  }
  
  List<BattleAction> items;
  /**
   * The repeated field has no has-method; an empty list means absent. On the default instance the
   * list is empty, so the count is 0.
   */
  public int getItemCount() { return items.size(); }
  public BattleAction getItem(int index) {
    // index must lie between 0 and getItemCount() - 1; List.get throws IndexOutOfBoundsException
    // otherwise.
    return items.get(index);
  }
  
  /**
   * This is field 17, but its bit is 0x8000 (1 << 15). items used field 16 without taking a bit,
   * so from here up to field 33 the bit is 1 << (field - 2).
   */
  StatRecord reward;
  public boolean hasReward() { return ((bitField0 & 0x00008000) == 0x00008000); }
  public StatRecord getReward() {
    return reward;
  }
  
  /**
   * Field 18, so its bit is 1 << 16 = 0x10000.
   */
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
      // Anything in nameData that is not a String is cast to com.a.a.f, so the field must only
      // ever hold one of those two forms.
      com.a.a.f bs = 
          (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        nameData = s;
      }
      return s;
    }
  }
  /**
   * Converts a String once and stores the com.a.a.f form, so later size and write passes reuse it.
   */
  private com.a.a.f getNameBytes() {
    Object getNameBytes = nameData;
    com.a.a.f b;
    if (getNameBytes instanceof String) {
      b = com.a.a.f.a((String) getNameBytes);
      nameData = b;
    } else {
      b = (com.a.a.f) getNameBytes;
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
      com.a.a.f bs = 
          (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        descData = s;
      }
      return s;
    }
  }
  /**
   * The first call after a String is stored replaces descData with its com.a.a.f form.
   */
  private com.a.a.f getDescriptionBytes() {
    Object getDescriptionBytes = descData;
    com.a.a.f b;
    if (getDescriptionBytes instanceof String) {
      b = com.a.a.f.a((String) getDescriptionBytes);
      descData = b;
    } else {
      b = (com.a.a.f) getDescriptionBytes;
    }
    return b;
  }
  
  /**
   * Field 21 under the shifted rule: 1 << (21 - 2) = 0x80000.
   */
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
      com.a.a.f bs = 
          (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        iconData = s;
      }
      return s;
    }
  }
  /**
   * After this runs, iconData holds the byte form. A later getIcon then decodes again and may
   * store the String back, so the field can switch forms more than once over the message's life.
   */
  private com.a.a.f getIconBytes() {
    Object getIconBytes = iconData;
    com.a.a.f b;
    if (getIconBytes instanceof String) {
      b = com.a.a.f.a((String) getIconBytes);
      iconData = b;
    } else {
      b = (com.a.a.f) getIconBytes;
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
      com.a.a.f bs = 
          (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        tagData = s;
      }
      return s;
    }
  }
  /**
   * Called from both b() and a(output). The first call converts a String, and the second finds the
   * byte form already stored.
   */
  private com.a.a.f getTagBytes() {
    Object getTagBytes = tagData;
    com.a.a.f b;
    if (getTagBytes instanceof String) {
      b = com.a.a.f.a((String) getTagBytes);
      tagData = b;
    } else {
      b = (com.a.a.f) getTagBytes;
    }
    return b;
  }
  
  /**
   * buildCost and upkeepCost are fields 24 and 25, at bits 1 << 22 and 1 << 23.
   */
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
  
  /**
   * primaryAction and secondaryAction share the BattleFormation type but have separate bits,
   * 0x10000000 and 0x20000000, for fields 30 and 31.
   */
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
  
  /**
   * Field 36 in bitField1. Fields 34 to 43 use 1 << (field - 34), so range is 1 << 2 = 0x4 and
   * researchState, field 43, is 0x200.
   */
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
  /**
   * Only the low ten bits, 0x1 through 0x200, are used here.
   */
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
    effects = BattleSpoils.getDefaultInstance();
    // Collections.emptyList is immutable, so the default instance's list cannot be added to.
    items = Collections.<BattleAction>emptyList();
    reward = StatRecord.getDefaultInstance();
    expiry = 0l;
    // The strings start as String values, so the first getName on the default instance returns
    // without decoding anything.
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
    // faction starts at FC_PLAYER, while the other enums start at their NIHIL, BA_NONE or
    // UNLEARNED constants. bitField0 stays 0, so none of these values counts as set.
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
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    // A cached 0 keeps returning false and a cached 1 keeps returning true. Once a result is
    // cached, the check below is skipped.
    if (isInitialized != -1) return isInitialized == 1;
    
    // Effects is checked only when its bit is set; an unset effects never fails the check.
    if (hasEffects()) {
      // The effects message's own a() decides the outcome; false caches 0 here as well.
      if (!getEffects().a()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    // Reached when effects is unset or passes, so 1 is cached and later calls return true at once.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    // Fills the size cache before writing; the string byte forms created during the size pass are
    // reused below.
    b();
    // Writes go in ascending field number from 1 to 43, with unknown fields last. Each branch's
    // mask and field number must match its counterpart in b(), or the cached size would disagree
    // with the bytes written.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, createdAt);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.b(2, updatedAt);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.b(3, lifetime);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.b(4, delay);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.b(5, duration);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.b(6, value);
    }
    // origin through offset are fields 7 to 12, at bits 0x40 to 0x800, and each is written only
    // when its bit is set.
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.b(7, origin);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.b(8, target);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.b(9, pivot);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.b(10, bounds);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      output.b(11, extents);
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      output.b(12, offset);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      output.a(13, priority);
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      output.a(14, weight);
    }
    // Writing does not consult a(). effects is written whenever its bit is set, even if a() would
    // return false.
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      output.b(15, effects);
    }
    // Items sits between fields 15 and 17 so that output stays in ascending field-number order.
    // Each element is its own field-16 entry.
    for (int i = 0; i < items.size(); i++) {
      output.b(16, items.get(i));
    }
    if (((bitField0 & 0x00008000) == 0x00008000)) {
      output.b(17, reward);
    }
    if (((bitField0 & 0x00010000) == 0x00010000)) {
      output.b(18, expiry);
    }
    if (((bitField0 & 0x00020000) == 0x00020000)) {
      // The string is written from its byte form, which also leaves nameData holding that form.
      output.a(19, getNameBytes());
    }
    if (((bitField0 & 0x00040000) == 0x00040000)) {
      // Description, icon and tag follow the same pattern as name. kind, an enum, sits between
      // them as field 21.
      output.a(20, getDescriptionBytes());
    }
    if (((bitField0 & 0x00080000) == 0x00080000)) {
      output.d(21, kind.a());
    }
    if (((bitField0 & 0x00100000) == 0x00100000)) {
      output.a(22, getIconBytes());
    }
    if (((bitField0 & 0x00200000) == 0x00200000)) {
      output.a(23, getTagBytes());
    }
    if (((bitField0 & 0x00400000) == 0x00400000)) {
      output.b(24, buildCost);
    }
    if (((bitField0 & 0x00800000) == 0x00800000)) {
      output.b(25, upkeepCost);
    }
    if (((bitField0 & 0x01000000) == 0x01000000)) {
      output.a(26, minLevel);
    }
    if (((bitField0 & 0x02000000) == 0x02000000)) {
      output.a(27, maxLevel);
    }
    if (((bitField0 & 0x04000000) == 0x04000000)) {
      output.a(28, rank);
    }
    if (((bitField0 & 0x08000000) == 0x08000000)) {
      output.a(29, tier);
    }
    if (((bitField0 & 0x10000000) == 0x10000000)) {
      output.d(30, primaryAction.a());
    }
    if (((bitField0 & 0x20000000) == 0x20000000)) {
      output.d(31, secondaryAction.a());
    }
    if (((bitField0 & 0x40000000) == 0x40000000)) {
      output.d(32, faction.a());
    }
    // Tests the sign bit of bitField0 for hidden, field 33.
    if (((bitField0 & 0x80000000) == 0x80000000)) {
      output.a(33, hidden);
    }
    // From field 34 on, presence comes from bitField1.
    if (((bitField1 & 0x00000001) == 0x00000001)) {
      output.a(34, count);
    }
    if (((bitField1 & 0x00000002) == 0x00000002)) {
      output.a(35, cooldown);
    }
    // range is the only message-typed field tracked in bitField1.
    if (((bitField1 & 0x00000004) == 0x00000004)) {
      output.b(36, range);
    }
    if (((bitField1 & 0x00000008) == 0x00000008)) {
      output.a(37, flying);
    }
    if (((bitField1 & 0x00000010) == 0x00000010)) {
      output.a(38, attackable);
    }
    if (((bitField1 & 0x00000020) == 0x00000020)) {
      output.a(39, armor);
    }
    if (((bitField1 & 0x00000040) == 0x00000040)) {
      output.a(40, stealth);
    }
    if (((bitField1 & 0x00000080) == 0x00000080)) {
      output.a(41, speed);
    }
    if (((bitField1 & 0x00000100) == 0x00000100)) {
      output.d(42, buildState.a());
    }
    if (((bitField1 & 0x00000200) == 0x00000200)) {
      output.d(43, researchState.a());
    }
    // Fields that were read but not recognised are written last.
    e_().a(output);
  }
  
  /**
   * -1 means not yet computed. The cached value is never reset, because the fields do not change
   * after construction.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    // Size pass: it sums one term per present field, one per item, and the unknown fields' size,
    // then caches the total.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // Example: with only createdAt and two items present, size is the field-1 term plus two
    // field-16 terms plus e_().b().
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, createdAt);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .e(2, updatedAt);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .e(3, lifetime);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h
        .e(4, delay);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h
        .e(5, duration);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.a.a.h
        .e(6, value);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.a.a.h
        .e(7, origin);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.a.a.h
        .e(8, target);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += com.a.a.h
        .e(9, pivot);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += com.a.a.h
        .e(10, bounds);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      size += com.a.a.h
        .e(11, extents);
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      size += com.a.a.h
        .e(12, offset);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      size += com.a.a.h
        .e(13, priority);
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      size += com.a.a.h
        .e(14, weight);
    }
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      size += com.a.a.h
        .e(15, effects);
    }
    // Each element contributes its own key plus its length-prefixed body; an empty list adds
    // nothing.
    for (int i = 0; i < items.size(); i++) {
      size += com.a.a.h
        .e(16, items.get(i));
    }
    if (((bitField0 & 0x00008000) == 0x00008000)) {
      size += com.a.a.h
        .e(17, reward);
    }
    if (((bitField0 & 0x00010000) == 0x00010000)) {
      size += com.a.a.h
        .e(18, expiry);
    }
    // Computing the size converts the name to its byte form, so the write pass does not encode it
    // again.
    if (((bitField0 & 0x00020000) == 0x00020000)) {
      size += com.a.a.h
        .c(19, getNameBytes());
    }
    if (((bitField0 & 0x00040000) == 0x00040000)) {
      size += com.a.a.h
        .c(20, getDescriptionBytes());
    }
    if (((bitField0 & 0x00080000) == 0x00080000)) {
      // The enum term is computed from kind.a(), the same value a(output) passes for field 21.
      size += com.a.a.h
        .h(21, kind.a());
    }
    if (((bitField0 & 0x00100000) == 0x00100000)) {
      size += com.a.a.h
        .c(22, getIconBytes());
    }
    if (((bitField0 & 0x00200000) == 0x00200000)) {
      size += com.a.a.h
        .c(23, getTagBytes());
    }
    if (((bitField0 & 0x00400000) == 0x00400000)) {
      size += com.a.a.h
        .e(24, buildCost);
    }
    if (((bitField0 & 0x00800000) == 0x00800000)) {
      size += com.a.a.h
        .e(25, upkeepCost);
    }
    if (((bitField0 & 0x01000000) == 0x01000000)) {
      size += com.a.a.h
        .e(26, minLevel);
    }
    if (((bitField0 & 0x02000000) == 0x02000000)) {
      size += com.a.a.h
        .e(27, maxLevel);
    }
    if (((bitField0 & 0x04000000) == 0x04000000)) {
      size += com.a.a.h
        .e(28, rank);
    }
    if (((bitField0 & 0x08000000) == 0x08000000)) {
      size += com.a.a.h
        .e(29, tier);
    }
    if (((bitField0 & 0x10000000) == 0x10000000)) {
      size += com.a.a.h
        .h(30, primaryAction.a());
    }
    if (((bitField0 & 0x20000000) == 0x20000000)) {
      size += com.a.a.h
        .h(31, secondaryAction.a());
    }
    if (((bitField0 & 0x40000000) == 0x40000000)) {
      size += com.a.a.h
        .h(32, faction.a());
    }
    if (((bitField0 & 0x80000000) == 0x80000000)) {
      size += com.a.a.h
        .b(33, hidden);
    }
    // The bitField1 terms follow, in the same order as the writes for fields 34 to 43.
    if (((bitField1 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(34, count);
    }
    if (((bitField1 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .e(35, cooldown);
    }
    if (((bitField1 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .e(36, range);
    }
    if (((bitField1 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h
        .b(37, flying);
    }
    if (((bitField1 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h
        .b(38, attackable);
    }
    if (((bitField1 & 0x00000020) == 0x00000020)) {
      size += com.a.a.h
        .e(39, armor);
    }
    if (((bitField1 & 0x00000040) == 0x00000040)) {
      size += com.a.a.h
        .b(40, stealth);
    }
    if (((bitField1 & 0x00000080) == 0x00000080)) {
      size += com.a.a.h
        .e(41, speed);
    }
    if (((bitField1 & 0x00000100) == 0x00000100)) {
      size += com.a.a.h
        .h(42, buildState.a());
    }
    if (((bitField1 & 0x00000200) == 0x00000200)) {
      size += com.a.a.h
        .h(43, researchState.a());
    }
    // The sizes of fields that were read but not recognised are added last, in the same order the
    // write pass emits them.
    size += e_().b();
    // Stored only after all terms are summed, so an exception in any term leaves the cache at -1
    // and the next call starts over.
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    // Builder for a parent: this delegates to builderFor.
    return builderFor(parent);
  }
  protected BattleReportBuilder builderFor(final com.a.a.dg parent) {
    // Every call creates a new builder; none is cached.
    return new BattleReportBuilder(parent);
  }
  
  public static BattleReport parseFrom(InputStream input)
      throws com.a.a.dw {
    // The stream is read into a new builder through a(input), and buildParsed then produces the
    // message. Exceptions from either step reach the caller.
    return ((BattleReportBuilder)newBuilder().a(input))
      .buildParsed();
  }
  public static BattleReportBuilder newBuilder() { return BattleReportBuilder.create(); }
  /**
   * newBuilderForType and t() give an empty builder, while toBuilder and u() give one pre-filled
   * from this message.
   */
  public BattleReportBuilder newBuilderForType() { return newBuilder(); }
  public static BattleReportBuilder newBuilder(BattleReport prototype) {
    // A fresh builder with prototype merged in; toBuilder calls this with the current message.
    return newBuilder().mergeFrom(prototype);
  }
  public BattleReportBuilder toBuilder() { return newBuilder(this); }
  @Override
  public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
  @Override
  public com.google.protobuf.Message.Builder u() { return toBuilder(); }
  public BattleReport getDefaultInstanceForType() { return defaultInstance; }
  /**
   * Returns the same object as getDefaultInstance().
   */
  @Override
  public com.google.protobuf.Message v() { return getDefaultInstanceForType(); }
  public static final com.a.a.cd
      getDescriptor() {
    // Both the descriptor and the field accessor table are looked up in AssetRegistry rather than
    // held in this class.
    return AssetRegistry.cdSlot083;
  }
  
  @Override
  protected com.a.a.dl
      b_() {
    return AssetRegistry.dlSlot084;
  }
  
  static {
    // Must run before getDefaultInstance() is used, because the defaults of other fields and
    // builders refer to it.
    defaultInstance = new BattleReport(true);
    // initFields sets values but not bitField0 or bitField1, which stay 0. So every has-method on
    // the default instance returns false, and a() caches 1 on its first call.
    defaultInstance.initFields();
  }
  

    // The builder builds through the private constructor.
    static BattleReport newMessage(BattleReportBuilder builder) {
        return new BattleReport(builder);
    }
}
