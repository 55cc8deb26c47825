/*
 * Builds GuildPacket messages whose only content is unknown fields: both merge methods feed the
 * builder's unknown field set, and buildPartial passes the builder to the message constructor.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of GuildPacket (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class GuildPacketBuilder extends com.a.a.dc.Builder<GuildPacketBuilder> {
  private GuildPacketBuilder() {
  }

  GuildPacketBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static GuildPacketBuilder create() {
    return new GuildPacketBuilder();
  }


  public GuildPacket getDefaultInstanceForType() {
    return GuildPacket.getDefaultInstance();
  }

  public GuildPacket build() {
    // Nothing can be missing, so build skips the initialization check.
    return buildPartial();
  }

  public GuildPacket buildPartial() {
    GuildPacket result = new GuildPacket(this);
    onBuilt();
    return result;
  }

  @Override
  public GuildPacketBuilder mergeFrom(Message other) {
    // Takes only other's unknown fields, whatever its type; known fields of a different message
    // type are not copied.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public GuildPacketBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Reads every field into the unknown field set, merging onto the fields already held.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
