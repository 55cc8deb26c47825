/*
 * Collects a ConquerorRecord's data only as unknown fields: parsing copies every field of the
 * input into the unknown field set, and ConquerorRecord's getters later take fields 1 and 2 from
 * it. With no declared fields there is nothing to check, so build returns the partial result
 * directly.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ConquerorRecord (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class ConquerorRecordBuilder extends com.a.a.dc.Builder<ConquerorRecordBuilder> {
  private ConquerorRecordBuilder() {
  }

  ConquerorRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ConquerorRecordBuilder create() {
    return new ConquerorRecordBuilder();
  }


  public ConquerorRecord getDefaultInstanceForType() {
    return ConquerorRecord.getDefaultInstance();
  }

  public ConquerorRecord build() {
    return buildPartial();
  }

  public ConquerorRecord buildPartial() {
    ConquerorRecord result = new ConquerorRecord(this);
    onBuilt();
    return result;
  }

  @Override
  public ConquerorRecordBuilder mergeFrom(Message other) {
    // Takes only other's unknown fields, whatever type other has, and does not call onChanged.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ConquerorRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
