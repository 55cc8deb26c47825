/*
 * Gathers unknown fields from streams or from other messages and wraps them in a new
 * AllianceMoveMessage. With no fields of its own, build simply returns buildPartial and never
 * throws.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of AllianceMoveMessage (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class AllianceMoveMessageBuilder extends com.a.a.dc.Builder<AllianceMoveMessageBuilder> {
  private AllianceMoveMessageBuilder() {
  }

  AllianceMoveMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static AllianceMoveMessageBuilder create() {
    return new AllianceMoveMessageBuilder();
  }


  public AllianceMoveMessage getDefaultInstanceForType() {
    return AllianceMoveMessage.getDefaultInstance();
  }

  public AllianceMoveMessage build() {
    return buildPartial();
  }

  public AllianceMoveMessage buildPartial() {
    AllianceMoveMessage result = new AllianceMoveMessage(this);
    onBuilt();
    return result;
  }

  @Override
  public AllianceMoveMessageBuilder mergeFrom(Message other) {
    // Any message type is accepted. Only its unknown fields are kept, added to those already held.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public AllianceMoveMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // The whole stream is read into a copy of the current unknown fields, and that set then
    // replaces the old one. There is no per-tag switch here.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
