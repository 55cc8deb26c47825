/*
 * Message type with no declared fields of its own: everything it carries sits in its unknown field
 * set, which writeTo and getSerializedSize pass straight through. GuildPacketBuilder produces
 * instances. The t, u and v overrides return a new builder, a builder filled from this message,
 * and the default instance.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class GuildPacket extends com.a.a.dc {
  /**
   * Shared empty instance, made without a builder and returned by both default-instance getters.
   */
  private static final GuildPacket defaultInstance = new GuildPacket();

  private GuildPacket() {
  }

  GuildPacket(GuildPacketBuilder builder) {
    super(builder);
  }

  public static GuildPacket getDefaultInstance() {
    return defaultInstance;
  }

  public GuildPacket getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static GuildPacketBuilder newBuilder() {
    return GuildPacketBuilder.create();
  }

  public GuildPacketBuilder newBuilderForType() {
    return newBuilder();
  }

  public GuildPacketBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected GuildPacketBuilder b(com.a.a.dg parent) {
    return new GuildPacketBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.guildPacketAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    // No required fields exist, so every instance counts as complete.
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Matches writeTo, which emits only the unknown fields, so the computed size and the written
    // bytes agree.
    return getUnknownFields().getSerializedSize();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }
}
