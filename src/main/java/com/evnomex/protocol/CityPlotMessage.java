/*
 * Holds an AdvancedTech kind and an int level, each with a presence bit in bitField0 (0x1 for the
 * kind, 0x2 for the level), and writes them as wire fields 1 and 2. Instances come either from the
 * static default instance, whose values initFields fills, or from
 * CityPlotMessageBuilder.buildPartial, which copies values and bits into the package-private
 * fields after the builder constructor returns. Writing calls b() first. b() adds up the size of
 * each present field plus e_().b() and keeps the total in memoizedSerializedSize.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * One alliance technology: its kind and level (read as getType and getCount). Fields follow the
 * names of the type's accessor table (AllianceFileRegistry), numbered in that order.
 */
public final class CityPlotMessage extends com.a.a.dc {
  private static final CityPlotMessage defaultInstance = new CityPlotMessage();

  static {
    // initFields runs in the static block, so the default reports the first AdvancedTech constant
    // and level 0 while both presence bits stay 0.
    defaultInstance.initFields();
  }

  /**
   * Presence bits: 0x1 marks alTechType as set and 0x2 marks alTechLevel as set; for example, 0x2
   * means only the level was given.
   */
  int bitField0;
  AdvancedTech alTechType;
  int alTechLevel;

  private CityPlotMessage() {
  }

  CityPlotMessage(CityPlotMessageBuilder builder) {
    super(builder);
  }

  public static CityPlotMessage getDefaultInstance() {
    return defaultInstance;
  }

  public CityPlotMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.cityPlotMessageAccessorTable;
  }

  public static CityPlotMessageBuilder newBuilder() {
    return CityPlotMessageBuilder.create();
  }

  public CityPlotMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static CityPlotMessageBuilder newBuilder(CityPlotMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public CityPlotMessageBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new CityPlotMessageBuilder(parent);
  }

  public static CityPlotMessage parseFrom(InputStream input) throws com.a.a.dw {
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasAlTechType() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  /**
   * When hasAlTechType() is false, this returns the value the builder started with, the first
   * AdvancedTech constant, rather than null.
   */
  public AdvancedTech getAlTechType() {
    return alTechType;
  }

  public AdvancedTech getType() {
    return getAlTechType();
  }

  public boolean hasAlTechLevel() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public int getAlTechLevel() {
    return alTechLevel;
  }

  public int getCount() {
    return getAlTechLevel();
  }

  private void initFields() {
    alTechType = AdvancedTech.values()[0];
    alTechLevel = 0;
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // b() runs first, so the size is computed and cached before any field is written.
    b();
    // Only fields whose bit is set are written; with bitField0 == 0, only e_().a(output) produces
    // output.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.d(1, alTechType.a());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, alTechLevel);
    }
    e_().a(output);
  }

  /**
   * -1 means the size has not been computed yet; the first call to b() replaces it, and later
   * calls return the cached value.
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
      size += com.a.a.h.h(1, alTechType.a());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(2, alTechLevel);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
