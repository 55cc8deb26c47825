package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class EventPacket extends com.a.a.dc {
  private static final EventPacket defaultInstance = new EventPacket();

  private EventPacket() {
  }

  EventPacket(EventPacketBuilder builder) {
    super(builder);
  }

  public static EventPacket getDefaultInstance() {
    return defaultInstance;
  }

  public EventPacket getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static EventPacketBuilder newBuilder() {
    return EventPacketBuilder.create();
  }

  public EventPacketBuilder newBuilderForType() {
    return newBuilder();
  }

  public EventPacketBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected EventPacketBuilder b(com.a.a.dg parent) {
    return new EventPacketBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.eventPacketAccessorTable;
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
