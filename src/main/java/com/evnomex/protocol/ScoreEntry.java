/*
 * Models a protocol buffer message with three optional fields: a long score (1), a SkillType rank
 * (2) and an int slot (3). It is the only message in this set without a CommandHeader subject.
 * Instances come from a ScoreEntryBuilder through newMessage, and bitField holds one presence bit
 * per field. a(h) calls b() to cache the size, then writes the present fields in number order.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class ScoreEntry extends dc
  implements ScoreEntryOrBuilder
{
  // presence bits, one per optional field
  int bitField;
  long score_;
  SkillType rank_;
  int slot_;
  /**
   * Only 1 is ever stored, so a() returns true on every call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Never reset, so score, rank and slot must not change after the first b() or a(h) call.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Shared default; its bitField is 0, and initFields in the static block gives it its values.
   */
  private static final ScoreEntry defaultInstance = new ScoreEntry(true);

  static {
    defaultInstance.initFields();
  }

  /**
   * Assigns nothing; only the default instance is built this way.
   */
  private ScoreEntry(boolean noInit)
  {
  }

  private ScoreEntry(ScoreEntryBuilder builder) {
    super(builder);
  }

  public static ScoreEntry getDefaultInstance() {
    return defaultInstance;
  }

  public ScoreEntry getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final cd getDescriptor() {
    return AssetRegistry.scoreEntryDescriptor;
  }

  @Override
  protected dl b_() {
    return AssetRegistry.scoreEntryFieldAccessorTable;
  }

  public boolean hasScore()
  {
    // For bitField 6 (binary 110), this is false while hasRank and hasSlot are true.
    return (this.bitField & 0x1) == 1;
  }

  public long getScore()
  {
    return this.score_;
  }

  public boolean hasRank()
  {
    return (this.bitField & 0x2) == 2;
  }

  public SkillType getRank()
  {
    return this.rank_;
  }

  public boolean hasSlot()
  {
    return (this.bitField & 0x4) == 4;
  }

  public int getSlot()
  {
    return this.slot_;
  }

  private void initFields() {
    this.score_ = 0L;
    // An absent rank reads as OPEN_TREASURE_CHEST, and an absent score or slot as 0.
    this.rank_ = SkillType.OPEN_TREASURE_CHEST;
    this.slot_ = 0;
  }

  @Override
  public final boolean a()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // No field is checked, so this caches 1 and returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(h output)
    throws IOException
  {
    // computes and caches the serialized size first
    b();
    // With bitField 6, only rank (field 2) and slot (field 3) are written.
    if ((this.bitField & 0x1) == 1) {
      output.b(1, this.score_);
    }
    if ((this.bitField & 0x2) == 2) {
      // Rank is written as its getNumber() value, and b() sizes the same number.
      output.d(2, this.rank_.getNumber());
    }
    if ((this.bitField & 0x4) == 4) {
      output.a(3, this.slot_);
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
    // Adds one term per present field, with the same bit tests and field numbers as a(h), then
    // e_().b().
    size = 0;
    if ((this.bitField & 0x1) == 1) {
      size += h.e(1, this.score_);
    }
    if ((this.bitField & 0x2) == 2) {
      size += h.h(2, this.rank_.getNumber());
    }
    if ((this.bitField & 0x4) == 4) {
      size += h.e(3, this.slot_);
    }
    size += e_().b();
    this.memoizedSerializedSize = size;
    return size;
  }

  public static ScoreEntryBuilder newBuilder() {
    return ScoreEntryBuilder.create();
  }

  /**
   * Builder pre-filled with this message's fields, as toBuilder2 gives (Message.toBuilder() must copy).
   */
  public ScoreEntryBuilder toBuilder() {
    return toBuilder2(); } 
  public static ScoreEntryBuilder newBuilderFrom(ScoreEntry prototype) { return newBuilder().mergeFrom(prototype); } 
  public ScoreEntryBuilder toBuilder2() { return newBuilderFrom(this); } 
  /**
   * Reached through b(dg); it constructs the builder with the parent instead of calling create().
   */
  protected ScoreEntryBuilder newBuilder(dg parent) {
    return new ScoreEntryBuilder(parent);
  }

  @Override
  public Message.Builder t() {
    // t gives an empty builder, u a builder seeded from this entry, and v the default instance.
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
    static ScoreEntry newMessage(ScoreEntryBuilder builder) {
        return new ScoreEntry(builder);
    }
}
