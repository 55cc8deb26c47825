/*
 * Models a protocol buffer message with four optional fields: a CommandHeader subject (1), a
 * SpeedUpType actionType (2), a long timestamp (3) and an int priority (4). A
 * SpeedUpRequestBuilder creates instances through newMessage, and bitField holds one presence bit
 * per field. Getters return the stored value even when its bit is clear, so the has methods are
 * the only way to tell an absent field from a default one. a(h) calls b() first to cache the size,
 * then writes the present fields in number order.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class PlayerAction extends dc
  implements PlayerActionOrBuilder
{
  // presence bits, one per optional field
  int bitField;
  CommandHeader subject_;
  SpeedUpType actionType_;
  long timestamp_;
  int priority_;
  /**
   * Only 1 is ever stored, so a() returns true on every call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Never reset once computed, so fields must not change after the first b() or a(h) call.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Shared default; its bitField stays 0 and its values come from initFields in the static block.
   */
  private static final PlayerAction defaultInstance = new PlayerAction(true);

  static {
    defaultInstance.initFields();
  }

  /**
   * Assigns nothing; fields keep null or 0 until initFields runs on the default instance.
   */
  private PlayerAction(boolean noInit)
  {
  }

  private PlayerAction(SpeedUpRequestBuilder builder) {
    super(builder);
  }

  public static PlayerAction getDefaultInstance() {
    return defaultInstance;
  }

  public PlayerAction getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final cd getDescriptor() {
    return AssetRegistry.playerActionDescriptor;
  }

  @Override
  protected dl b_() {
    return AssetRegistry.playerActionFieldAccessorTable;
  }

  public boolean hasSubject()
  {
    // For bitField 10 (binary 1010), this returns false while hasActionType and hasPriority return
    // true.
    return (this.bitField & 0x1) == 1;
  }

  public CommandHeader getSubject()
  {
    return this.subject_;
  }

  public boolean hasActionType()
  {
    return (this.bitField & 0x2) == 2;
  }

  public SpeedUpType getActionType()
  {
    return this.actionType_;
  }

  public boolean hasTimestamp()
  {
    return (this.bitField & 0x4) == 4;
  }

  public long getTimestamp()
  {
    return this.timestamp_;
  }

  public boolean hasPriority()
  {
    return (this.bitField & 0x8) == 8;
  }

  public int getPriority()
  {
    // Reads as 0 when hasPriority is false on the default instance.
    return this.priority_;
  }

  private void initFields() {
    this.subject_ = CommandHeader.getDefaultInstance();
    // Absent fields on the default instance read as these values: actionType as SPD_BUILD, and
    // timestamp and priority as 0.
    this.actionType_ = SpeedUpType.SPD_BUILD;
    this.timestamp_ = 0L;
    this.priority_ = 0;
  }

  @Override
  public final boolean a()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // No field is checked; the first call caches 1 and later calls return true from the cache.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(h output)
    throws IOException
  {
    // computes and caches the serialized size first
    b();
    // With bitField 10, only field 2 (actionType) and field 4 (priority) are written, in that
    // order.
    if ((this.bitField & 0x1) == 1) {
      output.b(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      // The enum goes out as its getNumber() value, and b() sizes the same number.
      output.d(2, this.actionType_.getNumber());
    }
    if ((this.bitField & 0x4) == 4) {
      output.b(3, this.timestamp_);
    }
    if ((this.bitField & 0x8) == 8) {
      output.a(4, this.priority_);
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
    // One term per present field, using the same bit tests and field numbers as a(h), plus
    // e_().b().
    size = 0;
    if ((this.bitField & 0x1) == 1) {
      size += h.e(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      size += h.h(2, this.actionType_.getNumber());
    }
    if ((this.bitField & 0x4) == 4) {
      size += h.e(3, this.timestamp_);
    }
    if ((this.bitField & 0x8) == 8) {
      size += h.e(4, this.priority_);
    }
    size += e_().b();
    this.memoizedSerializedSize = size;
    return size;
  }

  public static SpeedUpRequestBuilder newBuilder() {
    return SpeedUpRequestBuilder.create();
  }

  /**
   * Builder pre-filled with this message's fields, as toBuilder2 gives (Message.toBuilder() must copy).
   */
  public SpeedUpRequestBuilder toBuilder() {
    return toBuilder2(); } 
  public static SpeedUpRequestBuilder newBuilderFrom(PlayerAction prototype) { return newBuilder().mergeFrom(prototype); } 
  public SpeedUpRequestBuilder toBuilder2() { return newBuilderFrom(this); } 
  /**
   * Reached through b(dg). It builds the builder with the parent directly instead of through
   * create().
   */
  protected SpeedUpRequestBuilder newBuilder(dg parent) {
    return new SpeedUpRequestBuilder(parent);
  }

  @Override
  public Message.Builder t() {
    // t gives an empty builder, u gives one seeded from this message through toBuilder2, and v
    // gives the default instance.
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
    static PlayerAction newMessage(SpeedUpRequestBuilder builder) {
        return new PlayerAction(builder);
    }
}
