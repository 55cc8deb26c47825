package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of PointsCalculator (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class HeroStatsManager extends com.a.a.dc.Builder<HeroStatsManager> {
  private HeroStatsManager() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  HeroStatsManager(Object parent) {
  }

  static HeroStatsManager create() {
    return new HeroStatsManager();
  }


  public PointsCalculator getDefaultInstanceForType() {
    return PointsCalculator.getDefaultInstance();
  }

  public PointsCalculator build() {
    return buildPartial();
  }

  public PointsCalculator buildPartial() {
    PointsCalculator result = new PointsCalculator(this);
    onBuilt();
    return result;
  }

  @Override
  public HeroStatsManager mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public HeroStatsManager mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
