/*
 * Builds TaskEntry messages whose only content is an unknown field set, filled either by parsing a
 * stream or by taking another message's unknown fields. buildPartial passes the builder itself to
 * the TaskEntry constructor.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of TaskEntry (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class TaskEntryBuilder extends com.a.a.dc.Builder<TaskEntryBuilder> {
  private TaskEntryBuilder() {
  }

  TaskEntryBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TaskEntryBuilder create() {
    return new TaskEntryBuilder();
  }


  public TaskEntry getDefaultInstanceForType() {
    return TaskEntry.getDefaultInstance();
  }

  /**
   * With nothing required, build skips any initialization check and returns buildPartial's result.
   */
  public TaskEntry build() {
    return buildPartial();
  }

  public TaskEntry buildPartial() {
    TaskEntry result = new TaskEntry(this);
    onBuilt();
    return result;
  }

  /**
   * Takes only the other message's unknown fields; if other has declared fields, their values are
   * not copied.
   */
  @Override
  public TaskEntryBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Reads the rest of the input into a copy of the current unknown fields, then replaces them with
   * the combined set.
   */
  @Override
  public TaskEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
