/*
 * Builds TimedId messages made of a CommandHeader status (bit 0x1 in flags) and a 64-bit timestamp
 * (bit 0x2). The setters, mergeFrom(TimedId) and the parser of tags 10 and 16 each store a value
 * and set its bit. A status already present is merged with a new one instead of being replaced,
 * while the timestamp is overwritten. buildPartial hands the fields and the mask to a new TimedId,
 * and build and buildParsed throw when that TimedId is not initialized.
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

/**
 * Builder of TimedId (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TimedIdBuilder extends com.a.a.dc.Builder<TimedIdBuilder> {
  /**
   * Presence mask: 0x1 for status and 0x2 for timestamp. For example, after setTimestamp alone it
   * is 0x2, and after both setters it is 0x3.
   */
  private int flags;
  private CommandHeader status = TimedId.getDefaultInstance().status;
  private long timestamp = TimedId.getDefaultInstance().timestamp;

  private TimedIdBuilder() {
  }

  TimedIdBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TimedIdBuilder create() {
    return new TimedIdBuilder();
  }


  public TimedId getDefaultInstanceForType() {
    return TimedId.getDefaultInstance();
  }

  public TimedId build() {
    TimedId result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Reports an uninitialized result through its InvalidProtocolBufferException form, which is what
   * parse callers expect, instead of throwing UninitializedMessageException like build.
   */
  TimedId buildParsed() throws com.a.a.dw {
    TimedId result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TimedId buildPartial() {
    TimedId result = TimedId.newMessage(this);
    result.status = this.status;
    result.timestamp = this.timestamp;
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public TimedIdBuilder mergeFrom(Message other) {
    if (other instanceof TimedId) {
      return mergeFrom((TimedId) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TimedIdBuilder mergeFrom(TimedId other) {
    // An identity check against the default instance skips a merge that could add nothing.
    if (other == TimedId.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      // When status is already present, it becomes the merge of both headers, with other's set
      // fields winning. Otherwise the builder adopts other's status object directly.
      this.status = (this.flags & 0x1) != 0 ? (CommandHeader) this.status.toBuilder().mergeFrom(other.status).buildPartial() : other.status;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      this.timestamp = other.timestamp;
      this.flags |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Builds a partial TimedId and asks it, so the builder needs no separate rule for required
   * fields.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public TimedIdBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is field 1 as a length-delimited message, tag 16 is field 2 as a varint, and 0
      // signals the end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result, which the library returns on an end-group tag, stops parsing after the
        // unknown fields gathered so far are saved.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // Seeding with the current status makes repeated occurrences of field 1 merge, matching
        // how mergeFrom(TimedId) treats an existing status.
        if ((this.flags & 0x1) != 0) {
          subBuilder.mergeFrom(this.status);
        }
        input.readMessage(subBuilder, extensionRegistry);
        // The bit is set after the read succeeds, so an exception from readMessage leaves status
        // and flags unchanged.
        this.flags |= 0x1;
        this.status = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.flags |= 0x2;
        this.timestamp = input.readInt64();
        break;
      }
      }
    }
  }

  public TimedIdBuilder setStatus(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x1;
    this.status = value;
    onChanged();
    return this;
  }

  /**
   * Calls build on the given builder at once and passes its result to setStatus(CommandHeader),
   * which sets bit 0x1.
   */
  public TimedIdBuilder setStatus(CommandHeaderBuilder builderForValue) {
    return setStatus(builderForValue.build());
  }

  /**
   * Presence comes from the bit alone, so setting 0 still marks the timestamp as present.
   */
  public TimedIdBuilder setTimestamp(long value) {
    this.flags |= 0x2;
    this.timestamp = value;
    onChanged();
    return this;
  }
}
