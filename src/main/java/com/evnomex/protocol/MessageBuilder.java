/*
 * Collects the fields of a SyncRequest (a header, a repeated id list and a detail message) and
 * turns them into a message. Values come in through the setters, through merging another
 * SyncRequest, or by reading wire data in mergeFrom(CodedInputStream). Each of these paths sets a
 * bit in flags, so later merges know which single fields were explicitly present. buildPartial
 * copies the current state into a new message. build and buildParsed add the required-field check
 * on top of buildPartial and differ only in the exception they raise.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of SyncRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class MessageBuilder extends com.a.a.dc.Builder<MessageBuilder> {
  /**
   * Presence bits: 0x1 marks header as set and 0x2 marks detail. ids has no bit because repeated
   * values are only ever appended.
   */
  private int flags;
  /**
   * Starting from the default instance's values makes an unset field read the same as it does on
   * an empty message.
   */
  private CommandHeader header = SyncRequest.getDefaultInstance().header;
  private com.a.a.dx ids = new com.a.a.dx();
  private MailMessage detail = SyncRequest.getDefaultInstance().detail;

  private MessageBuilder() {
  }

  MessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static MessageBuilder create() {
    return new MessageBuilder();
  }


  public SyncRequest getDefaultInstanceForType() {
    return SyncRequest.getDefaultInstance();
  }

  public SyncRequest build() {
    SyncRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on parse paths. A missing required field is reported through the declared checked
   * exception instead of the unchecked one that build throws.
   */
  SyncRequest buildParsed() throws com.a.a.dw {
    SyncRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public SyncRequest buildPartial() {
    SyncRequest result = SyncRequest.newMessage(this);
    // The header and detail references are handed to the new message as they are, so the builder
    // and the message point at the same sub-messages.
    result.header = this.header;
    result.ids = com.a.a.dx.a(this.ids);
    result.detail = this.detail;
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public MessageBuilder mergeFrom(Message other) {
    if (other instanceof SyncRequest) {
      return mergeFrom((SyncRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public MessageBuilder mergeFrom(SyncRequest other) {
    if (other == SyncRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      // A header that is already present is merged field by field with the incoming one; otherwise
      // the incoming header simply replaces the default. For example, if this builder holds a
      // header with only field A and other's header has only field B, the result keeps both A and
      // B.
      this.header = (this.flags & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.flags |= 0x1;
    }
    // Ids are appended, not deduplicated, so merging the same message twice lists its ids twice.
    this.ids.addAll(other.ids);
    if ((other.flags & 0x2) != 0) {
      this.detail = (this.flags & 0x2) != 0 ? (MailMessage) this.detail.toBuilder().mergeFrom(other.detail).buildPartial() : other.detail;
      this.flags |= 0x2;
    }
    // Unknown fields from other are merged as well, so data this builder does not understand is
    // carried forward.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a fresh partial message on every call just to ask it, so each check costs a full
    // snapshot of the builder's state.
    return buildPartial().isInitialized();
  }

  @Override
  public MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so a second parse into the same builder keeps
    // those gathered earlier.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at end of input; the collected unknown fields are stored before
      // returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Any tag not handled below is passed to parseUnknownField. When it returns false, reading
        // stops with the fields gathered so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1 with wire type 2 (1<<3 | 2), the length-delimited header. A second
      // occurrence is merged into the first instead of replacing it.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.flags & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 18 is field 2 with wire type 2 (2<<3 | 2). Each occurrence appends one id.
      case 18: {
        this.ids.a(com.a.a.f.a(input.readBytes()));
        break;
      }
      // Tag 26 is field 3 with wire type 2 (3<<3 | 2), the detail message, merged the same way as
      // the header.
      case 26: {
        Message.Builder subBuilder = MailMessage.getDefaultInstance().newBuilderForType();
        if ((this.flags & 0x2) != 0) {
          subBuilder.mergeFrom(this.detail);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x2;
        this.detail = (MailMessage) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public MessageBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public MessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Calls build on the nested builder, so an incomplete header throws here rather than at the
    // outer build.
    return setHeader(builderForValue.build());
  }

  public MessageBuilder addId(String value) {
    this.ids.add(value);
    onChanged();
    return this;
  }

  public MessageBuilder setDetail(MailMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x2;
    this.detail = value;
    onChanged();
    return this;
  }

  public MessageBuilder setDetail(MailMessageBuilder builderForValue) {
    // As with setHeader, the nested build runs at once and throws if the detail is missing
    // required fields.
    return setDetail(builderForValue.build());
  }

  public boolean hasDetail() {
    return (this.flags & 0x2) != 0;
  }
}
