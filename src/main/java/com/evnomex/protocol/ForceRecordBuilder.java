/*
 * Builds ForceRecord messages whose whole content is the unknown field set. Parsing reads every
 * field into that set, and merging copies another message's unknown fields, so build never rejects
 * a message.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ForceRecord (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class ForceRecordBuilder extends com.a.a.dc.Builder<ForceRecordBuilder> {
  private ForceRecordBuilder() {
  }

  ForceRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ForceRecordBuilder create() {
    return new ForceRecordBuilder();
  }


  public ForceRecord getDefaultInstanceForType() {
    return ForceRecord.getDefaultInstance();
  }

  public ForceRecord build() {
    // No check is needed, since isInitialized is always true here.
    return buildPartial();
  }

  public ForceRecord buildPartial() {
    ForceRecord result = new ForceRecord(this);
    onBuilt();
    return result;
  }

  @Override
  public ForceRecordBuilder mergeFrom(Message other) {
    // Accepts any message type but takes only its unknown fields; its declared fields are ignored.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ForceRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Reads the rest of the input into a copy of the current unknown fields; the extension
    // registry is not used.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
