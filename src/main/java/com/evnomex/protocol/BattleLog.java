/*
 * Models a protocol buffer message with five optional fields: a CommandHeader subject (1), a long
 * turn (2), a SkillType action (3), and long damage (4) and healing (5). A SkillPacketBuilder
 * creates instances through newMessage. Presence is kept as one bit per field in bitField, from
 * 0x1 for subject up to 0x10 for healing. a(h) calls b() to cache the size, then writes the set
 * fields in field-number order. The size cache is never cleared, so field values must stay fixed
 * once either method has run.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class BattleLog extends dc
  implements BattleLogOrBuilder
{
  // presence bits, one per optional field
  int bitField;
  CommandHeader subject_;
  long turn_;
  SkillType action_;
  long damage_;
  long healing_;
  /**
   * Only 1 is ever stored, so a() returns true on every call.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Shared instance whose bitField stays 0. Its field values come from initFields in the static
   * block, not from the constructor.
   */
  private static final BattleLog defaultInstance = new BattleLog(true);

  static {
    defaultInstance.initFields();
  }

  /**
   * Sets no fields; only defaultInstance is made this way, and initFields fills it afterwards.
   */
  private BattleLog(boolean noInit)
  {
  }

  private BattleLog(SkillPacketBuilder builder) {
    super(builder);
  }

  public static BattleLog getDefaultInstance() {
    return defaultInstance;
  }

  public BattleLog getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final cd getDescriptor() {
    return AssetRegistry.battleLogDescriptor;
  }

  @Override
  protected dl b_() {
    return AssetRegistry.battleLogFieldAccessorTable;
  }

  public boolean hasSubject()
  {
    // Presence test for subject. For example, bitField 25 (binary 11001) has bits 0x1, 0x8 and
    // 0x10 set, so subject, damage and healing report present while turn and action do not.
    return (this.bitField & 0x1) == 1;
  }

  public CommandHeader getSubject()
  {
    return this.subject_;
  }

  public boolean hasTurn()
  {
    return (this.bitField & 0x2) == 2;
  }

  public long getTurn()
  {
    return this.turn_;
  }

  public boolean hasAction()
  {
    return (this.bitField & 0x4) == 4;
  }

  public SkillType getAction()
  {
    return this.action_;
  }

  public boolean hasDamage()
  {
    return (this.bitField & 0x8) == 8;
  }

  public long getDamage()
  {
    return this.damage_;
  }

  public boolean hasHealing()
  {
    // The mask 0x10 equals 16, so the test compares against 16 rather than 1.
    return (this.bitField & 0x10) == 16;
  }

  public long getHealing()
  {
    return this.healing_;
  }

  private void initFields() {
    this.subject_ = CommandHeader.getDefaultInstance();
    this.turn_ = 0L;
    // An absent action reads as OPEN_TREASURE_CHEST, and absent numeric fields read as 0, not as
    // null.
    this.action_ = SkillType.OPEN_TREASURE_CHEST;
    this.damage_ = 0L;
    this.healing_ = 0L;
  }

  @Override
  public final boolean a()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // No field is checked, so the first call caches 1 and later calls return it.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(h output)
    throws IOException
  {
    // computes and caches the serialized size first
    b();
    // Fields go out in ascending number and only when their bit is set. With bitField 25 this
    // writes fields 1, 4 and 5.
    if ((this.bitField & 0x1) == 1) {
      output.b(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      output.b(2, this.turn_);
    }
    if ((this.bitField & 0x4) == 4) {
      // The action is written as its getNumber() value; b() sizes the same number.
      output.d(3, this.action_.getNumber());
    }
    if ((this.bitField & 0x8) == 8) {
      output.b(4, this.damage_);
    }
    if ((this.bitField & 0x10) == 16) {
      output.b(5, this.healing_);
    }
    e_().a(output);
  }

  @Override
  public int b()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Adds one term per present field, with the same bit tests and field numbers as a(h), then the
    // e_().b() term.
    size = 0;
    if ((this.bitField & 0x1) == 1) {
      size += h.e(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      size += h.e(2, this.turn_);
    }
    if ((this.bitField & 0x4) == 4) {
      size += h.h(3, this.action_.getNumber());
    }
    if ((this.bitField & 0x8) == 8) {
      size += h.e(4, this.damage_);
    }
    if ((this.bitField & 0x10) == 16) {
      size += h.e(5, this.healing_);
    }
    size += e_().b();
    // Stored before returning, so later calls skip the sum and return this value.
    this.memoizedSerializedSize = size;
    return size;
  }

  public static SkillPacketBuilder newBuilder() {
    return SkillPacketBuilder.create();
  }

  /**
   * Builder pre-filled with this message's fields, as toBuilder2 gives (Message.toBuilder() must copy).
   */
  public SkillPacketBuilder toBuilder() {
    return toBuilder2(); } 
  public static SkillPacketBuilder newBuilderFrom(BattleLog prototype) { return newBuilder().mergeFrom(prototype); } 
  public SkillPacketBuilder toBuilder2() { return newBuilderFrom(this); } 
  /**
   * Reached through b(dg). It constructs the builder with the parent instead of going through
   * create().
   */
  protected SkillPacketBuilder newBuilder(dg parent) {
    return new SkillPacketBuilder(parent);
  }

  @Override
  public Message.Builder t() {
    // t builds an empty builder, u one seeded from this message, and v returns the default
    // instance.
    return newBuilder(); } 
  @Override
  public Message.Builder u() {
    return toBuilder2();
  }

  @Override
  public Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected Message.Builder b(dg parent)
  {
    return newBuilder(parent);
  }

    // The builder builds through the private constructor.
    static BattleLog newMessage(SkillPacketBuilder builder) {
        return new BattleLog(builder);
    }
}
