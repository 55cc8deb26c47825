/*
 * Holds one battle step as fifteen optional fields, each paired with one bit of bitField0, from
 * 0x1 for field 1 up to 0x4000 for field 15. Instances are made by
 * BattleActionBuilder.buildPartial, which assigns the fields and the mask directly, and by the
 * single default instance set up in the static block. Getters return the stored value whatever its
 * bit says, so callers use the has methods to tell an explicit value from a default; the alias
 * getters only forward. Writing and size computation walk the same fifteen bits in field order,
 * and the size is cached after its first computation.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * One step of a battle report: which side acts (Order), the attacking and defending unit kinds and
 * their branches, the damage and losses, the action (Op), the tower and trap buildings it touches, the
 * distance moved and the two sides' attack, defence and forces. The fields follow the names of
 * the type's accessor table (DescriptorAssigner2), numbered in that order; the battle screens read
 * them under their own names too (getStance, getAttacker, getAction ...).
 */
public final class BattleAction extends com.a.a.dc {
  /**
   * Created eagerly; the static block below then fills its fields, and builders copy their
   * starting values from it.
   */
  private static final BattleAction defaultInstance = new BattleAction();

  static {
    // Runs during class initialization, so any builder reading the default instance already sees
    // these values.
    defaultInstance.initFields();
  }

  /**
   * Bit n-1 belongs to field n: for example, field 9 (buildingId1) uses 0x100 and field 15
   * (defForces) uses 0x4000.
   */
  int bitField0;
  BattleStance order;
  UnitType offensive;
  UnitType branch1;
  UnitType defensive;
  UnitType branch2;
  int damage;
  int dead;
  CombatAction op;
  long buildingId1;
  long buildingId2;
  int displacement;
  int offAttack;
  int defDefence;
  int offForces;
  int defForces;

  /**
   * Only the default instance uses this constructor, and its fields come from initFields.
   */
  private BattleAction() {
  }

  /**
   * The builder assigns every field and the mask after this returns.
   */
  BattleAction(BattleActionBuilder builder) {
    super(builder);
  }

  public static BattleAction getDefaultInstance() {
    return defaultInstance;
  }

  public BattleAction getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.battleActionFieldAccessorTable;
  }

  public static BattleActionBuilder newBuilder() {
    return BattleActionBuilder.create();
  }

  public BattleActionBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static BattleActionBuilder newBuilder(BattleAction prototype) {
    // Copies only the fields whose bits are set in prototype, plus its unknown fields.
    return newBuilder().mergeFrom(prototype);
  }

  public BattleActionBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new BattleActionBuilder(parent);
  }

  public static BattleAction parseFrom(InputStream input) throws com.a.a.dw {
    // Uses a fresh builder on every call, so nothing carries over between parses; buildParsed
    // throws com.a.a.dw when the result is not initialized.
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasOrder() {
    // Tests bit 0x1, set only when field 1 was supplied.
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public BattleStance getOrder() {
    // With hasOrder false this is the first BattleStance constant chosen by initFields, not null.
    return order;
  }

  public BattleStance getStance() {
    return getOrder();
  }

  public boolean hasOffensive() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public UnitType getOffensive() {
    return offensive;
  }

  public UnitType getAttacker() {
    // Same value as getOffensive.
    return getOffensive();
  }

  public boolean hasBranch1() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public UnitType getBranch1() {
    return branch1;
  }

  public UnitType getSourceType() {
    return getBranch1();
  }

  public boolean hasDefensive() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public UnitType getDefensive() {
    return defensive;
  }

  public UnitType getDefender() {
    return getDefensive();
  }

  public boolean hasBranch2() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  public UnitType getBranch2() {
    return branch2;
  }

  public UnitType getTargetType() {
    return getBranch2();
  }

  public boolean hasDamage() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }

  public int getDamage() {
    return damage;
  }

  public boolean hasDead() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }

  public int getDead() {
    // With hasDead false this returns 0.
    return dead;
  }

  public int getHpLoss() {
    // Returns the dead field.
    return getDead();
  }

  public boolean hasOp() {
    return ((bitField0 & 0x00000080) == 0x00000080);
  }

  public CombatAction getOp() {
    return op;
  }

  public CombatAction getAction() {
    return getOp();
  }

  public CombatAction getType() {
    // getAction, getType and getTarget all return the same op value.
    return getOp();
  }

  public CombatAction getTarget() {
    return getOp();
  }

  public boolean hasBuildingId1() {
    return ((bitField0 & 0x00000100) == 0x00000100);
  }

  public long getBuildingId1() {
    return buildingId1;
  }

  public long getTowerId() {
    // Same value as getBuildingId1; 0 when unset.
    return getBuildingId1();
  }

  public boolean hasBuildingId2() {
    return ((bitField0 & 0x00000200) == 0x00000200);
  }

  public long getBuildingId2() {
    return buildingId2;
  }

  public long getTrapId() {
    // Same value as getBuildingId2; 0 when unset.
    return getBuildingId2();
  }

  public boolean hasDisplacement() {
    return ((bitField0 & 0x00000400) == 0x00000400);
  }

  public int getDisplacement() {
    return displacement;
  }

  public int getDistance() {
    // Same value as getDisplacement.
    return getDisplacement();
  }

  public boolean hasOffAttack() {
    return ((bitField0 & 0x00000800) == 0x00000800);
  }

  public int getOffAttack() {
    return offAttack;
  }

  public boolean hasDefDefence() {
    return ((bitField0 & 0x00001000) == 0x00001000);
  }

  public int getDefDefence() {
    return defDefence;
  }

  public boolean hasOffForces() {
    return ((bitField0 & 0x00002000) == 0x00002000);
  }

  public int getOffForces() {
    return offForces;
  }

  public boolean hasDefForces() {
    return ((bitField0 & 0x00004000) == 0x00004000);
  }

  public int getDefForces() {
    return defForces;
  }

  private void initFields() {
    // Each enum takes the first constant in declaration order and each number takes zero;
    // builder-made messages get every field from the builder instead.
    order = BattleStance.values()[0];
    offensive = UnitType.values()[0];
    branch1 = UnitType.values()[0];
    defensive = UnitType.values()[0];
    branch2 = UnitType.values()[0];
    damage = 0;
    dead = 0;
    op = CombatAction.values()[0];
    buildingId1 = 0L;
    buildingId2 = 0L;
    displacement = 0;
    offAttack = 0;
    defDefence = 0;
    offForces = 0;
    defForces = 0;
  }

  @Override
  public final boolean a() {
    // Returns true without looking at any field, so every mix of set and unset fields passes.
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // Calls b first so the size cache is filled before anything is written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // Each set field goes out under its own number, 1 to 15 in order, and each enum field is
      // passed as its a() value; fields whose bits are clear are skipped.
      output.d(1, order.a());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.d(2, offensive.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.d(3, branch1.a());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.d(4, defensive.a());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.d(5, branch2.a());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.a(6, damage);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.a(7, dead);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.d(8, op.a());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      // Fields 9 and 10 are the two longs and use a different output method from the int fields.
      output.b(9, buildingId1);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.b(10, buildingId2);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      output.a(11, displacement);
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      output.a(12, offAttack);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      output.a(13, defDefence);
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      output.a(14, offForces);
    }
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      output.a(15, defForces);
    }
    // Called after all fifteen fields.
    e_().a(output);
  }

  /**
   * -1 marks "not yet computed", because a real size is never negative.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // A cached size is returned without re-walking the fields.
    if (size != -1) {
      return size;
    }
    size = 0;
    // Only fields whose bits are set add to the sum: with a mask of 0x21, only fields 1 and 6
    // count, plus e_().b().
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.h(1, order.a());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.h(2, offensive.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.h(3, branch1.a());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.h(4, defensive.a());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h.h(5, branch2.a());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.a.a.h.e(6, damage);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.a.a.h.e(7, dead);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.a.a.h.h(8, op.a());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += com.a.a.h.e(9, buildingId1);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += com.a.a.h.e(10, buildingId2);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      size += com.a.a.h.e(11, displacement);
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      size += com.a.a.h.e(12, offAttack);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      size += com.a.a.h.e(13, defDefence);
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      size += com.a.a.h.e(14, offForces);
    }
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      size += com.a.a.h.e(15, defForces);
    }
    size += e_().b();
    // The cached value holds only as long as the fields are not changed after this first call.
    memoizedSerializedSize = size;
    return size;
  }
}
