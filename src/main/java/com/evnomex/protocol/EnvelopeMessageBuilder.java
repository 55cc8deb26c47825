/*
 * Holds the two nested fields of an EnvelopeMessage, a CommandHeader header and a PlayerStats2
 * body, together with a presence mask, and builds EnvelopeMessage instances from them. Values come
 * from setHeader, from merging another EnvelopeMessage, or from the wire parse loop. buildPartial
 * copies both references and the mask into a new message. A nested value that is already present
 * is merged with an incoming one rather than replaced, on both the merge and the parse paths.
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
 * Builder of EnvelopeMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class EnvelopeMessageBuilder extends com.a.a.dc.Builder<EnvelopeMessageBuilder> {
  /**
   * Bit 0x1 marks header as present and 0x2 marks body; buildPartial copies this mask into the
   * built message.
   */
  private int bitField;
  private CommandHeader header = EnvelopeMessage.getDefaultInstance().header;
  private PlayerStats2 body = EnvelopeMessage.getDefaultInstance().body;

  private EnvelopeMessageBuilder() {
  }

  EnvelopeMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static EnvelopeMessageBuilder create() {
    return new EnvelopeMessageBuilder();
  }


  public EnvelopeMessage getDefaultInstanceForType() {
    return EnvelopeMessage.getDefaultInstance();
  }

  public EnvelopeMessage build() {
    EnvelopeMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse-path variant of build. An incomplete result is converted with
   * asInvalidProtocolBufferException before it is thrown through the declared checked exception.
   */
  EnvelopeMessage buildParsed() throws com.a.a.dw {
    EnvelopeMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public EnvelopeMessage buildPartial() {
    EnvelopeMessage result = EnvelopeMessage.newMessage(this);
    result.header = this.header;
    result.body = this.body;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public EnvelopeMessageBuilder mergeFrom(Message other) {
    if (other instanceof EnvelopeMessage) {
      return mergeFrom((EnvelopeMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public EnvelopeMessageBuilder mergeFrom(EnvelopeMessage other) {
    if (other == EnvelopeMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      // Same rule as for header. If body is already present, the two are merged field by field, so
      // other's set fields win and fields only this builder has are kept. If body is absent,
      // other's instance is adopted by reference.
      this.body = (this.bitField & 0x2) != 0 ? (PlayerStats2) this.body.toBuilder().mergeFrom(other.body).buildPartial() : other.body;
      this.bitField |= 0x2;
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
  public EnvelopeMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the current unknown fields, so parsing appends to them instead of discarding
    // earlier ones.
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
      // Tag 10 is field 1, length-delimited. Loading the existing header first makes repeated
      // occurrences in the stream merge.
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
      // Tag 18 is field 2, length-delimited, handled like the header.
      case 18: {
        Message.Builder subBuilder = PlayerStats2.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x2) != 0) {
          subBuilder.mergeFrom(this.body);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x2;
        this.body = (PlayerStats2) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public EnvelopeMessageBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Calls build on the given builder, so an incomplete header throws UninitializedMessageException
   * before anything here changes.
   */
  public EnvelopeMessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }
}
