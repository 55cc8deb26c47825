/*
 * Collects a StatusReply, which holds a nested CommandHeader sessionId, a 64-bit timestamp and a
 * success flag, with presence in flags. The setters, mergeFrom with another StatusReply, and the
 * wire parser each set the bit of the field they write. buildPartial hands the values and bits to
 * a new message. build and buildParsed add an initialization check on that copy. No field is an
 * enum, so every recognized tag stores its value directly.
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
 * Builder of StatusReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class StatusReplyBuilder extends com.a.a.dc.Builder<StatusReplyBuilder> {
  /**
   * Presence bits: 0x1 sessionId, 0x2 timestamp, 0x4 success.
   */
  private int flags;
  private CommandHeader sessionId = StatusReply.getDefaultInstance().sessionId;
  private long timestamp = StatusReply.getDefaultInstance().timestamp;
  private boolean success = StatusReply.getDefaultInstance().success;

  /**
   * Package-private, which the subclass StatusReplyBuilder1 needs for its own constructor.
   */
  StatusReplyBuilder() {
  }

  StatusReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static StatusReplyBuilder create() {
    return new StatusReplyBuilder();
  }


  public StatusReply getDefaultInstanceForType() {
    return StatusReply.getDefaultInstance();
  }

  public StatusReply build() {
    StatusReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  StatusReply buildParsed() throws com.a.a.dw {
    StatusReply result = buildPartial();
    if (!result.isInitialized()) {
      // Reports the same failure as build, but as an InvalidProtocolBufferException handed to
      // com.a.a.dw.a.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public StatusReply buildPartial() {
    // The builder only swaps references, never changing the objects held, so it can go on and
    // build again without affecting this result.
    StatusReply result = StatusReply.newMessage(this);
    result.sessionId = this.sessionId;
    result.timestamp = this.timestamp;
    result.success = this.success;
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public StatusReplyBuilder mergeFrom(Message other) {
    if (other instanceof StatusReply) {
      return mergeFrom((StatusReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public StatusReplyBuilder mergeFrom(StatusReply other) {
    // Identity check only: a distinct but empty StatusReply still runs the merge below.
    if (other == StatusReply.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      // Both present: other's header is merged into ours, so fields other leaves unset keep our
      // values. Only other present: its header is taken whole.
      this.sessionId = (this.flags & 0x1) != 0 ? (CommandHeader) this.sessionId.toBuilder().mergeFrom(other.sessionId).buildPartial() : other.sessionId;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      this.timestamp = other.timestamp;
      this.flags |= 0x2;
    }
    if ((other.flags & 0x4) != 0) {
      this.success = other.success;
      this.flags |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial copy on every call to answer.
    return buildPartial().isInitialized();
  }

  @Override
  public StatusReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Adds to the unknown fields already held. They are written back only at the two returns.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags: 10 is field 1, length-delimited; 16 and 24 are fields 2 and 3 as varints; 0 means
      // end of input.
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
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A repeated field 1 merges into the sessionId read before it.
        if ((this.flags & 0x1) != 0) {
          subBuilder.mergeFrom(this.sessionId);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x1;
        this.sessionId = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.flags |= 0x2;
        this.timestamp = input.readInt64();
        break;
      }
      case 24: {
        this.flags |= 0x4;
        // Any nonzero varint reads as true.
        this.success = input.readBool();
        break;
      }
      }
    }
  }

  public StatusReplyBuilder setTimestamp(long value) {
    this.flags |= 0x2;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public StatusReplyBuilder setSessionId(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x1;
    this.sessionId = value;
    onChanged();
    return this;
  }

  public StatusReplyBuilder setSessionId(CommandHeaderBuilder builderForValue) {
    // Goes through setSessionId(CommandHeader), so it gets the same null check and bit.
    return setSessionId(builderForValue.build());
  }

  public StatusReplyBuilder setSuccess(boolean value) {
    this.flags |= 0x4;
    this.success = value;
    onChanged();
    return this;
  }
}
