package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of RewardInfo (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class RewardInfoBuilder extends com.a.a.dc.Builder<RewardInfoBuilder> {
  private RewardInfoBuilder() {
  }

  RewardInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static RewardInfoBuilder create() {
    return new RewardInfoBuilder();
  }


  public RewardInfo getDefaultInstanceForType() {
    return RewardInfo.getDefaultInstance();
  }

  public RewardInfo build() {
    return buildPartial();
  }

  public RewardInfo buildPartial() {
    RewardInfo result = new RewardInfo(this);
    onBuilt();
    return result;
  }

  @Override
  public RewardInfoBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public RewardInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
