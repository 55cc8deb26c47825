/*
 * Accumulates the single nested field of a CommandRequest, a CommandHeader, and builds the
 * immutable request from it. Bit 0x1 of bitField0 marks the header as set. buildPartial copies the
 * header and that bit into a new message, and build and buildParsed reject an uninitialized
 * result. A header comes from setHeader, from a merge with another request, or from the wire,
 * where a header that is already held is merged with the incoming one rather than replaced.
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
 * Builder of CommandRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CommandRequestBuilder extends com.a.a.dc.Builder<CommandRequestBuilder> {
  private int bitField0;
  /**
   * Starts as the default request's header, so reading an unset header yields default values
   * rather than null.
   */
  private CommandHeader header = CommandRequest.getDefaultInstance().header;

  private CommandRequestBuilder() {
  }

  CommandRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CommandRequestBuilder create() {
    return new CommandRequestBuilder();
  }


  public CommandRequest getDefaultInstanceForType() {
    return CommandRequest.getDefaultInstance();
  }

  public CommandRequest build() {
    CommandRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parsing path: the uninitialized error becomes an InvalidProtocolBufferException passed to
   * com.a.a.dw.a, whose result is thrown.
   */
  CommandRequest buildParsed() throws com.a.a.dw {
    CommandRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CommandRequest buildPartial() {
    CommandRequest result = CommandRequest.newMessage(this);
    result.header = this.header;
    // Copying the bit lets hasHeader on the result tell an explicitly set default header from an
    // unset one.
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public CommandRequestBuilder mergeFrom(Message other) {
    if (other instanceof CommandRequest) {
      return mergeFrom((CommandRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CommandRequestBuilder mergeFrom(CommandRequest other) {
    // Merging the shared default instance returns at once, skipping the unknown-field merge and
    // onChanged.
    if (other == CommandRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides hold a header, the two are merged field by field: if this header has cmd
      // set and other's has only id 9, the result has both; otherwise other's header is taken as
      // it is.
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway request each time and asks it, so this answer always matches the
    // message's check.
    return buildPartial().isInitialized();
  }

  @Override
  public CommandRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 ends the input; unknown fields gathered so far are stored before returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised tags go to unknownFields; a false result stops parsing like tag 0.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1, length-delimited (1 << 3 | 2).
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // An existing header seeds the sub-builder, so a header repeated in the stream, or read
        // into a builder that already has one, is merged rather than replaced.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        // buildPartial rather than build, so a header that would fail its isInitialized check is
        // still accepted at this step.
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public CommandRequestBuilder setHeader(CommandHeader value) {
    // A null header is rejected before the bit is set, leaving the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public CommandRequestBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Calls build, so a builder whose header is not initialized throws
    // UninitializedMessageException here, before this request is touched.
    return setHeader(builderForValue.build());
  }

  // buildParsed, as the message's parseFrom calls it.
  CommandRequest u() throws com.a.a.dw {
    return buildParsed();
  }
}
