/*
 * Mutable builder for JobListReply. It keeps the header and status, each with a presence bit, and
 * an ArrayList of items that belongs to this builder. buildPartial copies the scalar values and
 * the mask, and hands the message a new copy of the list, so later addItems calls do not reach
 * messages already built. Merging another reply combines the headers when both are set, takes the
 * other's status, and appends its items. Parsing reads the header, status and each JobInfo item
 * from tags 10, 16 and 26.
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
import java.util.List;

/**
 * Builder of JobListReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * Its items are the registry's Jobs (field 3): the player's jobs, JobInfo entries as the job
 * list's readers take them (ItemList.refreshFrom, platformLogin).
 */
public final class JobListReplyBuilder extends com.a.a.dc.Builder<JobListReplyBuilder> {
  private int presenceBits;
  private CommandHeader header = JobListReply.getDefaultInstance().header;
  private ResultCode status = JobListReply.getDefaultInstance().status;
  /**
   * A new list for each builder instead of the default's empty list, so that add and addAll have a
   * mutable target.
   */
  private List items = new ArrayList();

  private JobListReplyBuilder() {
  }

  JobListReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static JobListReplyBuilder newBuilder() {
    return new JobListReplyBuilder();
  }


  public JobListReply getDefaultInstanceForType() {
    return JobListReply.getDefaultInstance();
  }

  public JobListReply build() {
    JobListReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  JobListReply buildParsed() throws com.a.a.dw {
    JobListReply result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public JobListReply buildPartial() {
    JobListReply result = JobListReply.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    // Copying means the built message and this builder never share a list; each buildPartial call
    // allocates a new one.
    result.items = new ArrayList(this.items);
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public JobListReplyBuilder mergeFrom(Message other) {
    if (other instanceof JobListReply) {
      return mergeFrom((JobListReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public JobListReplyBuilder mergeFrom(JobListReply other) {
    if (other == JobListReply.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      // When both sides have a header, the other's set fields are merged on top of ours through a
      // nested builder. When only other has one, its header object is taken as is.
      this.header = (this.presenceBits & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      this.status = other.status;
      this.presenceBits |= 0x2;
    }
    // Items are always appended, never replaced, so merging a reply of 3 items into a builder of 2
    // gives 5, and merging the same reply twice duplicates its items.
    this.items.addAll(other.items);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a full partial message, including a copy of the list, just to check initialization.
    return buildPartial().isInitialized();
  }

  @Override
  public JobListReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        // Tag 10 is field 1, length-delimited. Merging into the existing header first means that a
        // second header entry in the stream combines with the first instead of replacing it.
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // Status numbers that fromWireCode does not map are kept as unknown varint field 2, and
        // status and bit 2 stay unchanged.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.presenceBits |= 0x2;
          this.status = value;
        }
        break;
      }
      // Tag 26 is field 3, length-delimited. Each entry is parsed into a new JobInfo builder and
      // added with buildPartial, so no initialization check runs per item.
      case 26: {
        JobInfoBuilder job = JobInfo.newBuilder();
        input.readMessage(job, extensionRegistry);
        this.items.add(job.buildPartial());
        break;
      }
      }
    }
  }

  public JobListReplyBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public JobListReplyBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Calls build on the header builder, so an uninitialized header throws here rather than being
    // stored.
    return setHeader(builderForValue.build());
  }

  public JobListReplyBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  /**
   * The item goes into this builder's list and appears in every message built after this call,
   * because buildPartial copies the list at build time.
   */
  public JobListReplyBuilder addItems(JobInfo value) {
    this.items.add(value);
    onChanged();
    return this;
  }

  // mergeFrom, as the message's newBuilder(prototype) calls it.
  public JobListReplyBuilder builderFrom(JobListReply other) {
    return mergeFrom(other);
  }
}
