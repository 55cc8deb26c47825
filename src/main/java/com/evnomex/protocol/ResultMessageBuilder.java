/*
 * Assembles a ResultMessage from a CommandHeader subject, a ResultCode status and two int64
 * values, elapsed_ and bytes_. Each has a presence bit in bitField: 0x1, 0x2, 0x4 and 0x8 in that
 * order. The setter, mergeFrom(ResultMessage) and the stream parser set a bit whenever they set
 * its value, and buildPartial copies values and bits into the new message. A subject already
 * present is merged with an incoming one, while the other fields are overwritten. build and
 * buildParsed add the isInitialized check, each with its own exception type.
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
 * Builder of ResultMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class ResultMessageBuilder extends com.a.a.dc.Builder<ResultMessageBuilder> {
  /**
   * For example, a builder that has read subject_ and bytes_ from the wire holds 0x1 | 0x8 = 0x9.
   */
  private int bitField;
  private CommandHeader subject_ = ResultMessage.getDefaultInstance().subject_;
  private ResultCode status_ = ResultMessage.getDefaultInstance().status_;
  private long elapsed_ = ResultMessage.getDefaultInstance().elapsed_;
  private long bytes_ = ResultMessage.getDefaultInstance().bytes_;

  ResultMessageBuilder() {
  }

  ResultMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ResultMessageBuilder create() {
    return new ResultMessageBuilder();
  }


  public ResultMessage getDefaultInstanceForType() {
    return ResultMessage.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException if the result fails its own check.
   */
  public ResultMessage build() {
    ResultMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parse path. The error is converted to InvalidProtocolBufferException and given to
   * dw.a, and whatever that returns is thrown.
   */
  ResultMessage buildParsed() throws com.a.a.dw {
    ResultMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ResultMessage buildPartial() {
    // Copies state without clearing it, so the builder stays usable after building.
    ResultMessage result = ResultMessage.newMessage(this);
    result.subject_ = this.subject_;
    result.status_ = this.status_;
    result.elapsed_ = this.elapsed_;
    result.bytes_ = this.bytes_;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ResultMessageBuilder mergeFrom(Message other) {
    if (other instanceof ResultMessage) {
      return mergeFrom((ResultMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ResultMessageBuilder mergeFrom(ResultMessage other) {
    // Only the shared default instance is skipped. An equal but distinct empty message still
    // reaches onChanged.
    if (other == ResultMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // With a subject already held, the two are merged and the incoming fields win. With none
      // yet, the incoming reference is used.
      this.subject_ = (this.bitField & 0x1) != 0 ? (CommandHeader) this.subject_.toBuilder().mergeFrom(other.subject_).buildPartial() : other.subject_;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.status_ = other.status_;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      // Replaced outright: merging elapsed_ 40 into a builder holding 15 leaves 40.
      this.elapsed_ = other.elapsed_;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.bytes_ = other.bytes_;
      this.bitField |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a complete message just to run its check.
    return buildPartial().isInitialized();
  }

  @Override
  public ResultMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is field 1 length-delimited; 16, 24 and 32 are fields 2 to 4 as varints; 0 is the
      // end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Other tags go to the unknown set. A false return ends parsing and commits the unknown
        // fields.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.subject_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        // The bit and the value change only once the nested read has succeeded.
        this.bitField |= 0x1;
        this.subject_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // An unmapped number is kept under field 2 in the unknown set instead of being dropped.
        // status_ and its bit are left as they were.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.status_ = value;
        }
        break;
      }
      case 24: {
        this.bitField |= 0x4;
        this.elapsed_ = input.readInt64();
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        this.bytes_ = input.readInt64();
        break;
      }
      }
    }
  }

  public ResultMessageBuilder setStatus(ResultCode value) {
    // Null is refused before any state changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.status_ = value;
    onChanged();
    return this;
  }
}
