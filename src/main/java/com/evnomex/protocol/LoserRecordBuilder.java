/*
 * Builds LoserRecord messages that declare no fields of their own, so parsing and merging both put
 * everything they read into the unknown field set. buildPartial wraps the builder in a new
 * LoserRecord. Because nothing can be missing, build adds no check and never throws for an
 * incomplete message.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of LoserRecord (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class LoserRecordBuilder extends com.a.a.dc.Builder<LoserRecordBuilder> {
  private LoserRecordBuilder() {
  }

  LoserRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static LoserRecordBuilder create() {
    return new LoserRecordBuilder();
  }


  public LoserRecord getDefaultInstanceForType() {
    return LoserRecord.getDefaultInstance();
  }

  public LoserRecord build() {
    return buildPartial();
  }

  /**
   * onBuilt runs only after the new message has been built from this builder's state.
   */
  public LoserRecord buildPartial() {
    LoserRecord result = new LoserRecord(this);
    onBuilt();
    return result;
  }

  @Override
  public LoserRecordBuilder mergeFrom(Message other) {
    // Accepts a message of any type, but takes only its unknown fields, which is all a LoserRecord
    // holds.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public LoserRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so a second parse adds to the first instead of
    // replacing it; the stream is read until it ends or an end-group tag appears.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
