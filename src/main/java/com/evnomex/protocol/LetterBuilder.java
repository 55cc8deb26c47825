/*
 * Collects the fields of a Letter (header, sentAt, text, senderId, nickname, extra, tags and
 * attachments) from setters, from another Letter or from protobuf wire bytes, then copies them
 * into a Letter. A bitmask records which of the six single fields are set, while the two repeated
 * fields carry no bit and are judged by their contents. Single fields are overwritten on merge and
 * parse, except that the header is merged when both sides have one. Tags and attachments grow by
 * appending. The text fields hold either a String from a setter or the parsed byte form, which
 * Letter decodes when first read.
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
 * Builder of Letter (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The attachments are SampleMessages, as the money tree's log reads them (PrayTreeLogAdapter).
 */
public final class LetterBuilder extends com.a.a.dc.Builder<LetterBuilder> {
  /**
   * Same bit layout as Letter's bitField, and buildPartial copies it over unchanged.
   */
  private int bitField;
  private CommandHeader header = Letter.getDefaultInstance().header;
  private long sentAt = Letter.getDefaultInstance().sentAt;
  /**
   * Starts as the default's empty string. Parsing replaces it with bytes, and setText replaces it
   * with a String.
   */
  private java.lang.Object text = Letter.getDefaultInstance().text;
  private long senderId = Letter.getDefaultInstance().senderId;
  private java.lang.Object nickname = Letter.getDefaultInstance().nickname;
  private java.lang.Object extra = Letter.getDefaultInstance().extra;
  private com.a.a.dx tags = new com.a.a.dx();
  /**
   * Mutable and owned by the builder. buildPartial copies it into an unmodifiable list, so
   * attachments added afterwards never reach an already built Letter.
   */
  private List<SampleMessage> attachments = new ArrayList<SampleMessage>();

  private LetterBuilder() {
  }

  LetterBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static LetterBuilder create() {
    return new LetterBuilder();
  }


  public Letter getDefaultInstanceForType() {
    return Letter.getDefaultInstance();
  }

  public Letter build() {
    Letter result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Differs from build only in the exception: an incomplete result becomes an
   * InvalidProtocolBufferException here, because this method serves the parse path.
   */
  Letter buildParsed() throws com.a.a.dw {
    Letter result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Letter buildPartial() {
    Letter result = Letter.newMessage(this);
    result.header = this.header;
    result.sentAt = this.sentAt;
    // The String fields pass over in whatever form they hold. Bytes read from the wire are
    // therefore decoded only when the Letter's getter first asks for them.
    result.text = this.text;
    result.senderId = this.senderId;
    result.nickname = this.nickname;
    result.extra = this.extra;
    result.tags = com.a.a.dx.a(this.tags);
    result.attachments = Collections.unmodifiableList(new ArrayList<SampleMessage>(this.attachments));
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public LetterBuilder mergeFrom(Message other) {
    if (other instanceof Letter) {
      return mergeFrom((Letter) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public LetterBuilder mergeFrom(Letter other) {
    if (other == Letter.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // If both sides have a header, the incoming header's set fields are merged over the existing
      // one. Otherwise the incoming header replaces the default.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.sentAt = other.sentAt;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      // Plain assignment, so the incoming text wins even when this builder already has one, and
      // the object is shared in either form.
      this.text = other.text;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.senderId = other.senderId;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.nickname = other.nickname;
      this.bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      this.extra = other.extra;
      this.bitField |= 0x20;
    }
    // Repeated fields concatenate. For example, a builder with 2 tags merging a Letter with 3 ends
    // up with 5, its own first.
    this.tags.addAll(other.tags);
    this.attachments.addAll(other.attachments);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a complete partial Letter on each call, including the attachment list copy, only to
    // read its flag.
    return buildPartial().isInitialized();
  }

  @Override
  public LetterBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tags 10, 26, 42, 50, 58 and 66 are fields 1, 3, 5, 6, 7 and 8, length-delimited. Tags 16
      // and 32 are fields 2 and 4 as varints. Tag 0 ends the input.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised fields are kept in unknownFields. A false return stores them and stops,
        // just as tag 0 does.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A repeated field-1 record merges into the header read so far instead of replacing it.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        this.sentAt = input.readInt64();
        break;
      }
      case 26: {
        this.bitField |= 0x4;
        // Stored without decoding. Letter.getText converts the bytes when it is called.
        this.text = com.a.a.f.a(input.readBytes());
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        this.senderId = input.readInt64();
        break;
      }
      case 42: {
        this.bitField |= 0x10;
        this.nickname = com.a.a.f.a(input.readBytes());
        break;
      }
      case 50: {
        this.bitField |= 0x20;
        this.extra = com.a.a.f.a(input.readBytes());
        break;
      }
      case 58: {
        // Each occurrence appends one tag, so duplicates are kept in wire order.
        this.tags.a(com.a.a.f.a(input.readBytes()));
        break;
      }
      case 66: {
        SampleMessageBuilder attachment = SampleMessage.newBuilder();
        input.readMessage(attachment, extensionRegistry);
        // Each field-8 record becomes its own attachment through buildPartial, so an attachment
        // that is missing required fields is still accepted.
        this.attachments.add(attachment.buildPartial());
        break;
      }
      }
    }
  }

  public LetterBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public LetterBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public LetterBuilder setText(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    // Stores the String itself. Letter converts it to bytes only when it is sized or written.
    this.text = value;
    onChanged();
    return this;
  }

  /**
   * Any long, 0 included, counts as set once this runs, and a later serialization writes it.
   */
  public LetterBuilder setSenderId(long value) {
    this.bitField |= 0x8;
    this.senderId = value;
    onChanged();
    return this;
  }

  public LetterBuilder setNickname(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x10;
    this.nickname = value;
    onChanged();
    return this;
  }

  public LetterBuilder setExtra(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x20;
    this.extra = value;
    onChanged();
    return this;
  }

  /**
   * Each call appends, so adding the same tag twice stores it twice. A null is refused before
   * anything changes.
   */
  public LetterBuilder addTags(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.tags.add(value);
    onChanged();
    return this;
  }

  // create, as the message's newBuilder calls it.
  static LetterBuilder t() {
    return create();
  }
}
