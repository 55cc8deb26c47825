/*
 * Holds the header and name of a poster request with presence bits 0x1 and 0x2. buildPartial
 * copies them into a new AlliancePosterRequest through the message's newMessage hook. Values come
 * from setHeader and setName, from mergeFrom of another request, or from the tag loop over a
 * CodedInputStream. isInitialized, build and buildParsed all go through buildPartial and ask the
 * resulting message.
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
 * Builder of AlliancePosterRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class AlliancePosterRequestBuilder extends com.a.a.dc.Builder<AlliancePosterRequestBuilder> {
  private int bitField;
  private CommandHeader header = AlliancePosterRequest.getDefaultInstance().header;
  /**
   * Holds either a String from setName or the value com.a.a.f.a made from bytes read off a stream.
   * The message's getName turns the latter into a String on demand.
   */
  private Object name = AlliancePosterRequest.getDefaultInstance().name;

  private AlliancePosterRequestBuilder() {
  }

  AlliancePosterRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static AlliancePosterRequestBuilder create() {
    return new AlliancePosterRequestBuilder();
  }


  public AlliancePosterRequest getDefaultInstanceForType() {
    return AlliancePosterRequest.getDefaultInstance();
  }

  public AlliancePosterRequest build() {
    AlliancePosterRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  AlliancePosterRequest buildParsed() throws com.a.a.dw {
    AlliancePosterRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public AlliancePosterRequest buildPartial() {
    AlliancePosterRequest result = AlliancePosterRequest.newMessage(this);
    result.header = this.header;
    result.name = this.name;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public AlliancePosterRequestBuilder mergeFrom(Message other) {
    if (other instanceof AlliancePosterRequest) {
      return mergeFrom((AlliancePosterRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AlliancePosterRequestBuilder mergeFrom(AlliancePosterRequest other) {
    if (other == AlliancePosterRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // With a header on both sides, the two are merged into a new CommandHeader. Otherwise
      // other's header replaces the one held.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      // The name object is shared as it is, in whichever form other holds it.
      this.name = other.name;
      this.bitField |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a throwaway message, so onBuilt also runs every time this is asked.
    return buildPartial().isInitialized();
  }

  @Override
  public AlliancePosterRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 10 is field 1 length-delimited, (1 << 3) | 2. Tag 18 is field 2 length-delimited, (2
      // << 3) | 2. Tag 0 ends the input. Unmatched tags go to parseUnknownField, and a false
      // result from it also ends the loop.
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
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        this.bitField |= 0x2;
        // The bytes are stored without decoding; the String appears only when the message's
        // getName is called.
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public AlliancePosterRequestBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public AlliancePosterRequestBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public AlliancePosterRequestBuilder setName(String value) {
    // Null is rejected before the bit changes, so a failed call leaves the builder as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.name = value;
    onChanged();
    return this;
  }
}
