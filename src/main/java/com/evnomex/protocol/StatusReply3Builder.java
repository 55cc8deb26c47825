/*
 * Collects a StatusReply3, which holds a nested CommandHeader id, a ResultCode status, a ready
 * flag and a retry count, with presence kept in bits. Values come from the setters, from another
 * StatusReply3 through mergeFrom (also reached through builderFrom), or from wire bytes, and each
 * path sets the field's bit. buildPartial copies the values and bits into a new message. build and
 * buildParsed check that copy and throw UninitializedMessageException or a parse exception.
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
 * Builder of StatusReply3 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class StatusReply3Builder extends com.a.a.dc.Builder<StatusReply3Builder> {
  /**
   * Presence bits: 0x1 id, 0x2 status, 0x4 ready, 0x8 retryCount. buildPartial passes them to the
   * message unchanged.
   */
  private int bits;
  /**
   * Defaults are read from the default instance, so fields whose bit is clear still carry that
   * instance's values into the built message.
   */
  private CommandHeader id = StatusReply3.getDefaultInstance().id;
  private ResultCode status = StatusReply3.getDefaultInstance().status;
  private boolean ready = StatusReply3.getDefaultInstance().ready;
  private int retryCount = StatusReply3.getDefaultInstance().retryCount;

  /**
   * Package-private, which the subclass StatusReplyBuilder3 needs for its own constructor.
   */
  StatusReply3Builder() {
  }

  StatusReply3Builder(com.a.a.dg parent) {
    super(parent);
  }

  static StatusReply3Builder create() {
    return new StatusReply3Builder();
  }


  public StatusReply3 getDefaultInstanceForType() {
    return StatusReply3.getDefaultInstance();
  }

  public StatusReply3 build() {
    StatusReply3 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  StatusReply3 buildParsed() throws com.a.a.dw {
    StatusReply3 result = buildPartial();
    if (!result.isInitialized()) {
      // Unlike build, wraps the failure as an InvalidProtocolBufferException for the parse path.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public StatusReply3 buildPartial() {
    // Copies by value and by reference; later setter calls replace the builder's references and
    // never reach a message already built.
    StatusReply3 result = StatusReply3.newMessage(this);
    result.id = this.id;
    result.status = this.status;
    result.ready = this.ready;
    result.retryCount = this.retryCount;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public StatusReply3Builder mergeFrom(Message other) {
    if (other instanceof StatusReply3) {
      return mergeFrom((StatusReply3) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public StatusReply3Builder mergeFrom(StatusReply3 other) {
    // Merging the default instance, found by identity, returns before onChanged or the
    // unknown-field merge.
    if (other == StatusReply3.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // When both sides carry an id, other's header is merged into a copy of ours, field by field.
      // Otherwise other's header is used directly.
      this.id = (this.bits & 0x1) != 0 ? (CommandHeader) this.id.toBuilder().mergeFrom(other.id).buildPartial() : other.id;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.status = other.status;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.ready = other.ready;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.retryCount = other.retryCount;
      this.bits |= 0x8;
    }
    // Unknown fields accumulate; ours are kept alongside other's.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a partial message only to ask whether it is initialized.
    return buildPartial().isInitialized();
  }

  @Override
  public StatusReply3Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Unknown fields start from the current set and are stored back only when the loop returns
    // normally.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags: 10 is field 1 (length-delimited header), and 16, 24 and 32 are fields 2, 3 and 4 as
      // varints. 0 ends the input, and parseUnknownField returning false ends it at an end-group
      // tag.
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
        // A second id on the wire merges into the first rather than replacing it.
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.id);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.id = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // A number that ResultCode.fromWireCode does not map gives null. The raw number is then
        // saved as unknown field 2, and status and its bit stay unchanged.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bits |= 0x2;
          this.status = value;
        }
        break;
      }
      case 24: {
        this.bits |= 0x4;
        // Any nonzero varint reads as true.
        this.ready = input.readBool();
        break;
      }
      case 32: {
        this.bits |= 0x8;
        this.retryCount = input.readInt32();
        break;
      }
      }
    }
  }

  public StatusReply3Builder setId(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.id = value;
    onChanged();
    return this;
  }

  public StatusReply3Builder setId(CommandHeaderBuilder builderForValue) {
    // Builds the given builder, then goes through the null check and bit setting above.
    return setId(builderForValue.build());
  }

  public StatusReply3Builder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  public StatusReply3Builder setReady(boolean value) {
    this.bits |= 0x4;
    this.ready = value;
    onChanged();
    return this;
  }

  // mergeFrom, as the message's newBuilder(prototype) calls it.
  public StatusReply3Builder builderFrom(StatusReply3 other) {
    return mergeFrom(other);
  }
}
