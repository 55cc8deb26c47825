package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of GiftPacket (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class GiftPacketBuilder extends com.a.a.dc.Builder<GiftPacketBuilder> {
  private GiftPacketBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  GiftPacketBuilder(Object parent) {
  }

  static GiftPacketBuilder create() {
    return new GiftPacketBuilder();
  }


  public GiftPacket getDefaultInstanceForType() {
    return GiftPacket.getDefaultInstance();
  }

  public GiftPacket build() {
    return buildPartial();
  }

  public GiftPacket buildPartial() {
    GiftPacket result = new GiftPacket(this);
    onBuilt();
    return result;
  }

  @Override
  public GiftPacketBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public GiftPacketBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
