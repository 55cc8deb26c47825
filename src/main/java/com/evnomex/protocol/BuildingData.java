/*
 * Holds a message with a CommandHeader, a BuildingType kind, two long coordinates and a StatRecord
 * cost, each with its own presence bit. The shared default instance, built in the static block,
 * has every bit clear, kind set to MANSION and empty nested messages. Serialization runs through
 * b() first and then a(output), which writes set fields in field-number order. The enum is written
 * by its getNumber() value and not as an object. Builder creation and the Message-typed t, u and v
 * overrides follow the same pattern as the other message classes.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class BuildingData extends com.a.a.dc implements BuildingDataOrBuilder
{
  private static final BuildingData defaultInstance;

  public static BuildingData getDefaultInstance()
  {
    return defaultInstance;
  }

  private BuildingData(BuildingDataBuilder builder)
  {
    super(builder);
  }

  private BuildingData(boolean noInit)
  {
  }

  static
  {
    defaultInstance = new BuildingData(true);
    defaultInstance.initFields();
  }

  public static final com.a.a.cd getDescriptor()
  {
    return AssetRegistry.buildingDataDescriptor;
  }

  @Override
  protected com.a.a.dl b_()
  {
    return AssetRegistry.buildingDataAccessorTable;
  }

  /**
   * Presence bits are 0x1 header, 0x2 kind, 0x4 posX, 0x8 posY and 0x10 cost. For example, 0x6
   * means only kind and posX are set.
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

  BuildingType kind;

  public boolean hasKind()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public BuildingType getKind()
  {
    return this.kind;
  }

  long posX;

  public boolean hasPosX()
  {
    return (0x4 & this.bitField0) == 4;
  }

  public long getPosX()
  {
    return this.posX;
  }

  long posY;

  public boolean hasPosY()
  {
    return (0x8 & this.bitField0) == 8;
  }

  public long getPosY()
  {
    return this.posY;
  }

  StatRecord cost;

  public boolean hasCost()
  {
    return (0x10 & this.bitField0) == 16;
  }

  public StatRecord getCost()
  {
    return this.cost;
  }

  /**
   * Sets the default kind to MANSION, so getKind returns MANSION rather than null when bit 0x2 is
   * clear.
   */
  private void initFields()
  {
    this.header = CommandHeader.getDefaultInstance();
    this.kind = BuildingType.MANSION;
    this.posX = 0L;
    this.posY = 0L;
    this.cost = StatRecord.getDefaultInstance();
  }

  private byte memoizedIsInitialized = -1;

  /**
   * Always stores and returns 1, because no field here is tested for presence.
   */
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
   * Fills the cached total via b(), then writes each set field. kind goes out as its number
   * through d, while the longs and nested messages use b.
   */
  @Override
  public void a(com.a.a.h output)
    throws IOException
  {
    b();
    if ((0x1 & this.bitField0) == 1)
      output.b(1, this.header);
    if ((0x2 & this.bitField0) == 2)
      output.d(2, this.kind.getNumber());
    if ((0x4 & this.bitField0) == 4)
      output.b(3, this.posX);
    if ((0x8 & this.bitField0) == 8)
      output.b(4, this.posY);
    if ((0x10 & this.bitField0) == 16)
      output.b(5, this.cost);
    e_().a(output);
  }

  /**
   * Starts at -1 meaning not computed; the first b() result is kept and reused.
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
    // kind is sized from its getNumber() value with h.h, matching the d call that writes it.
    if ((0x2 & this.bitField0) == 2)
      i += com.a.a.h.h(2, this.kind.getNumber());
    if ((0x4 & this.bitField0) == 4)
      i += com.a.a.h.e(3, this.posX);
    if ((0x8 & this.bitField0) == 8)
      i += com.a.a.h.e(4, this.posY);
    if ((0x10 & this.bitField0) == 16)
      i += com.a.a.h.e(5, this.cost);
    // Includes e_()'s part so the total covers everything a(output) emits.
    i += e_().b();
    this.memoizedSerializedSize = i;
    return i;
  }

  public static BuildingDataBuilder newBuilder()
  {
    return BuildingDataBuilder.create();
  }

  public BuildingDataBuilder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Copies a prototype by merging it into a fresh builder.
   */
  public static BuildingDataBuilder newBuilder(BuildingData prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public BuildingDataBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected BuildingDataBuilder createBuilderWithParent(com.a.a.dg parent)
  {
    BuildingDataBuilder builder = new BuildingDataBuilder(parent);
    return builder;
  }

  /**
   * Lets the superclass obtain a BuildingDataBuilder tied to a dg parent.
   */
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
  {
    return createBuilderWithParent(parent);
  }

  public BuildingData defaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * These three overrides expose newBuilderForType, toBuilder and defaultInstanceForType under the
   * Message return types.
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
    static BuildingData newMessage(BuildingDataBuilder builder) {
        return new BuildingData(builder);
    }
}
