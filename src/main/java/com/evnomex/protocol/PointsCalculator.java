/*
 * A message holding a CommandHeader and four int point values, each with a bit in bitField0. It
 * writes and sizes only the fields whose bit is set. Instances come from
 * PointsCalculatorBuilder.buildPartial, which fills every field and the mask, or from the static
 * default instance, whose values initFields sets and whose mask stays zero. b computes the encoded
 * size once and caches it in memoizedSerializedSize, and a(output) calls it before writing.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * A hero's attribute points: the command and the points added to attack, defence, speed and luck.
 * Fields follow the names of the type's accessor table (DescriptorAssigner2), numbered in that
 * order; the hero screens read and set them as the first to fourth attribute (getExpPoints,
 * getRankPoints, getLevelPoints, getGoldPoints; getAttrOne ... getAttrFour).
 */
public final class PointsCalculator extends com.a.a.dc {
  private static final PointsCalculator defaultInstance = new PointsCalculator();

  static {
    // Must run before any builder copies defaults: PointsCalculatorBuilder's field initializers
    // read these values, and without this call cmd would start as null rather than CommandHeader's
    // default instance.
    defaultInstance.initFields();
  }

  /**
   * Bits 0x1 cmd, 0x2 toAttack, 0x4 toDefense, 0x8 toSpeed, 0x10 toLucky, matching wire field
   * numbers 1 to 5. Package-private so the builder can assign it directly.
   */
  int bitField0;
  CommandHeader cmd;
  int toAttack;
  int toDefense;
  int toSpeed;
  int toLucky;

  private PointsCalculator() {
  }

  PointsCalculator(PointsCalculatorBuilder builder) {
    super(builder);
  }

  public static PointsCalculator getDefaultInstance() {
    return defaultInstance;
  }

  public PointsCalculator getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.pointsCalculatorFieldAccessorTable;
  }

  public static PointsCalculatorBuilder newBuilder() {
    return PointsCalculatorBuilder.create();
  }

  public PointsCalculatorBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static PointsCalculatorBuilder newBuilder(PointsCalculator prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public PointsCalculatorBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new PointsCalculatorBuilder(parent);
  }

  public static PointsCalculator parseFrom(InputStream input) throws com.a.a.dw {
    // Reads through a fresh builder and buildParsed, so incomplete input surfaces as com.a.a.dw.
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasCmd() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public boolean hasToAttack() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public int getToAttack() {
    return toAttack;
  }

  public int getExpPoints() {
    return getToAttack();
  }

  public boolean hasToDefense() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public int getToDefense() {
    return toDefense;
  }

  public int getRankPoints() {
    return getToDefense();
  }

  public boolean hasToSpeed() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public int getToSpeed() {
    return toSpeed;
  }

  public int getLevelPoints() {
    return getToSpeed();
  }

  public boolean hasToLucky() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  public int getToLucky() {
    return toLucky;
  }

  public int getGoldPoints() {
    return getToLucky();
  }

  /**
   * Gives the default instance its values while leaving every bit clear, so each hasX on it
   * returns false.
   */
  private void initFields() {
    cmd = CommandHeader.getDefaultInstance();
    toAttack = 0;
    toDefense = 0;
    toSpeed = 0;
    toLucky = 0;
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // Fills memoizedSerializedSize before any field is written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, toAttack);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, toDefense);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, toSpeed);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(5, toLucky);
    }
    e_().a(output);
  }

  /**
   * -1 marks the size as not yet computed.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    // The first call stores the total and later calls return the stored value.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(2, toAttack);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.e(3, toDefense);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.e(4, toSpeed);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h.e(5, toLucky);
    }
    // Unknown fields carried by the message add their own size to the total.
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
