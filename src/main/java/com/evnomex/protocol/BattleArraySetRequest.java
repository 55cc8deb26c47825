/*
 * Models a protocol buffer message with three optional fields: a CommandHeader subject (field 1),
 * a long amount (field 2) and a BattleFormation value (field 3). Instances come from a
 * BattleArraySetRequestBuilder through newMessage, and each field's presence is one bit in
 * bitField. Getters return the stored value whether or not its bit is set, so callers test the has
 * method first. Writing with a(h) first calls b() so the size is cached, then emits only the
 * fields whose bit is set, in field-number order.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class BattleArraySetRequest extends dc
  implements BattleArraySetRequestOrBuilder
{
  // presence bits, one per optional field
  int bitField;
  CommandHeader subject_;
  long amount_;
  BattleFormation rewardType_;
  /**
   * Cache for a(): -1 means not yet computed. Only 1 is ever stored here, so a() returns true on
   * every call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cache for b(): -1 means not yet computed. It is never reset, so the fields must not change
   * after the first b() or a(h) call, or later calls report a stale size.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Built with the do-nothing constructor and filled by the static block below. Its bitField stays
   * 0, so no has method reports true for it and a(h) writes none of its own fields.
   */
  private static final BattleArraySetRequest defaultInstance = new BattleArraySetRequest(true);

  static {
    defaultInstance.initFields();
  }

  /**
   * Leaves every field at its Java default (null or 0). The default instance gets its values from
   * initFields afterwards.
   */
  private BattleArraySetRequest(boolean noInit)
  {
  }

  private BattleArraySetRequest(BattleArraySetRequestBuilder builder) {
    super(builder);
  }

  public static BattleArraySetRequest getDefaultInstance() {
    return defaultInstance;
  }

  public BattleArraySetRequest getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final cd getDescriptor() {
    return AssetRegistry.battleArraySetRequestDescriptor;
  }

  @Override
  protected dl b_() {
    return AssetRegistry.battleArraySetRequestFieldAccessorTable;
  }

  public boolean hasSubject()
  {
    // Bit 0x1 marks subject. For bitField 5 (binary 101) this returns true, hasAmount returns
    // false and hasRewardType returns true.
    return (this.bitField & 0x1) == 1;
  }

  public CommandHeader getSubject()
  {
    // Returns subject_ even when hasSubject is false; on the default instance that is
    // CommandHeader.getDefaultInstance().
    return this.subject_;
  }

  public boolean hasAmount()
  {
    return (this.bitField & 0x2) == 2;
  }

  public long getAmount()
  {
    return this.amount_;
  }

  public boolean hasRewardType()
  {
    return (this.bitField & 0x4) == 4;
  }

  public BattleFormation getRewardType()
  {
    return this.rewardType_;
  }

  private void initFields() {
    // Gives the default instance non-null values, so an absent subject reads as the CommandHeader
    // default, amount as 0 and rewardType as BA_NONE.
    this.subject_ = CommandHeader.getDefaultInstance();
    this.amount_ = 0L;
    this.rewardType_ = BattleFormation.BA_NONE;
  }

  @Override
  public final boolean a()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // No field is checked here. The first call caches 1, and every later call takes the early
    // return with the cached value.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(h output)
    throws IOException
  {
    // computes and caches the serialized size first
    b();
    // Each field is written only when its presence bit is set. For bitField 6 (binary 110), only
    // amount (field 2) and rewardType (field 3) are written.
    if ((this.bitField & 0x1) == 1) {
      output.b(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      output.b(2, this.amount_);
    }
    if ((this.bitField & 0x4) == 4) {
      // The enum goes out as its getNumber() value, and b() sizes that same number.
      output.d(3, this.rewardType_.getNumber());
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
    // Sums one term per present field plus e_().b(), using the same bit tests and field numbers as
    // a(h).
    size = 0;
    if ((this.bitField & 0x1) == 1) {
      size += h.e(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      size += h.e(2, this.amount_);
    }
    if ((this.bitField & 0x4) == 4) {
      size += h.h(3, this.rewardType_.getNumber());
    }
    size += e_().b();
    this.memoizedSerializedSize = size;
    return size;
  }

  public static BattleArraySetRequestBuilder newBuilder() {
    return BattleArraySetRequestBuilder.create();
  }

  /**
   * Builder pre-filled with this message's fields, as toBuilder2 gives (Message.toBuilder() must copy).
   */
  public BattleArraySetRequestBuilder toBuilder() {
    return toBuilder2(); } 
  public static BattleArraySetRequestBuilder newBuilderFrom(BattleArraySetRequest prototype) { return newBuilder().mergeFrom(prototype); } 
  public BattleArraySetRequestBuilder toBuilder2() { return newBuilderFrom(this); } 
  /**
   * Reached through b(dg). Unlike newBuilder(), it calls the builder constructor with the parent
   * instead of create().
   */
  protected BattleArraySetRequestBuilder newBuilder(dg parent) {
    return new BattleArraySetRequestBuilder(parent);
  }

  @Override
  public Message.Builder t() {
    // t, u and v map to newBuilder(), toBuilder2() and the shared default instance, in that order.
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
    static BattleArraySetRequest newMessage(BattleArraySetRequestBuilder builder) {
        return new BattleArraySetRequest(builder);
    }
}
