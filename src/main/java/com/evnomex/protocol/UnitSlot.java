/*
 * Models a protocol buffer message with two optional message-typed fields: a CommandHeader subject
 * (1) and a Commodity layout (2). A UnitSlotBuilder creates instances through newMessage, and
 * bitField holds one presence bit per field. a(h) calls b() to cache the size, then writes each
 * present field in number order.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class UnitSlot extends dc
  implements UnitSlotOrBuilder
{
  // presence bits, one per optional field
  int bitField;
  CommandHeader subject_;
  Commodity layout_;
  /**
   * Only 1 is ever stored, so a() returns true on every call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Never reset, so subject and layout must not change after the first b() or a(h) call.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Shared default; its bitField is 0, and initFields in the static block sets both fields.
   */
  private static final UnitSlot defaultInstance = new UnitSlot(true);

  static {
    defaultInstance.initFields();
  }

  /**
   * Assigns nothing; only the default instance is built this way.
   */
  private UnitSlot(boolean noInit)
  {
  }

  private UnitSlot(UnitSlotBuilder builder) {
    super(builder);
  }

  public static UnitSlot getDefaultInstance() {
    return defaultInstance;
  }

  public UnitSlot getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final cd getDescriptor() {
    return AssetRegistry.unitSlotDescriptor;
  }

  @Override
  protected dl b_() {
    return AssetRegistry.unitSlotFieldAccessorTable;
  }

  public boolean hasSubject()
  {
    // For bitField 2, this is false and hasLayout is true.
    return (this.bitField & 0x1) == 1;
  }

  public CommandHeader getSubject()
  {
    return this.subject_;
  }

  public boolean hasLayout()
  {
    return (this.bitField & 0x2) == 2;
  }

  public Commodity getLayout()
  {
    return this.layout_;
  }

  private void initFields() {
    this.subject_ = CommandHeader.getDefaultInstance();
    // An absent layout reads as the Commodity default instance, not null.
    this.layout_ = Commodity.getDefaultInstance();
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
    // With bitField 2, only layout (field 2) is written.
    if ((this.bitField & 0x1) == 1) {
      output.b(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      output.b(2, this.layout_);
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
    // Adds a term for each present field with the same bit tests and numbers as a(h), then
    // e_().b().
    size = 0;
    if ((this.bitField & 0x1) == 1) {
      size += h.e(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      size += h.e(2, this.layout_);
    }
    size += e_().b();
    this.memoizedSerializedSize = size;
    return size;
  }

  public static UnitSlotBuilder newBuilder() {
    return UnitSlotBuilder.create();
  }

  public UnitSlotBuilder newBuilderForType() {
    return newBuilder(); } 
  public static UnitSlotBuilder newBuilderFrom(UnitSlot prototype) { return newBuilder().mergeFrom(prototype); } 
  /**
   * Reached through b(dg); it constructs the builder with the parent instead of calling create().
   */
  protected UnitSlotBuilder newBuilder(dg parent) {
    return new UnitSlotBuilder(parent);
  }
  public UnitSlotBuilder toBuilder() {
    // Builds a builder seeded with this slot by merging it into a fresh builder.
    return newBuilderFrom(this);
  }

  @Override
  protected Message.Builder b(dg parent)
  {
    return newBuilder(parent);
  }

  @Override
  public Message.Builder t() {
    // Same as newBuilder(): an empty builder.
    return newBuilderForType();
  }

  @Override
  public Message.Builder u() {
    return toBuilder();
  }

  @Override
  public Message v() {
    return getDefaultInstanceForType();
  }

    // The builder builds through the private constructor.
    static UnitSlot newMessage(UnitSlotBuilder builder) {
        return new UnitSlot(builder);
    }
}
