/*
 * Builds ExpelRecord messages whose data lives entirely in unknown fields. Parsing reads the whole
 * input into the unknown field set, and merging takes another message's unknown fields.
 * buildPartial wraps the builder in a new ExpelRecord. build skips any initialized check because
 * isInitialized is always true.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ExpelRecord (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class ExpelRecordBuilder extends com.a.a.dc.Builder<ExpelRecordBuilder> {
  private ExpelRecordBuilder() {
  }

  ExpelRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ExpelRecordBuilder create() {
    return new ExpelRecordBuilder();
  }


  public ExpelRecord getDefaultInstanceForType() {
    return ExpelRecord.getDefaultInstance();
  }

  public ExpelRecord build() {
    return buildPartial();
  }

  public ExpelRecord buildPartial() {
    ExpelRecord result = new ExpelRecord(this);
    onBuilt();
    return result;
  }

  @Override
  public ExpelRecordBuilder mergeFrom(Message other) {
    // Any message type is accepted; only its unknown fields are taken.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ExpelRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Values add to the fields already held, so a repeated field accumulates, and ExpelRecord's
    // readers take the last value.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
