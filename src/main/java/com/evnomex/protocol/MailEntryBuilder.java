/*
 * Collects a MailEntry's header, send time and subject, and records in presenceBits which of them
 * were set (0x1 header, 0x2 sentAt, 0x4 subject). Values come in through setHeader, through
 * mergeFrom with another MailEntry, or through wire parsing, where tags 10, 16 and 26 map to
 * fields 1 to 3 and every other tag is kept as an unknown field. buildPartial copies the fields
 * and the bits into a new message. build and buildParsed both run buildPartial and then check the
 * result, and they differ only in the exception they throw.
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
 * Builder of MailEntry (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of attachments, so those entries stay in the unknown fields.
 */
public final class MailEntryBuilder extends com.a.a.dc.Builder<MailEntryBuilder> {
  /**
   * buildPartial copies this int unchanged into the message, so its bit layout must match the one
   * MailEntry tests; the merge paths also read it to choose between replacing a field and merging
   * into it.
   */
  private int presenceBits;
  /**
   * Starting values come from the default instance, so an unset field reads the same as it does on
   * the default message.
   */
  private CommandHeader header = MailEntry.getDefaultInstance().header;
  private long sentAt = MailEntry.getDefaultInstance().sentAt;
  private Object subject = MailEntry.getDefaultInstance().subject;

  private MailEntryBuilder() {
  }

  MailEntryBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static MailEntryBuilder newBuilder() {
    return new MailEntryBuilder();
  }


  public MailEntry getDefaultInstanceForType() {
    return MailEntry.getDefaultInstance();
  }

  public MailEntry build() {
    MailEntry result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parse path: it runs the same check as build, but turns the failure into an
   * InvalidProtocolBufferException and throws it through com.a.a.dw.a.
   */
  MailEntry buildParsed() throws com.a.a.dw {
    MailEntry result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public MailEntry buildPartial() {
    MailEntry result = MailEntry.newMessage(this);
    result.header = this.header;
    result.sentAt = this.sentAt;
    result.subject = this.subject;
    result.attachments = MailEntry.getDefaultInstance().attachments;
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public MailEntryBuilder mergeFrom(Message other) {
    if (other instanceof MailEntry) {
      return mergeFrom((MailEntry) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public MailEntryBuilder mergeFrom(MailEntry other) {
    // Merging the default instance is checked by identity and returns before onChanged, so it
    // leaves the builder untouched.
    if (other == MailEntry.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      // If both sides have a header, they are merged and the fields set in other win; if this side
      // has none, other's header is taken as it is. Example: with bit 0x1 clear here, this.header
      // simply becomes other.header.
      this.header = (this.presenceBits & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      this.sentAt = other.sentAt;
      this.presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      this.subject = other.subject;
      this.presenceBits |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message on each call, so the answer matches what build would check.
    return buildPartial().isInitialized();
  }

  @Override
  public MailEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Unknown fields start from the ones already held and are stored back only when the loop ends,
    // at either of its two exits.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at the end of the input, which ends the message.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // parseUnknownField returns false on an end-group tag, which also ends this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1 with wire type 2 (1<<3 | 2); an existing header is merged in first, so a
      // header that appears twice on the wire is merged rather than replaced.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint (2<<3 | 0).
      case 16: {
        this.presenceBits |= 0x2;
        this.sentAt = input.readInt64();
        break;
      }
      // Tag 26 is field 3 with wire type 2 (3<<3 | 2).
      case 26: {
        this.presenceBits |= 0x4;
        this.subject = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public MailEntryBuilder setHeader(CommandHeader value) {
    // Null is rejected before the presence bit changes, so a failed call leaves the builder as it
    // was.
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public MailEntryBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // Uses build rather than buildPartial, so an incomplete header throws here instead of being
    // stored.
    return setHeader(builderForValue.build());
  }

  // mergeFrom, as the message's newBuilder(prototype) calls it.
  public MailEntryBuilder builderFrom(MailEntry other) {
    return mergeFrom(other);
  }
}
