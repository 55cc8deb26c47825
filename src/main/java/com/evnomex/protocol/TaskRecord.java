/*
 * Represents a message with no declared fields. Everything it holds lives in its unknown field
 * set, and that set is both what it serializes and what its size is measured from. Builders come
 * from TaskRecordBuilder, and toBuilder seeds one by merging this instance into it.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class TaskRecord extends com.a.a.dc {
  /**
   * Shared empty instance made by the private constructor; the default-instance accessors return
   * it.
   */
  private static final TaskRecord defaultInstance = new TaskRecord();

  private TaskRecord() {
  }

  TaskRecord(TaskRecordBuilder builder) {
    super(builder);
  }

  public static TaskRecord getDefaultInstance() {
    return defaultInstance;
  }

  public TaskRecord getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static TaskRecordBuilder newBuilder() {
    return TaskRecordBuilder.create();
  }

  public TaskRecordBuilder newBuilderForType() {
    return newBuilder();
  }

  public TaskRecordBuilder toBuilder() {
    // Starts from an empty builder and merges this record into it, which carries over only the
    // unknown fields.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected TaskRecordBuilder b(com.a.a.dg parent) {
    return new TaskRecordBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.taskRecordAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    // With no required fields there is nothing to check, so every record counts as initialized.
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Output is exactly the retained unknown fields, in the form the unknown set writes them.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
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
