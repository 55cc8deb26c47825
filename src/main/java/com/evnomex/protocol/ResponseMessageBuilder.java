/*
 * Assembles a ResponseMessage from a CommandHeader submessage, a ResultCode status and a ZoneInfo
 * payload, tracking presence in bitField: 0x1 header, 0x2 status and 0x4 payload. Values arrive
 * through the setters, through mergeFrom(ResponseMessage) or through the stream parser, which
 * decodes the status via ResultCode.fromWireCode. Submessages already present are merged with
 * incoming ones, while status is replaced. buildPartial copies values and bits into a new message,
 * and build and buildParsed add the isInitialized check, each with its own exception type.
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
 * Builder of ResponseMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ResponseMessageBuilder extends com.a.a.dc.Builder<ResponseMessageBuilder> {
  /**
   * Zero until a field is set, so the status default taken from the shared instance does not count
   * as present.
   */
  private int bitField;
  private CommandHeader header = ResponseMessage.getDefaultInstance().header;
  private ResultCode status = ResponseMessage.getDefaultInstance().status;
  private ZoneInfo payload = ResponseMessage.getDefaultInstance().payload;

  private ResponseMessageBuilder() {
  }

  ResponseMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ResponseMessageBuilder create() {
    return new ResponseMessageBuilder();
  }


  public ResponseMessage getDefaultInstanceForType() {
    return ResponseMessage.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException when the result's own check fails.
   */
  public ResponseMessage build() {
    ResponseMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parse path. The failure is converted to InvalidProtocolBufferException and passed
   * to dw.a, and whatever that returns is thrown.
   */
  ResponseMessage buildParsed() throws com.a.a.dw {
    ResponseMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ResponseMessage buildPartial() {
    // The builder is not reset, so calling this twice gives two messages with equal contents.
    ResponseMessage result = ResponseMessage.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    result.payload = this.payload;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ResponseMessageBuilder mergeFrom(Message other) {
    if (other instanceof ResponseMessage) {
      return mergeFrom((ResponseMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ResponseMessageBuilder mergeFrom(ResponseMessage other) {
    // A reference check against the shared default only.
    if (other == ResponseMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // When both headers are present they are merged, with the incoming values winning. Otherwise
      // the incoming reference is adopted.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      // An enum value simply replaces the current one.
      this.status = other.status;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.payload = (this.bitField & 0x4) != 0 ? (ZoneInfo) this.payload.toBuilder().mergeFrom(other.payload).buildPartial() : other.payload;
      this.bitField |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Runs the message's check on a freshly built copy, which allocates on every call.
    return buildPartial().isInitialized();
  }

  @Override
  public ResponseMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is field 1 length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited
      // (3 << 3 | 2), and 0 ends the input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unhandled tags are kept as unknown fields. A false return finishes parsing like tag 0.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        // The number is read first and mapped afterwards, so an unmapped value is still consumed
        // from the stream.
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          // A number that fromWireCode cannot map is kept under field 2 in the unknown set. The
          // status bit stays clear and status keeps its previous value.
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.status = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = ZoneInfo.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x4) != 0) {
          subBuilder.mergeFrom(this.payload);
        }
        input.readMessage(subBuilder, extensionRegistry);
        // The bit and the value change only after the nested read succeeds.
        this.bitField |= 0x4;
        this.payload = (ZoneInfo) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public ResponseMessageBuilder setHeader(CommandHeader value) {
    // Null is rejected before the bit is set, leaving the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ResponseMessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Goes through the given builder's build().
    return setHeader(builderForValue.build());
  }

  public ResponseMessageBuilder setStatus(ResultCode value) {
    // Null is refused before any state changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }
}
