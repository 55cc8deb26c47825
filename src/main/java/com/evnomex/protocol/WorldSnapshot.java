/*
 * Holds a message with an optional CommandHeader, a ResultCode status, a timestamp, an ItemList4,
 * a nested CityState and an int version. It also has two repeated lists, one of TypedValue and one
 * of Resource. Only the six singular fields have presence bits; the lists are read through count
 * and index accessors. parseFrom builds an instance from a stream. a() passes unless a present
 * CityState fails its own check. Serialization calls b() to cache the total and then writes fields
 * 1 to 8 in order, with each list element as its own entry.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class WorldSnapshot extends com.a.a.dc implements WorldSnapshotOrBuilder
{
  private static final WorldSnapshot defaultInstance;

  public static WorldSnapshot getDefaultInstance()
  {
    return defaultInstance;
  }

  private WorldSnapshot(WorldSnapshotBuilder builder)
  {
    super(builder);
  }

  private WorldSnapshot(boolean noInit)
  {
  }

  static
  {
    defaultInstance = new WorldSnapshot(true);
    defaultInstance.initFields();
  }

  public static final com.a.a.cd getDescriptor()
  {
    return AssetRegistry.worldSnapshotDescriptor;
  }

  @Override
  protected com.a.a.dl b_()
  {
    return AssetRegistry.worldSnapshotAccessorTable;
  }

  /**
   * Presence bits are 0x1 header, 0x2 status, 0x4 timestamp, 0x8 resources, 0x10 cityState and
   * 0x20 version.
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

  ResultCode status;

  public boolean hasStatus()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public ResultCode getStatus()
  {
    return this.status;
  }

  long timestamp;

  public boolean hasTimestamp()
  {
    return (0x4 & this.bitField0) == 4;
  }

  public long getTimestamp()
  {
    return this.timestamp;
  }

  ItemList4 resources;

  public boolean hasResources()
  {
    return (0x8 & this.bitField0) == 8;
  }

  public ItemList4 getResources()
  {
    return this.resources;
  }

  CityState cityState;

  public boolean hasCityState()
  {
    return (0x10 & this.bitField0) == 16;
  }

  public CityState getCityState()
  {
    return this.cityState;
  }

  /**
   * Entries of field 6. getArmy uses List.get, so an index outside 0 to getArmyCount()-1 throws.
   */
  List<TypedValue> armies;

  public int getArmyCount()
  {
    return this.armies.size();
  }

  public TypedValue getArmy(int index)
  {
    return (TypedValue)this.armies.get(index);
  }

  /**
   * Entries of field 7, read the same way through getBuildingCount and getBuilding.
   */
  List<Resource> buildings;

  public int getBuildingCount()
  {
    return this.buildings.size();
  }

  public Resource getBuilding(int index)
  {
    return (Resource)this.buildings.get(index);
  }

  /**
   * version is field 8 but uses bit 0x20, because the two lists before it take no bits.
   */
  int version;

  public boolean hasVersion()
  {
    return (0x20 & this.bitField0) == 32;
  }

  public int getVersion()
  {
    return this.version;
  }

  /**
   * Both lists start as Collections.emptyList(), so the default instance reports 0 armies and 0
   * buildings.
   */
  private void initFields()
  {
    this.header = CommandHeader.getDefaultInstance();
    this.status = ResultCode.OK;
    this.timestamp = 0L;
    this.resources = ItemList4.getDefaultInstance();
    this.cityState = CityState.getDefaultInstance();
    this.armies = Collections.emptyList();
    this.buildings = Collections.emptyList();
    this.version = 0;
  }

  private byte memoizedIsInitialized = -1;

  /**
   * Only cityState is inspected. If bit 0x10 is set and the nested CityState lacks lastUpdate,
   * this stores 0 and returns false; resources and the lists are not checked.
   */
  @Override
  public final boolean a()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
      return b == 1;
    if (hasCityState())
      if (!getCityState().a())
      {
        this.memoizedIsInitialized = ((byte)0);
        return false;
      }
    this.memoizedIsInitialized = ((byte)1);
    return true;
  }

  /**
   * Fills the cached total via b(), then writes the singular fields by bit and both lists element
   * by element, in field order.
   */
  @Override
  public void a(com.a.a.h output)
    throws IOException
  {
    b();
    if ((0x1 & this.bitField0) == 1)
      output.b(1, this.header);
    if ((0x2 & this.bitField0) == 2)
      output.d(2, this.status.getWireCode());
    if ((0x4 & this.bitField0) == 4)
      output.b(3, this.timestamp);
    if ((0x8 & this.bitField0) == 8)
      output.b(4, this.resources);
    if ((0x10 & this.bitField0) == 16)
      output.b(5, this.cityState);
    // Casts each element to MessageLite before writing it as a field-6 entry.
    for (int i = 0; i < this.armies.size(); i++)
      output.b(6, (com.google.protobuf.MessageLite)this.armies.get(i));
    for (int j = 0; j < this.buildings.size(); j++)
      output.b(7, (com.google.protobuf.MessageLite)this.buildings.get(j));
    if ((0x20 & this.bitField0) == 32)
      output.a(8, this.version);
    e_().a(output);
  }

  /**
   * Starts at -1 meaning not computed; the first b() result is reused afterward.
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
      i += com.a.a.h.h(2, this.status.getWireCode());
    if ((0x4 & this.bitField0) == 4)
      i += com.a.a.h.e(3, this.timestamp);
    if ((0x8 & this.bitField0) == 8)
      i += com.a.a.h.e(4, this.resources);
    if ((0x10 & this.bitField0) == 16)
      i += com.a.a.h.e(5, this.cityState);
    // Each list element adds its own sized entry, so empty lists add nothing.
    for (int j = 0; j < this.armies.size(); j++)
      i += com.a.a.h.e(6, (com.google.protobuf.MessageLite)this.armies.get(j));
    for (int k = 0; k < this.buildings.size(); k++)
      i += com.a.a.h.e(7, (com.google.protobuf.MessageLite)this.buildings.get(k));
    if ((0x20 & this.bitField0) == 32)
      i += com.a.a.h.e(8, this.version);
    i += e_().b();
    this.memoizedSerializedSize = i;
    return i;
  }

  /**
   * Passes the stream to a fresh builder's a method, casts back to WorldSnapshotBuilder and
   * finishes with buildParsed. Errors surface as dw.
   */
  public static WorldSnapshot parseFrom(InputStream input)
    throws com.a.a.dw
  {
    return ((WorldSnapshotBuilder)newBuilder().a(input)).buildParsed();
  }

  public static WorldSnapshotBuilder newBuilder()
  {
    return WorldSnapshotBuilder.create();
  }

  public WorldSnapshotBuilder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Copies the prototype by merging it into a new builder.
   */
  public static WorldSnapshotBuilder newBuilder(WorldSnapshot prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public WorldSnapshotBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected WorldSnapshotBuilder createBuilderWithParent(com.a.a.dg parent)
  {
    WorldSnapshotBuilder builder = new WorldSnapshotBuilder(parent);
    return builder;
  }

  /**
   * Lets the superclass create a WorldSnapshotBuilder with a dg parent.
   */
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
  {
    return createBuilderWithParent(parent);
  }

  public WorldSnapshot defaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * The three overrides expose the typed builder, copy builder and default instance through the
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
    static WorldSnapshot newMessage(WorldSnapshotBuilder builder) {
        return new WorldSnapshot(builder);
    }
}
