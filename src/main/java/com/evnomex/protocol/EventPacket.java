package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class EventPacket extends GeneratedMessage {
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
  protected EventPacketBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new EventPacketBuilder(parent);
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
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
}
