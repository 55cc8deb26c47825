/*
 * Serves one shared default instance. Builders come from JobIdRequestBuilder.create, and toBuilder
 * copies a message by merging it into a new builder. Serialization goes entirely through the
 * unknown-field set.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class JobIdRequest extends com.a.a.dc {
  /**
   * Built through the private constructor, so it never passes through a builder and holds no
   * unknown fields.
   */
  private static final JobIdRequest defaultInstance = new JobIdRequest();

  private JobIdRequest() {
  }

  JobIdRequest(JobIdRequestBuilder builder) {
    super(builder);
  }

  public static JobIdRequest getDefaultInstance() {
    return defaultInstance;
  }

  public JobIdRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static JobIdRequestBuilder newBuilder() {
    return JobIdRequestBuilder.create();
  }

  public JobIdRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public JobIdRequestBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected JobIdRequestBuilder b(com.a.a.dg parent) {
    return new JobIdRequestBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.jobIdRequestFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    // No required fields are declared, so every instance counts as initialized, and build on its
    // builder cannot fail this check.
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Only unknown fields are written, so the output matches what was parsed, field for field.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Must agree with writeTo, because callers use this size as the length prefix for nested or
    // delimited output.
    return getUnknownFields().getSerializedSize();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }
}
