/*
 * Message type with no declared fields: everything read is held in the unknown field set, and
 * writeTo and getSerializedSize delegate straight to that set. isInitialized always returns true,
 * so building never fails a required-field check. Builders come from TaskEntryBuilder, and one
 * default instance is shared.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class TaskEntry extends com.a.a.dc {
  /**
   * A single shared empty instance; both default-instance getters return this same object, so
   * identity comparisons against it hold.
   */
  private static final TaskEntry defaultInstance = new TaskEntry();

  private TaskEntry() {
  }

  TaskEntry(TaskEntryBuilder builder) {
    super(builder);
  }

  public static TaskEntry getDefaultInstance() {
    return defaultInstance;
  }

  public TaskEntry getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static TaskEntryBuilder newBuilder() {
    return TaskEntryBuilder.create();
  }

  public TaskEntryBuilder newBuilderForType() {
    return newBuilder();
  }

  public TaskEntryBuilder toBuilder() {
    // Copies the content by merging this message's unknown fields into a fresh builder.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected TaskEntryBuilder b(com.a.a.dg parent) {
    return new TaskEntryBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return null;
  }

  /**
   * With no required fields there is nothing to check.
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
   * t returns a new empty builder, u a builder holding this message's content, and v the shared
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
