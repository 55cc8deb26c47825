package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A goods reference: its id and configuration number. Fields follow the names of the type's accessor
 * table (DescriptorAssigner2: Cmd, Id, Level, Treasure, Equips, Res, IconUrl, PlaceTime, CfgNo,
 * SellPrice), numbered in that order; the bag reads the number as getConfigId, the mail and army
 * screens as getItemId/getItemKey (the key of the item table). The storage reads a token's state,
 * owner and flags: with nothing else to show them, they are taken by type and order as Level,
 * PlaceTime and SellPrice. Fields no caller reads or sets stay among the unknown fields.
 */
public final class ConfigRef extends com.a.a.dc {
  private static final ConfigRef defaultInstance = new ConfigRef();

  static {
    defaultInstance.initFields();
  }

  int bitField0;
  long id;
  int level;
  long placeTime;
  int cfgNo;
  int sellPrice;

  private ConfigRef() {
  }

  ConfigRef(ConfigRefBuilder builder) {
    super(builder);
  }

  public static ConfigRef getDefaultInstance() {
    return defaultInstance;
  }

  public ConfigRef getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.configRefFieldAccessorTable;
  }

  public static ConfigRefBuilder newBuilder() {
    return ConfigRefBuilder.create();
  }

  public ConfigRefBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static ConfigRefBuilder newBuilder(ConfigRef prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public ConfigRefBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new ConfigRefBuilder(parent);
  }

  public static ConfigRef parseFrom(InputStream input) throws com.a.a.dw {
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasId() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public long getId() {
    return id;
  }

  public boolean hasLevel() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public int getLevel() {
    return level;
  }

  public int getState() {
    return getLevel();
  }

  public boolean hasPlaceTime() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public long getPlaceTime() {
    return placeTime;
  }

  public long getOwnerId() {
    return getPlaceTime();
  }

  public boolean hasCfgNo() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public int getCfgNo() {
    return cfgNo;
  }

  public int getConfigId() {
    return getCfgNo();
  }

  public int getItemId() {
    return getCfgNo();
  }

  public int getItemKey() {
    return getCfgNo();
  }

  public boolean hasSellPrice() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  public int getSellPrice() {
    return sellPrice;
  }

  public int getFlags() {
    return getSellPrice();
  }

  private void initFields() {
    id = 0L;
    level = 0;
    placeTime = 0L;
    cfgNo = 0;
    sellPrice = 0;
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(2, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(3, level);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.b(8, placeTime);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(9, cfgNo);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(10, sellPrice);
    }
    e_().a(output);
  }

  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(2, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(3, level);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.e(8, placeTime);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.e(9, cfgNo);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h.e(10, sellPrice);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
