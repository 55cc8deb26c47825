/*
 * Builds OccupyRecord values purely from unknown fields: merges and parses add to the builder's
 * unknown field set, and buildPartial hands the builder to the OccupyRecord constructor.
 * OccupyRecord's getters later read fields out of that set, so whatever is parsed here is what
 * they see.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of OccupyRecord (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class OccupyRecordBuilder extends com.a.a.dc.Builder<OccupyRecordBuilder> {
  private OccupyRecordBuilder() {
  }

  OccupyRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static OccupyRecordBuilder create() {
    return new OccupyRecordBuilder();
  }


  public OccupyRecord getDefaultInstanceForType() {
    return OccupyRecord.getDefaultInstance();
  }

  public OccupyRecord build() {
    return buildPartial();
  }

  public OccupyRecord buildPartial() {
    OccupyRecord result = new OccupyRecord(this);
    onBuilt();
    return result;
  }

  @Override
  public OccupyRecordBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public OccupyRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Merges onto the existing unknown fields, so a field seen twice keeps both values;
    // OccupyRecord's getters then use the last one.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
