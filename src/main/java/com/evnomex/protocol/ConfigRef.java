package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * A goods reference: its id and configuration number. Fields follow the names of the type's accessor
 * table (DescriptorAssigner2: Cmd, Id, Level, Treasure, Equips, Res, IconUrl, PlaceTime, CfgNo,
 * SellPrice), numbered in that order; the bag reads the number as getConfigId. Fields no caller
 * reads or sets stay among the unknown fields.
 */
public final class ConfigRef extends com.a.a.dc {
  private static final ConfigRef defaultInstance = new ConfigRef();

  static {
    defaultInstance.initFields();
  }

  int bitField0;
  long id;
  int cfgNo;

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
  public com.a.a.dz v() {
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
  public com.a.a.ea t() {
    return newBuilderForType();
  }

  public static ConfigRefBuilder newBuilder(ConfigRef prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public ConfigRefBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.a.a.ec u() {
    return toBuilder();
  }

  @Override
  protected com.a.a.ea b(com.a.a.dg parent) {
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

  public boolean hasCfgNo() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public int getCfgNo() {
    return cfgNo;
  }

  public int getConfigId() {
    return getCfgNo();
  }

  private void initFields() {
    id = 0L;
    cfgNo = 0;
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
      output.a(9, cfgNo);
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
      size += com.a.a.h.e(9, cfgNo);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
