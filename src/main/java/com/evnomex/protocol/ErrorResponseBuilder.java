/*
 * Builds ErrorResponse messages from a nested CommandHeader and a ResultCode error code, tracking
 * in bitField0 which of them has been set. setHeader, setErrCode, the typed merge and the wire
 * parse loop each write a field together with its presence bit. buildPartial copies the fields and
 * the mask into a new message. build, buildParsed and u add the initialization check on top of
 * buildPartial.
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
 * Builder of ErrorResponse (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ErrorResponseBuilder extends com.a.a.dc.Builder<ErrorResponseBuilder> {
  /**
   * Bit 0x1 marks header and 0x2 marks errCode; buildPartial copies the mask into the built
   * message.
   */
  private int bitField0;
  private CommandHeader header = ErrorResponse.getDefaultInstance().header;
  private ResultCode errCode = ErrorResponse.getDefaultInstance().errCode;

  private ErrorResponseBuilder() {
  }

  ErrorResponseBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ErrorResponseBuilder create() {
    return new ErrorResponseBuilder();
  }


  public ErrorResponse getDefaultInstanceForType() {
    return ErrorResponse.getDefaultInstance();
  }

  public ErrorResponse build() {
    ErrorResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Unlike build, this method converts an incomplete result with asInvalidProtocolBufferException
   * before throwing it through the declared checked exception.
   */
  ErrorResponse buildParsed() throws com.a.a.dw {
    ErrorResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ErrorResponse buildPartial() {
    ErrorResponse result = ErrorResponse.newMessage(this);
    result.header = this.header;
    result.errCode = this.errCode;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ErrorResponseBuilder mergeFrom(Message other) {
    if (other instanceof ErrorResponse) {
      return mergeFrom((ErrorResponse) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ErrorResponseBuilder mergeFrom(ErrorResponse other) {
    // Only the shared default instance itself is short-circuited, since merging it would change
    // nothing.
    if (other == ErrorResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // With header already present, other's header is merged into it field by field; otherwise
      // other's instance is taken by reference.
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Enum values replace the current value rather than merge with it.
      this.errCode = other.errCode;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ErrorResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so unknown data from earlier parses or merges
    // is kept.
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
      // Tag 10 is field 1, length-delimited. The existing header is loaded first, so a repeated
      // field merges into it.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint. A number that fromWireCode cannot map goes into the unknown
      // fields under field 2, and errCode keeps its previous value with its bit unchanged.
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.errCode = value;
        }
        break;
      }
      }
    }
  }

  public ErrorResponseBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Calls build on the given builder, so an incomplete header throws UninitializedMessageException
   * and header is left as it was.
   */
  public ErrorResponseBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ErrorResponseBuilder setErrCode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.errCode = value;
    onChanged();
    return this;
  }

  // buildParsed, as the message's parseFrom calls it.
  ErrorResponse u() throws com.a.a.dw {
    return buildParsed();
  }
}
