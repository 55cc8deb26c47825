/*
 * Builder for ResourceRecord that keeps no typed state. Whatever it merges, from another message
 * or from a stream, lands in its unknown field set, and buildPartial hands the builder to the
 * ResourceRecord constructor.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ResourceRecord (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class ResourceRecordBuilder extends com.a.a.dc.Builder<ResourceRecordBuilder> {
  private ResourceRecordBuilder() {
  }

  ResourceRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ResourceRecordBuilder create() {
    return new ResourceRecordBuilder();
  }


  public ResourceRecord getDefaultInstanceForType() {
    return ResourceRecord.getDefaultInstance();
  }

  public ResourceRecord build() {
    // No check is needed because isInitialized is always true, so build and buildPartial give the
    // same result.
    return buildPartial();
  }

  public ResourceRecord buildPartial() {
    ResourceRecord result = new ResourceRecord(this);
    onBuilt();
    return result;
  }

  @Override
  public ResourceRecordBuilder mergeFrom(Message other) {
    // Accepts a message of any type but takes only its unknown fields; that message's known fields
    // are not copied.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ResourceRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Reads the stream into a copy of the current unknown fields and then replaces the set; the
    // extension registry is not consulted.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
