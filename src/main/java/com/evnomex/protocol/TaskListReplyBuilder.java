/*
 * Accumulates a reply with an optional nested header, an optional result code and a repeated list
 * of task entries, then turns that state into a TaskListReply. Values arrive through the setters,
 * by merging another message, or by reading protobuf wire data tag by tag. Each of these paths
 * records presence in bitField0, with bit 0x1 for the header and 0x2 for the status. buildPartial
 * copies the state into a new message without checks. build and buildParsed add the initialization
 * check and differ only in the exception they throw.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of TaskListReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TaskListReplyBuilder extends com.a.a.dc.Builder<TaskListReplyBuilder> {
  /**
   * Presence mask, with 0x1 for location and 0x2 for status; after setLocation and setStatus it
   * holds 0x3. The task list has no bit, because its size alone shows whether entries exist.
   */
  private int bitField0;
  private CommandHeader location = TaskListReply.getDefaultInstance().location;
  private ResultCode status = TaskListReply.getDefaultInstance().status;
  /**
   * Stays mutable while building; buildPartial hands each message its own copy, so later additions
   * here never reach messages already built.
   */
  private List<TaskEntry> tasks = new ArrayList<TaskEntry>();

  private TaskListReplyBuilder() {
  }

  TaskListReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TaskListReplyBuilder create() {
    return new TaskListReplyBuilder();
  }


  public TaskListReply getDefaultInstanceForType() {
    return TaskListReply.getDefaultInstance();
  }

  public TaskListReply build() {
    TaskListReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Runs the same check as build, but the failure surfaces as the checked com.a.a.dw made from the
   * InvalidProtocolBufferException form of the error, not as the unchecked
   * UninitializedMessageException.
   */
  TaskListReply buildParsed() throws com.a.a.dw {
    TaskListReply result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TaskListReply buildPartial() {
    TaskListReply result = TaskListReply.newMessage(this);
    result.location = this.location;
    result.status = this.status;
    // Copied first and then wrapped read-only, so the message cannot be changed through its list
    // and this builder can keep appending afterwards.
    result.tasks = Collections.unmodifiableList(new ArrayList<TaskEntry>(this.tasks));
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public TaskListReplyBuilder mergeFrom(Message other) {
    // Only another TaskListReply gets the field-by-field merge below; any other message type goes
    // to the superclass merge.
    if (other instanceof TaskListReply) {
      return mergeFrom((TaskListReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TaskListReplyBuilder mergeFrom(TaskListReply other) {
    // The identity check against the shared empty instance skips the whole merge, since that
    // instance carries nothing to add.
    if (other == TaskListReply.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // If a header is already present, the two are merged field by field; otherwise the incoming
      // header is taken as it is.
      this.location = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.location.toBuilder().mergeFrom(other.location).buildPartial() : other.location;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // A status set in the other message replaces ours, so the last merged value wins.
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    // Entries are appended, never replaced, so merging the same reply twice lists each of its
    // tasks twice.
    this.tasks.addAll(other.tasks);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a full partial message and asking it, so each call also copies the task
    // list.
    return buildPartial().isInitialized();
  }

  @Override
  public TaskListReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is the field number shifted left three bits plus the wire type; readTag returns 0
      // once the input is exhausted, which ends the loop.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags not handled below are kept in the unknown set; a false return stops reading as at
        // end of input and keeps what was read so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1, length-delimited, which is the header. Starting the sub-builder from
      // the current header makes a second occurrence merge into the first.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.location);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.location = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint. A number that ResultCode.fromWireCode does not recognise is
      // kept as an unknown varint under field 2, and bit 0x2 and the current status stay
      // untouched.
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.status = value;
        }
        break;
      }
      // Tag 26 is field 3, length-delimited; each occurrence parses into a fresh entry appended to
      // the list, so wire order is kept.
      case 26: {
        Message.Builder subBuilder = TaskEntry.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.tasks.add((TaskEntry) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public TaskListReplyBuilder setLocation(CommandHeader value) {
    // Null is rejected before any state changes, so a failed call leaves the presence bit as it
    // was.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.location = value;
    onChanged();
    return this;
  }

  public TaskListReplyBuilder setLocation(CommandHeaderBuilder builderForValue) {
    // Builds the given header builder first, then goes through the null-checking setter above, so
    // the presence bit is set the same way.
    return setLocation(builderForValue.build());
  }

  public TaskListReplyBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }
}
