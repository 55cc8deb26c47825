/*
 * Message type with no declared fields: whatever it reads is kept in the unknown field set, and
 * writeTo and getSerializedSize both work from that set, so its content round-trips as the set
 * holds it. isInitialized is always true. TaskInfoReplyBuilder builds instances, and one default
 * instance is shared.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class TaskInfoReply extends com.a.a.dc {
  /**
   * The one shared empty instance, returned by both default-instance getters, so identity checks
   * against it hold.
   */
  private static final TaskInfoReply defaultInstance = new TaskInfoReply();

  private TaskInfoReply() {
  }

  TaskInfoReply(TaskInfoReplyBuilder builder) {
    super(builder);
  }

  public static TaskInfoReply getDefaultInstance() {
    return defaultInstance;
  }

  public TaskInfoReply getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static TaskInfoReplyBuilder newBuilder() {
    return TaskInfoReplyBuilder.create();
  }

  public TaskInfoReplyBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Copies the content by merging this message's unknown fields into a new builder.
   */
  public TaskInfoReplyBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected TaskInfoReplyBuilder b(com.a.a.dg parent) {
    return new TaskInfoReplyBuilder(parent);
  }

  /**
   * b_ returns the accessor table kept in TypeRegistry.
   */
  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.taskInfoReplyAccessorTable;
  }

  /**
   * There are no required fields, so this is always true.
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
