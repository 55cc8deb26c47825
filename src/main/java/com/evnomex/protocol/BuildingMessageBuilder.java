package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of BuildingMessage (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class BuildingMessageBuilder extends com.a.a.dc.Builder<BuildingMessageBuilder> {
  private BuildingMessageBuilder() {
  }

  BuildingMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BuildingMessageBuilder create() {
    return new BuildingMessageBuilder();
  }


  public BuildingMessage getDefaultInstanceForType() {
    return BuildingMessage.getDefaultInstance();
  }

  public BuildingMessage build() {
    return buildPartial();
  }

  public BuildingMessage buildPartial() {
    BuildingMessage result = new BuildingMessage(this);
    onBuilt();
    return result;
  }

  @Override
  public BuildingMessageBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public BuildingMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
