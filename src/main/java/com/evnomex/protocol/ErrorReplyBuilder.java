/*
 * Builds ErrorReply messages from a nested CommandHeader held in resourceSet and a 32-bit code,
 * with bitField recording which of the two has been set. The setters, the typed merge and the
 * parse loop fill these fields. buildPartial copies them and the mask into a new message, which
 * build and buildParsed then check for initialization. A header that is already present is merged
 * with an incoming one rather than replaced.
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
 * Builder of ErrorReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ErrorReplyBuilder extends com.a.a.dc.Builder<ErrorReplyBuilder> {
  /**
   * Bit 0x1 marks resourceSet as present and 0x2 marks code. Both fields start at the default
   * instance's values.
   */
  private int bitField;
  private CommandHeader resourceSet = ErrorReply.getDefaultInstance().resourceSet;
  private int code = ErrorReply.getDefaultInstance().code;

  private ErrorReplyBuilder() {
  }

  ErrorReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ErrorReplyBuilder create() {
    return new ErrorReplyBuilder();
  }


  public ErrorReply getDefaultInstanceForType() {
    return ErrorReply.getDefaultInstance();
  }

  public ErrorReply build() {
    ErrorReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ErrorReply buildParsed() throws com.a.a.dw {
    ErrorReply result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ErrorReply buildPartial() {
    ErrorReply result = ErrorReply.newMessage(this);
    result.resourceSet = this.resourceSet;
    result.code = this.code;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ErrorReplyBuilder mergeFrom(Message other) {
    if (other instanceof ErrorReply) {
      return mergeFrom((ErrorReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ErrorReplyBuilder mergeFrom(ErrorReply other) {
    if (other == ErrorReply.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // If resourceSet is already present, other's header is merged into a copy of it field by
      // field; otherwise other's instance is used directly.
      this.resourceSet = (this.bitField & 0x1) != 0 ? (CommandHeader) this.resourceSet.toBuilder().mergeFrom(other.resourceSet).buildPartial() : other.resourceSet;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      // code is a plain int, so other's value replaces this one outright.
      this.code = other.code;
      this.bitField |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Builds a partial message to answer, so each call also runs onBuilt.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ErrorReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // parseUnknownField consumes any tag not handled below. A false return ends parsing after
        // the collected unknown fields are stored.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1, length-delimited. An existing header is loaded first, so a repeated
      // field merges into it.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.resourceSet);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.resourceSet = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint, read as a signed 32-bit value; the last occurrence wins.
      case 16: {
        this.bitField |= 0x2;
        this.code = input.readInt32();
        break;
      }
      }
    }
  }

  public ErrorReplyBuilder setCode(int value) {
    this.bitField |= 0x2;
    this.code = value;
    onChanged();
    return this;
  }

  public ErrorReplyBuilder setResourceSet(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.resourceSet = value;
    onChanged();
    return this;
  }

  /**
   * Calls build on the given builder, so an incomplete header throws before resourceSet changes.
   */
  public ErrorReplyBuilder setResourceSet(CommandHeaderBuilder builderForValue) {
    return setResourceSet(builderForValue.build());
  }
}
