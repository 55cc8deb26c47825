/*
 * Holds one message with five optional fields: a CommandHeader, a long id, a Commodity, an int
 * level and a long timestamp. Each field has one presence bit in bitField0. The static block
 * builds one shared default instance with every bit clear and every field at its default. Writing
 * calls b() first to fill the cached total, then emits each set field and finally e_()'s contents.
 * Builders come from ArmyInfoBuilder, and the t, u and v overrides hand back the typed builder and
 * default instance through the Message types.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class ArmyInfo extends com.a.a.dc implements ArmyInfoOrBuilder
{
  private static final ArmyInfo defaultInstance;

  public static ArmyInfo getDefaultInstance()
  {
    return defaultInstance;
  }

  private ArmyInfo(ArmyInfoBuilder builder)
  {
    super(builder);
  }

  /**
   * Sets no fields and no bits; only the static block calls it, and it runs initFields right
   * after.
   */
  private ArmyInfo(boolean noInit)
  {
  }

  static
  {
    defaultInstance = new ArmyInfo(true);
    defaultInstance.initFields();
  }

  public static final com.a.a.cd getDescriptor()
  {
    return AssetRegistry.armyInfoDescriptor;
  }

  @Override
  protected com.a.a.dl b_()
  {
    return AssetRegistry.armyInfoAccessorTable;
  }

  /**
   * Presence bits are 0x1 header, 0x2 id, 0x4 units, 0x8 level and 0x10 timestamp, so a value of
   * 0x5 means header and units are set.
   */
  int bitField0;
  CommandHeader header;

  public boolean hasHeader()
  {
    return (0x1 & this.bitField0) == 1;
  }

  public CommandHeader getHeader()
  {
    return this.header;
  }

  long id;

  public boolean hasId()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public long getId()
  {
    return this.id;
  }

  Commodity units;

  public boolean hasUnits()
  {
    return (0x4 & this.bitField0) == 4;
  }

  /**
   * Returns the Commodity default, not null, when the units bit is clear.
   */
  public Commodity getUnits()
  {
    return this.units;
  }

  int level;

  public boolean hasLevel()
  {
    return (0x8 & this.bitField0) == 8;
  }

  public int getLevel()
  {
    return this.level;
  }

  long timestamp;

  public boolean hasTimestamp()
  {
    return (0x10 & this.bitField0) == 16;
  }

  public long getTimestamp()
  {
    return this.timestamp;
  }

  /**
   * Gives the default instance non-null nested messages, so the getters never return null even
   * though bitField0 stays 0.
   */
  private void initFields()
  {
    this.header = CommandHeader.getDefaultInstance();
    this.id = 0L;
    this.units = Commodity.getDefaultInstance();
    this.level = 0;
    this.timestamp = 0L;
  }

  /**
   * Holds -1 until a() first runs, then 1. a() has no required field to test here, so it never
   * stores 0.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean a()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
      return b == 1;
    this.memoizedIsInitialized = ((byte)1);
    return true;
  }

  /**
   * Calls b() before writing so the cached total exists. Fields are written in ascending field
   * number, each only when its bit is set.
   */
  @Override
  public void a(com.a.a.h output)
    throws IOException
  {
    b();
    if ((0x1 & this.bitField0) == 1)
      output.b(1, this.header);
    if ((0x2 & this.bitField0) == 2)
      output.b(2, this.id);
    if ((0x4 & this.bitField0) == 4)
      output.b(3, this.units);
    if ((0x8 & this.bitField0) == 8)
      output.a(4, this.level);
    if ((0x10 & this.bitField0) == 16)
      output.b(5, this.timestamp);
    e_().a(output);
  }

  /**
   * Holds -1 until b() first runs. Later calls return the stored sum, so it reflects the fields as
   * they stood at that first call.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    i = 0;
    if ((0x1 & this.bitField0) == 1)
      i += com.a.a.h.e(1, this.header);
    if ((0x2 & this.bitField0) == 2)
      i += com.a.a.h.e(2, this.id);
    if ((0x4 & this.bitField0) == 4)
      i += com.a.a.h.e(3, this.units);
    if ((0x8 & this.bitField0) == 8)
      i += com.a.a.h.e(4, this.level);
    if ((0x10 & this.bitField0) == 16)
      i += com.a.a.h.e(5, this.timestamp);
    // Adds the part held by e_(), which is the same object a(output) writes last.
    i += e_().b();
    this.memoizedSerializedSize = i;
    return i;
  }

  public static ArmyInfoBuilder newBuilder()
  {
    return ArmyInfoBuilder.create();
  }

  public ArmyInfoBuilder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Starts from an empty builder and merges the prototype's fields into it; toBuilder uses this
   * with the current instance.
   */
  public static ArmyInfoBuilder newBuilder(ArmyInfo prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public ArmyInfoBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected ArmyInfoBuilder createBuilderWithParent(com.a.a.dg parent)
  {
    ArmyInfoBuilder builder = new ArmyInfoBuilder(parent);
    return builder;
  }

  /**
   * Routes the superclass hook for a builder with a dg parent to createBuilderWithParent.
   */
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
  {
    return createBuilderWithParent(parent);
  }

  public ArmyInfo defaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * t, u and v forward to the typed methods above, so callers that hold only Message types get the
   * same builders and default instance.
   */
  @Override
  public com.google.protobuf.Message.Builder t()
  {
    return newBuilderForType();
  }

  @Override
  public com.google.protobuf.Message.Builder u()
  {
    return toBuilder();
  }

  @Override
  public com.google.protobuf.Message v()
  {
    return defaultInstanceForType();
  }

    // The builder builds through the private constructor.
    static ArmyInfo newMessage(ArmyInfoBuilder builder) {
        return new ArmyInfo(builder);
    }
}
