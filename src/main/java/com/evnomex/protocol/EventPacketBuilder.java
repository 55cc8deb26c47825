package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of EventPacket (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class EventPacketBuilder extends com.a.a.dc.Builder<EventPacketBuilder> {
  private EventPacketBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  EventPacketBuilder(Object parent) {
  }

  static EventPacketBuilder create() {
    return new EventPacketBuilder();
  }


  public EventPacket getDefaultInstanceForType() {
    return EventPacket.getDefaultInstance();
  }

  public EventPacket build() {
    return buildPartial();
  }

  public EventPacket buildPartial() {
    EventPacket result = new EventPacket(this);
    onBuilt();
    return result;
  }

  @Override
  public EventPacketBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public EventPacketBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
