package com.evnomex.i;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of MissionClickListener (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class MissionClickListenerBuilder extends com.a.a.dc.Builder<MissionClickListenerBuilder> {
  private MissionClickListenerBuilder() {
  }

  MissionClickListenerBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static MissionClickListenerBuilder create() {
    return new MissionClickListenerBuilder();
  }


  public MissionClickListener getDefaultInstanceForType() {
    return MissionClickListener.getDefaultInstance();
  }

  public MissionClickListener build() {
    return buildPartial();
  }

  public MissionClickListener buildPartial() {
    MissionClickListener result = new MissionClickListener(this);
    onBuilt();
    return result;
  }

  @Override
  public MissionClickListenerBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public MissionClickListenerBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
