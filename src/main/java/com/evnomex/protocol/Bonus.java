/*
 * Holds a message of five optional fields: a nested header, three long ids and a nested troop,
 * each with its own presence bit in bitField0. The getters return the stored value whatever the
 * bit says. A shared default instance is made and filled at class load. Builders come from
 * BonusBuilder, and parseFrom reads a stream through a fresh builder and buildParsed. Writing
 * first fills the cached size, then writes only fields whose bit is set, in field-number order,
 * followed by the unknown fields.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A training request: the command, the player, the city, the barracks and the troop to train
 * (Force). Fields follow the names of the type's accessor table (DescriptorAssigner2: Cmd, PlayerId,
 * CityId, BarrackId, Force), numbered in that order. The training request sets the command as
 * setHeader, the barracks also as setBuildingId and the troop as setTroop.
 */
public final class Bonus extends com.a.a.dc {
  /**
   * Made with the constructor that takes no builder and then filled by initFields, so getCmd and
   * getForce return non-null defaults even on the default instance.
   */
  private static final Bonus defaultInstance = new Bonus();

  static {
    defaultInstance.initFields();
  }

  /**
   * Bits are 0x1 cmd, 0x2 playerId, 0x4 cityId, 0x8 barrackId and 0x10 force; the getters below
   * ignore them.
   */
  int bitField0;
  CommandHeader cmd;
  long playerId;
  long cityId;
  long barrackId;
  Troop force;

  private Bonus() {
  }

  Bonus(BonusBuilder builder) {
    super(builder);
  }

  public static Bonus getDefaultInstance() {
    return defaultInstance;
  }

  public Bonus getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.bonusFieldAccessorTable;
  }

  public static BonusBuilder newBuilder() {
    return BonusBuilder.create();
  }

  public BonusBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static BonusBuilder newBuilder(Bonus prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BonusBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new BonusBuilder(parent);
  }

  public static Bonus parseFrom(InputStream input) throws com.a.a.dw {
    // Parses through a fresh builder, so a result that is not initialised is reported in
    // buildParsed's form.
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasCmd() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public boolean hasPlayerId() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public long getPlayerId() {
    return playerId;
  }

  public boolean hasCityId() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public long getCityId() {
    return cityId;
  }

  public boolean hasBarrackId() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public long getBarrackId() {
    return barrackId;
  }

  public boolean hasForce() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  public Troop getForce() {
    return force;
  }

  private void initFields() {
    cmd = CommandHeader.getDefaultInstance();
    playerId = 0L;
    cityId = 0L;
    barrackId = 0L;
    force = Troop.getDefaultInstance();
  }

  @Override
  public final boolean a() {
    // Always true: no field is required here, and nested messages are not inspected.
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // The size is computed first, so its cache is filled before any bytes are written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.b(2, playerId);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.b(3, cityId);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.b(4, barrackId);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.b(5, force);
    }
    e_().a(output);
  }

  /**
   * -1 means not yet computed; after the first call, b() returns the cached total without reading
   * the fields again.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Only fields whose bit is set add to the size, matching the fields that a(output) writes.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(2, playerId);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.e(3, cityId);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.e(4, barrackId);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h.e(5, force);
    }
    // Unknown fields count toward the total.
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
