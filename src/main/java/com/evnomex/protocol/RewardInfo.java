/*
 * Carries a command header and a city id, each with a presence bit in bitField0. A static default
 * instance serves as the empty message and as the source of builder defaults. Builders come from
 * RewardInfoBuilder, and parseFrom reads a stream into a fresh builder and finishes with
 * buildParsed, so an incomplete result is thrown as com.a.a.dw. Writing and sizing handle only the
 * fields whose bit is set, and the size is computed once and cached.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * A buy-loyalty request: the command and the city (set as setUserId with the town's seed). Fields
 * follow the names of the type's accessor table (DescriptorAssigner2: Cmd, CityId, HowMany),
 * numbered in that order; HowMany, which no caller sets, stays among the unknown fields.
 */
public final class RewardInfo extends com.a.a.dc {
  /**
   * Builders read their initial field values from this object, so it has to be initialized before
   * any builder is made.
   */
  private static final RewardInfo defaultInstance = new RewardInfo();

  static {
    // The private constructor leaves cmd null; initFields gives the default its empty header and
    // zero city id.
    defaultInstance.initFields();
  }

  int bitField0;
  CommandHeader cmd;
  long cityId;

  private RewardInfo() {
  }

  RewardInfo(RewardInfoBuilder builder) {
    super(builder);
  }

  public static RewardInfo getDefaultInstance() {
    return defaultInstance;
  }

  public RewardInfo getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.rewardInfoFieldAccessorTable;
  }

  public static RewardInfoBuilder newBuilder() {
    return RewardInfoBuilder.create();
  }

  public RewardInfoBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static RewardInfoBuilder newBuilder(RewardInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public RewardInfoBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new RewardInfoBuilder(parent);
  }

  public static RewardInfo parseFrom(InputStream input) throws com.a.a.dw {
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasCmd() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public boolean hasCityId() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public long getCityId() {
    return cityId;
  }

  private void initFields() {
    cmd = CommandHeader.getDefaultInstance();
    cityId = 0L;
  }

  /**
   * Completeness check that reports true without looking at the fields.
   */
  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // b() fills memoizedSerializedSize before any field is written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.b(2, cityId);
    }
    e_().a(output);
  }

  /**
   * -1 marks the size as not yet computed; once stored it is returned as is, even if fields are
   * reassigned later.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(2, cityId);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
