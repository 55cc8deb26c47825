/*
 * Gathers a ConsumeRecord's content entirely as unknown fields, which ConsumeRecord reads back as
 * fields 1 to 4. Nothing is ever required, so isInitialized is always true and build skips any
 * check.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ConsumeRecord (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class ConsumeRecordBuilder extends com.a.a.dc.Builder<ConsumeRecordBuilder> {
  private ConsumeRecordBuilder() {
  }

  ConsumeRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ConsumeRecordBuilder create() {
    return new ConsumeRecordBuilder();
  }


  public ConsumeRecord getDefaultInstanceForType() {
    return ConsumeRecord.getDefaultInstance();
  }

  public ConsumeRecord build() {
    return buildPartial();
  }

  public ConsumeRecord buildPartial() {
    ConsumeRecord result = new ConsumeRecord(this);
    onBuilt();
    return result;
  }

  @Override
  public ConsumeRecordBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ConsumeRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Reads up to the end of the input into a copy of the current unknown fields, keeping the
    // earlier ones; the extension registry goes unused here.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
