/*
 * Builds TaskInfoReply messages whose content is only an unknown field set, filled by parsing a
 * stream or by merging another message's unknown fields. buildPartial passes the builder to the
 * TaskInfoReply constructor.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of TaskInfoReply (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class TaskInfoReplyBuilder extends com.a.a.dc.Builder<TaskInfoReplyBuilder> {
  private TaskInfoReplyBuilder() {
  }

  TaskInfoReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TaskInfoReplyBuilder create() {
    return new TaskInfoReplyBuilder();
  }


  public TaskInfoReply getDefaultInstanceForType() {
    return TaskInfoReply.getDefaultInstance();
  }

  /**
   * Nothing can be missing, so build returns buildPartial's result directly.
   */
  public TaskInfoReply build() {
    return buildPartial();
  }

  public TaskInfoReply buildPartial() {
    TaskInfoReply result = new TaskInfoReply(this);
    onBuilt();
    return result;
  }

  /**
   * Only the other message's unknown fields are merged; any declared fields it has are not copied.
   */
  @Override
  public TaskInfoReplyBuilder mergeFrom(Message other) {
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
  public TaskInfoReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
