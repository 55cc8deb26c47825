/*
 * Builder for ResourceTransfer with no typed fields. Merges from a message or from a stream all
 * end up in the unknown field set, and buildPartial passes the builder itself to the
 * ResourceTransfer constructor.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ResourceTransfer (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class ResourceTransferBuilder extends com.a.a.dc.Builder<ResourceTransferBuilder> {
  private ResourceTransferBuilder() {
  }

  ResourceTransferBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ResourceTransferBuilder create() {
    return new ResourceTransferBuilder();
  }


  public ResourceTransfer getDefaultInstanceForType() {
    return ResourceTransfer.getDefaultInstance();
  }

  public ResourceTransfer build() {
    // isInitialized is always true, so no check is needed and build equals buildPartial.
    return buildPartial();
  }

  public ResourceTransfer buildPartial() {
    ResourceTransfer result = new ResourceTransfer(this);
    onBuilt();
    return result;
  }

  @Override
  public ResourceTransferBuilder mergeFrom(Message other) {
    // Takes the unknown fields of a message of any type; that message's known fields are not
    // copied.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ResourceTransferBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Reads the stream into a copy of the current unknown fields and replaces the set; the
    // extension registry is unused.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
