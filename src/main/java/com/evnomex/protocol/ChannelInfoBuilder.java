package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ChannelInfo (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class ChannelInfoBuilder extends com.a.a.dc.Builder<ChannelInfoBuilder> {
  private ChannelInfoBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ChannelInfoBuilder(Object parent) {
  }

  static ChannelInfoBuilder create() {
    return new ChannelInfoBuilder();
  }


  public ChannelInfo getDefaultInstanceForType() {
    return ChannelInfo.getDefaultInstance();
  }

  public ChannelInfo build() {
    return buildPartial();
  }

  public ChannelInfo buildPartial() {
    ChannelInfo result = new ChannelInfo(this);
    onBuilt();
    return result;
  }

  @Override
  public ChannelInfoBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ChannelInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
