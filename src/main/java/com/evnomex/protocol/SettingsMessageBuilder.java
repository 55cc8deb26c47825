package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of SettingsMessage (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class SettingsMessageBuilder extends com.a.a.dc.Builder<SettingsMessageBuilder> {
  private SettingsMessageBuilder() {
  }

  SettingsMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static SettingsMessageBuilder create() {
    return new SettingsMessageBuilder();
  }


  public SettingsMessage getDefaultInstanceForType() {
    return SettingsMessage.getDefaultInstance();
  }

  public SettingsMessage build() {
    return buildPartial();
  }

  public SettingsMessage buildPartial() {
    SettingsMessage result = new SettingsMessage(this);
    onBuilt();
    return result;
  }

  @Override
  public SettingsMessageBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public SettingsMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
