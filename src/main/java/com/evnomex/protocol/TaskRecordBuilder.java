/*
 * Collects unknown fields for a TaskRecord, either from another message or straight from a stream,
 * and hands them to each record it builds.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of TaskRecord (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class TaskRecordBuilder extends com.a.a.dc.Builder<TaskRecordBuilder> {
  private TaskRecordBuilder() {
  }

  TaskRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TaskRecordBuilder create() {
    return new TaskRecordBuilder();
  }


  public TaskRecord getDefaultInstanceForType() {
    return TaskRecord.getDefaultInstance();
  }

  public TaskRecord build() {
    // No check is needed here, because isInitialized always returns true; build therefore gives
    // the same result as buildPartial.
    return buildPartial();
  }

  public TaskRecord buildPartial() {
    TaskRecord result = new TaskRecord(this);
    onBuilt();
    return result;
  }

  @Override
  public TaskRecordBuilder mergeFrom(Message other) {
    // Takes only the other message's unknown fields, whatever its type; the known fields of a
    // different message type are not carried over.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public TaskRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Reads the input into a copy of the current unknown fields until the input ends, so fields
    // already held are kept and the new ones are added to them.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
