package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ConfigRef (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class ConfigRefBuilder extends com.a.a.dc.Builder<ConfigRefBuilder> {
  private ConfigRefBuilder() {
  }

  ConfigRefBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ConfigRefBuilder create() {
    return new ConfigRefBuilder();
  }


  public ConfigRef getDefaultInstanceForType() {
    return ConfigRef.getDefaultInstance();
  }

  public ConfigRef build() {
    return buildPartial();
  }

  public ConfigRef buildPartial() {
    ConfigRef result = new ConfigRef(this);
    onBuilt();
    return result;
  }

  @Override
  public ConfigRefBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ConfigRefBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
