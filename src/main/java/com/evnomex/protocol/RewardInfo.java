package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class RewardInfo extends com.a.a.dc {
  private static final RewardInfo defaultInstance = new RewardInfo();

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

  public static RewardInfoBuilder newBuilder() {
    return RewardInfoBuilder.create();
  }

  public RewardInfoBuilder newBuilderForType() {
    return newBuilder();
  }

  public RewardInfoBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected RewardInfoBuilder b(com.a.a.dg parent) {
    return new RewardInfoBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.rewardInfoFieldAccessorTable;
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
