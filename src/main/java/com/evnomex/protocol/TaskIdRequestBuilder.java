/*
 * Builds TaskIdRequest messages whose content is only an unknown field set, filled by parsing a
 * stream or by merging another message's unknown fields. buildPartial hands the builder to the
 * TaskIdRequest constructor.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of TaskIdRequest (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class TaskIdRequestBuilder extends com.a.a.dc.Builder<TaskIdRequestBuilder> {
  private TaskIdRequestBuilder() {
  }

  TaskIdRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TaskIdRequestBuilder create() {
    return new TaskIdRequestBuilder();
  }


  public TaskIdRequest getDefaultInstanceForType() {
    return TaskIdRequest.getDefaultInstance();
  }

  /**
   * Nothing can be missing, so build returns buildPartial's result without a check.
   */
  public TaskIdRequest build() {
    return buildPartial();
  }

  public TaskIdRequest buildPartial() {
    TaskIdRequest result = new TaskIdRequest(this);
    onBuilt();
    return result;
  }

  /**
   * Only the other message's unknown fields are merged; declared fields of other types are not
   * copied.
   */
  @Override
  public TaskIdRequestBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses the rest of the input into a copy of the current unknown fields and replaces them with
   * the combined set.
   */
  @Override
  public TaskIdRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
