package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class PointsCalculator extends com.a.a.dc {
  private static final PointsCalculator defaultInstance = new PointsCalculator();

  private PointsCalculator() {
  }

  PointsCalculator(HeroStatsManager builder) {
    super(builder);
  }

  public static PointsCalculator getDefaultInstance() {
    return defaultInstance;
  }

  public PointsCalculator getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static HeroStatsManager newBuilder() {
    return HeroStatsManager.create();
  }

  public HeroStatsManager newBuilderForType() {
    return newBuilder();
  }

  public HeroStatsManager toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected HeroStatsManager b(com.a.a.dg parent) {
    return new HeroStatsManager(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return com.a.a.dl.a(AssetRegistry.pointsCalculatorFieldAccessorTable);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    return getUnknownFields().getSerializedSize();
  }

  @Override
  public com.a.a.ea t() {
    return newBuilderForType();
  }

  @Override
  public com.a.a.ec u() {
    return toBuilder();
  }

  @Override
  public com.a.a.dz v() {
    return getDefaultInstanceForType();
  }
}
