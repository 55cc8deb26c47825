/*
 * Holds a message with eight optional singular fields and four repeated ones. The singular fields
 * are lastUpdate, a StatRecord location, a BuildingType kind, count, a BuildingStatus mode, two
 * Position values and a TypedValue. The repeated ones are two message lists and two lists of
 * longs. Only singular fields get presence bits, so the bits run 0x1 to 0x80 while field numbers
 * run 1 to 12. a() reports the message incomplete unless lastUpdate is set, and ProfileDetail and
 * WorldSnapshot rely on that result for their own checks. Serialization writes fields in number
 * order, with each list emitted one element per entry.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class CityState extends com.a.a.dc implements CityStateOrBuilder
{
  private static final CityState defaultInstance;

  public static CityState getDefaultInstance()
  {
    return defaultInstance;
  }

  private CityState(CityStateBuilder builder)
  {
    super(builder);
  }

  private CityState(boolean noInit)
  {
  }

  static
  {
    defaultInstance = new CityState(true);
    defaultInstance.initFields();
  }

  public static final com.a.a.cd getDescriptor()
  {
    return AssetRegistry.cityStateDescriptor;
  }

  @Override
  protected com.a.a.dl b_()
  {
    return AssetRegistry.cityStateAccessorTable;
  }

  /**
   * Presence bits are 0x1 lastUpdate, 0x2 location, 0x4 kind, 0x8 count, 0x10 mode, 0x20 reward,
   * 0x40 bonus and 0x80 ownerInfo.
   */
  int bitField0;
  long lastUpdate;

  public boolean hasLastUpdate()
  {
    return (0x1 & this.bitField0) == 1;
  }

  public long getLastUpdate()
  {
    return this.lastUpdate;
  }

  StatRecord location;

  public boolean hasLocation()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public StatRecord getLocation()
  {
    return this.location;
  }

  BuildingType kind;

  public boolean hasKind()
  {
    return (0x4 & this.bitField0) == 4;
  }

  public BuildingType getKind()
  {
    return this.kind;
  }

  int count;

  public boolean hasCount()
  {
    return (0x8 & this.bitField0) == 8;
  }

  public int getCount()
  {
    return this.count;
  }

  /**
   * Entries of field 5, kept as a raw List with no presence bit; it is empty by default.
   */
  List units;

  /**
   * Uses bit 0x10 although it is field 6, because the units list before it takes no bit.
   */
  BuildingStatus mode;

  public boolean hasMode()
  {
    return (0x10 & this.bitField0) == 16;
  }

  public BuildingStatus getMode()
  {
    return this.mode;
  }

  /**
   * Entries of field 7, a raw List written after mode and before reward.
   */
  List events;

  Position reward;

  public boolean hasReward()
  {
    return (0x20 & this.bitField0) == 32;
  }

  public Position getReward()
  {
    return this.reward;
  }

  Position bonus;

  public boolean hasBonus()
  {
    return (0x40 & this.bitField0) == 64;
  }

  public Position getBonus()
  {
    return this.bonus;
  }

  /**
   * Values of field 10; each Long is unboxed when written and sized.
   */
  List<Long> ids;

  public List<Long> getIdsList()
  {
    return this.ids;
  }

  /**
   * Values of field 11. getPackedIds unboxes the element, so an index outside 0 to size-1 throws
   * from List.get.
   */
  List<Long> packedIds;

  public List<Long> getPackedIdsList()
  {
    return packedIds;
  }

  public int getPackedIdsCount()
  {
    return packedIds.size();
  }

  public long getPackedIds(int index)
  {
    return packedIds.get(index).longValue();
  }

  /**
   * ownerInfo is field 12 with bit 0x80, the last bit in use.
   */
  TypedValue ownerInfo;

  public boolean hasOwnerInfo()
  {
    return (0x80 & this.bitField0) == 128;
  }

  public TypedValue getOwnerInfo()
  {
    return this.ownerInfo;
  }

  /**
   * Starts each list as Collections.emptyList(), which is immutable and has size 0, so the loops
   * in a(output) and b() skip them. Enums default to MANSION and NORMAL.
   */
  private void initFields()
  {
    this.lastUpdate = 0L;
    this.location = StatRecord.getDefaultInstance();
    this.kind = BuildingType.MANSION;
    this.count = 0;
    this.units = Collections.emptyList();
    this.mode = BuildingStatus.NORMAL;
    this.events = Collections.emptyList();
    this.reward = Position.getDefaultInstance();
    this.bonus = Position.getDefaultInstance();
    this.ids = Collections.emptyList();
    this.packedIds = Collections.emptyList();
    this.ownerInfo = TypedValue.getDefaultInstance();
  }

  private byte memoizedIsInitialized = -1;

  /**
   * Returns false, and stores 0, only when bit 0x1 for lastUpdate is clear. Nested messages and
   * lists are not inspected, and the result is cached for every later call.
   */
  @Override
  public final boolean a()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
      return b == 1;
    if (!hasLastUpdate())
    {
      this.memoizedIsInitialized = ((byte)0);
      return false;
    }
    this.memoizedIsInitialized = ((byte)1);
    return true;
  }

  /**
   * Writes the singular fields by bit and the lists by loop, keeping field-number order. For
   * example, units (field 5) falls between count (4) and mode (6).
   */
  @Override
  public void a(com.a.a.h output)
    throws IOException
  {
    b();
    if ((0x1 & this.bitField0) == 1)
      output.b(1, this.lastUpdate);
    if ((0x2 & this.bitField0) == 2)
      output.b(2, this.location);
    if ((0x4 & this.bitField0) == 4)
      output.d(3, this.kind.getNumber());
    if ((0x8 & this.bitField0) == 8)
      output.a(4, this.count);
    // Casts each element to MessageLite, so an element that is not a message fails with
    // ClassCastException.
    for (int i = 0; i < this.units.size(); i++)
      output.b(5, (com.google.protobuf.MessageLite)this.units.get(i));
    if ((0x10 & this.bitField0) == 16)
      output.d(6, this.mode.getNumber());
    for (int j = 0; j < this.events.size(); j++)
      output.b(7, (com.google.protobuf.MessageLite)this.events.get(j));
    if ((0x20 & this.bitField0) == 32)
      output.b(8, this.reward);
    if ((0x40 & this.bitField0) == 64)
      output.b(9, this.bonus);
    // Writes one field-10 entry per id, which is the layout the size loop counts with a one-byte
    // tag per value.
    for (int k = 0; k < this.ids.size(); k++)
      output.b(10, this.ids.get(k).longValue());
    for (int m = 0; m < this.packedIds.size(); m++)
      output.b(11, this.packedIds.get(m).longValue());
    if ((0x80 & this.bitField0) == 128)
      output.b(12, this.ownerInfo);
    e_().a(output);
  }

  /**
   * Starts at -1 meaning not computed; once set, later calls return it unchanged.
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
      i += com.a.a.h.e(1, this.lastUpdate);
    if ((0x2 & this.bitField0) == 2)
      i += com.a.a.h.e(2, this.location);
    if ((0x4 & this.bitField0) == 4)
      i += com.a.a.h.h(3, this.kind.getNumber());
    if ((0x8 & this.bitField0) == 8)
      i += com.a.a.h.e(4, this.count);
    for (int j = 0; j < this.units.size(); j++)
      i += com.a.a.h.e(5, (com.google.protobuf.MessageLite)this.units.get(j));
    if ((0x10 & this.bitField0) == 16)
      i += com.a.a.h.h(6, this.mode.getNumber());
    for (int k = 0; k < this.events.size(); k++)
      i += com.a.a.h.e(7, (com.google.protobuf.MessageLite)this.events.get(k));
    if ((0x20 & this.bitField0) == 32)
      i += com.a.a.h.e(8, this.reward);
    if ((0x40 & this.bitField0) == 64)
      i += com.a.a.h.e(9, this.bonus);
    // each repeated id costs its varint plus a one-byte tag
    int idsSize = 0;
    // For example, three ids add the three g() results plus 3.
    for (int n = 0; n < this.ids.size(); n++)
      idsSize += com.a.a.h.g(this.ids.get(n).longValue());
    i += idsSize + getIdsList().size() * 1;
    int packedSize = 0;
    for (int p = 0; p < this.packedIds.size(); p++)
      packedSize += com.a.a.h.g(this.packedIds.get(p).longValue());
    // Counts field 11 the same way as field 10, with no extra length term, matching the per-value
    // writes at field 11.
    i += packedSize + getPackedIdsList().size() * 1;
    if ((0x80 & this.bitField0) == 128)
      i += com.a.a.h.e(12, this.ownerInfo);
    // e_()'s part goes last, as in a(output).
    i += e_().b();
    this.memoizedSerializedSize = i;
    return i;
  }

  public static CityStateBuilder newBuilder()
  {
    return CityStateBuilder.create();
  }

  public CityStateBuilder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Builds a copy by merging the prototype into an empty builder; toBuilder calls this with the
   * current instance.
   */
  public static CityStateBuilder newBuilder(CityState prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public CityStateBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected CityStateBuilder createBuilderWithParent(com.a.a.dg parent)
  {
    CityStateBuilder builder = new CityStateBuilder(parent);
    return builder;
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
  {
    return createBuilderWithParent(parent);
  }

  public CityState defaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * t, u and v return the typed builder, a copy builder and the default instance through the
   * Message types.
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
    static CityState newMessage(CityStateBuilder builder) {
        return new CityState(builder);
    }
}
