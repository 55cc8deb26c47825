/*
 * Message type with no declared fields: its whole content is the unknown field set, which writeTo
 * and getSerializedSize use directly, so bytes read are written back as that set holds them.
 * isInitialized is always true. Builders come from TaskIdRequestBuilder, and one default instance
 * is shared.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class TaskIdRequest extends com.a.a.dc {
  /**
   * Shared empty instance returned by both default-instance getters, so identity checks against it
   * hold.
   */
  private static final TaskIdRequest defaultInstance = new TaskIdRequest();

  private TaskIdRequest() {
  }

  TaskIdRequest(TaskIdRequestBuilder builder) {
    super(builder);
  }

  public static TaskIdRequest getDefaultInstance() {
    return defaultInstance;
  }

  public TaskIdRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static TaskIdRequestBuilder newBuilder() {
    return TaskIdRequestBuilder.create();
  }

  public TaskIdRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Copies the content by merging this message's unknown fields into a new builder.
   */
  public TaskIdRequestBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected TaskIdRequestBuilder b(com.a.a.dg parent) {
    return new TaskIdRequestBuilder(parent);
  }

  /**
   * b_ returns the accessor table kept in AssetRegistry.
   */
  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.taskIdRequestFieldAccessorTable;
  }

  /**
   * No required fields, so it is always initialized.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    return getUnknownFields().getSerializedSize();
  }

  /**
   * t gives a new empty builder, u a builder holding this message's content, and v the shared
   * default instance.
   */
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
