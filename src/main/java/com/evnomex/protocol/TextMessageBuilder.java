/*
 * Gathers a TextMessage's optional header, title and description, with presence bits 0x1, 0x2 and
 * 0x4 in bitField. Values come from setters, by merging another TextMessage, or from wire data.
 * buildPartial copies the three values and the mask into a new message without checks. build and
 * buildParsed add the initialization check and differ only in the exception thrown. hasDescription
 * reads the 0x4 bit, so it reports presence rather than whether the text is empty.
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
 * Builder of TextMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TextMessageBuilder extends com.a.a.dc.Builder<TextMessageBuilder> {
  private int bitField;
  private CommandHeader header_ = TextMessage.getDefaultInstance().header_;
  /**
   * Typed Object, because it holds either the String a setter stored or whatever com.a.a.f.a
   * returned for parsed bytes; the same holds for description_.
   */
  private Object title_ = TextMessage.getDefaultInstance().title_;
  private Object description_ = TextMessage.getDefaultInstance().description_;

  private TextMessageBuilder() {
  }

  TextMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TextMessageBuilder newBuilderInstance() {
    return new TextMessageBuilder();
  }


  public TextMessage getDefaultInstanceForType() {
    return TextMessage.getDefaultInstance();
  }

  public TextMessage build() {
    TextMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * A failure becomes the checked com.a.a.dw made from the InvalidProtocolBufferException form of
   * the error, instead of the unchecked UninitializedMessageException.
   */
  TextMessage buildParsed() throws com.a.a.dw {
    TextMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TextMessage buildPartial() {
    TextMessage result = TextMessage.newMessage(this);
    result.header_ = this.header_;
    result.title_ = this.title_;
    result.description_ = this.description_;
    // Copying the mask lets the message report exactly the fields set here.
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public TextMessageBuilder mergeFrom(Message other) {
    if (other instanceof TextMessage) {
      return mergeFrom((TextMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TextMessageBuilder mergeFrom(TextMessage other) {
    // The shared empty instance is skipped, since it holds nothing to merge.
    if (other == TextMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // A header already present merges field by field with the incoming one; otherwise the
      // incoming header is used directly.
      this.header_ = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      // Title and description are taken as whole values when set in the other message, replacing
      // ours.
      this.title_ = other.title_;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.description_ = other.description_;
      this.bitField |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message to answer, matching what build would check.
    return buildPartial().isInitialized();
  }

  @Override
  public TextMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag of 0 signals the end of input and finishes parsing.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags not handled below stay as unknown fields; a false return stops reading with what
        // was gathered.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Field 1, length-delimited; a repeated header merges into the current one.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 18 is field 2 and tag 26 is field 3, both length-delimited; a later occurrence
      // replaces the earlier text.
      case 18: {
        this.bitField |= 0x2;
        this.title_ = com.a.a.f.a(input.readBytes());
        break;
      }
      case 26: {
        this.bitField |= 0x4;
        this.description_ = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public TextMessageBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header_ = value;
    onChanged();
    return this;
  }

  public TextMessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public TextMessageBuilder setTitle(String value) {
    // Null is rejected before the bit is set, so a failed call changes nothing; an empty string is
    // accepted and marked present.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.title_ = value;
    onChanged();
    return this;
  }

  public TextMessageBuilder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.description_ = value;
    onChanged();
    return this;
  }

  public boolean hasDescription() {
    // Example: after only setTitle the mask is 0x2, so this returns false even though description_
    // holds the default value.
    return (this.bitField & 0x4) != 0;
  }
}
