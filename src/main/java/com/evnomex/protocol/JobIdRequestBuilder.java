/*
 * Builds JobIdRequest messages that hold no fields of their own: merging another message or
 * parsing a stream only adds to the unknown-field set, and buildPartial hands the builder to the
 * message constructor. build returns buildPartial directly with no initialization check, and
 * isInitialized is fixed at true.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of JobIdRequest (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class JobIdRequestBuilder extends com.a.a.dc.Builder<JobIdRequestBuilder> {
  private JobIdRequestBuilder() {
  }

  JobIdRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static JobIdRequestBuilder create() {
    return new JobIdRequestBuilder();
  }


  public JobIdRequest getDefaultInstanceForType() {
    return JobIdRequest.getDefaultInstance();
  }

  public JobIdRequest build() {
    return buildPartial();
  }

  public JobIdRequest buildPartial() {
    JobIdRequest result = new JobIdRequest(this);
    onBuilt();
    return result;
  }

  @Override
  public JobIdRequestBuilder mergeFrom(Message other) {
    // Accepts any message type, because the only state to take from another message is its unknown
    // fields.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public JobIdRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Reads the stream on top of a copy of the current unknown fields. Every field in the input is
    // therefore kept as unknown, and the combined set replaces the builder's set.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
