package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of MarchResource (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class MarchResourceBuilder extends com.a.a.dc.Builder<MarchResourceBuilder> {
  private MarchResourceBuilder() {
  }

  MarchResourceBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static MarchResourceBuilder create() {
    return new MarchResourceBuilder();
  }


  public MarchResource getDefaultInstanceForType() {
    return MarchResource.getDefaultInstance();
  }

  public MarchResource build() {
    return buildPartial();
  }

  public MarchResource buildPartial() {
    MarchResource result = new MarchResource(this);
    onBuilt();
    return result;
  }

  @Override
  public MarchResourceBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public MarchResourceBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
