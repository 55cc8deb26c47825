/*
 * Accumulates the fields of one ChatLine from setters, from another ChatLine through mergeFrom, or
 * from wire data read tag by tag. It records each field's presence as a bit in bitField0: owner
 * 0x1, accountId 0x2, channel 0x4, createTime 0x8, nickname 0x10, points 0x20, signature 0x40 and
 * remark 0x80. buildPartial copies every value and the mask into a new ChatLine, and build and
 * buildParsed add an initialization check on top of it. Every mutator calls onChanged after
 * changing state. isInitialized works by building a partial message, so each call costs a full
 * copy.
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
 * Builder of ChatLine (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ChatLineBuilder extends com.a.a.dc.Builder<ChatLineBuilder> {
  /**
   * A field whose bit is clear keeps its default value, and buildPartial copies the mask
   * unchanged, so the message's has-checks report exactly what was set, merged or parsed here.
   */
  private int bitField0;
  /**
   * Each field holds the default instance's value until it is set, merged or parsed.
   */
  private CommandHeader owner = ChatLine.getDefaultInstance().owner;
  private long accountId = ChatLine.getDefaultInstance().accountId;
  private ChatChannel channel = ChatLine.getDefaultInstance().channel;
  private long createTime = ChatLine.getDefaultInstance().createTime;
  /**
   * nickname, signature and remark are held as Object: setters store a String, while parsing
   * stores whatever com.a.a.f.a returns for the raw bytes, and either form is handed to the
   * message unchanged.
   */
  private Object nickname = ChatLine.getDefaultInstance().nickname;
  private long points = ChatLine.getDefaultInstance().points;
  private Object signature = ChatLine.getDefaultInstance().signature;
  private Object remark = ChatLine.getDefaultInstance().remark;

  private ChatLineBuilder() {
  }

  ChatLineBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ChatLineBuilder create() {
    return new ChatLineBuilder();
  }


  public ChatLine getDefaultInstanceForType() {
    return ChatLine.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException when the partial result is not initialized; otherwise it
   * returns that same instance.
   */
  public ChatLine build() {
    ChatLine result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ChatLine buildParsed() throws com.a.a.dw {
    ChatLine result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but the failure is first turned into an
      // InvalidProtocolBufferException and passed to com.a.a.dw.a, and whatever that returns is
      // thrown in place of UninitializedMessageException.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ChatLine buildPartial() {
    // Values are assigned after construction; strings and the owner header are shared by
    // reference, not copied.
    ChatLine result = ChatLine.newMessage(this);
    result.owner = this.owner;
    result.accountId = this.accountId;
    result.channel = this.channel;
    result.createTime = this.createTime;
    result.nickname = this.nickname;
    result.points = this.points;
    result.signature = this.signature;
    result.remark = this.remark;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ChatLineBuilder mergeFrom(Message other) {
    if (other instanceof ChatLine) {
      return mergeFrom((ChatLine) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ChatLineBuilder mergeFrom(ChatLine other) {
    // Merging the shared default instance returns at once, so neither the unknown fields nor
    // onChanged are touched in that case.
    if (other == ChatLine.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides have an owner, the two headers are merged field by field through a
      // builder; otherwise the incoming header replaces the default one. The scalars and strings
      // below simply overwrite.
      this.owner = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.owner.toBuilder().mergeFrom(other.owner).buildPartial() : other.owner;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.accountId = other.accountId;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.channel = other.channel;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.createTime = other.createTime;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.nickname = other.nickname;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.points = other.points;
      this.bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      this.signature = other.signature;
      this.bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      this.remark = other.remark;
      this.bitField0 |= 0x80;
    }
    // Unknown fields from other are added to this builder's own, so data this type does not model
    // survives a merge.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ChatLineBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so a second parse adds to them instead of
    // discarding them. Each tag is the field number times 8 plus the wire type: 42 = 5*8+2 is the
    // length-delimited nickname, and 16 = 2*8+0 is the varint accountId.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 means the input has ended; the collected unknown fields are installed before
      // returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Any tag not listed below goes to parseUnknownField; when that returns false, parsing
        // stops as at end of input and keeps what was read so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A second owner record on the wire is merged into the owner already read rather than
        // replacing it.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.owner);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.owner = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.accountId = input.readInt64();
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        ChatChannel value = ChatChannel.forNumber(rawValue);
        // An enum number with no ChatChannel constant leaves channel and its bit unchanged and is
        // kept as raw varint field 3 in the unknown set, so it is written back out instead of
        // lost.
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField0 |= 0x4;
          this.channel = value;
        }
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.createTime = input.readInt64();
        break;
      }
      case 42: {
        this.bitField0 |= 0x10;
        this.nickname = com.a.a.f.a(input.readBytes());
        break;
      }
      case 48: {
        this.bitField0 |= 0x20;
        this.points = input.readInt64();
        break;
      }
      case 58: {
        this.bitField0 |= 0x40;
        this.signature = com.a.a.f.a(input.readBytes());
        break;
      }
      case 66: {
        this.bitField0 |= 0x80;
        this.remark = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public ChatLineBuilder setAccountId(long value) {
    this.bitField0 |= 0x2;
    this.accountId = value;
    onChanged();
    return this;
  }

  public ChatLineBuilder setChannel(ChatChannel value) {
    // Null is rejected before any state changes, so a failed call leaves the mask and the value
    // untouched; the other object setters use the same order.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.channel = value;
    onChanged();
    return this;
  }

  // The chat screens set the line's time under this name: by the accessor table (Cmd, From, Object, To,
  // Msg, Time, FromName, ToName) the Time, field 6 (kept here as points), which the chat lists show.
  public ChatLineBuilder setCreateTime(long value) {
    // Delegates entirely to setPoints, so it sets bit 0x20 and points and leaves createTime and
    // bit 0x8 as they were.
    return setPoints(value);
  }

  public ChatLineBuilder setNickname(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x10;
    this.nickname = value;
    onChanged();
    return this;
  }

  public ChatLineBuilder setPoints(long value) {
    this.bitField0 |= 0x20;
    this.points = value;
    onChanged();
    return this;
  }

  public ChatLineBuilder setRemark(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x80;
    this.remark = value;
    onChanged();
    return this;
  }

  public ChatLineBuilder setOwner(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.owner = value;
    onChanged();
    return this;
  }

  public ChatLineBuilder setOwner(CommandHeaderBuilder builderForValue) {
    return setOwner(builderForValue.build());
  }

  public ChatLineBuilder setSignature(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x40;
    this.signature = value;
    onChanged();
    return this;
  }

  // The private chat sets the addressee under its own name: the To, field 4 (kept here as createTime),
  // beside the ToName the screen sets with setRemark.
  public ChatLineBuilder setTargetId(long value) {
    // Writes the same field and bit that tag 32 fills during parsing.
    this.bitField0 |= 0x8;
    this.createTime = value;
    onChanged();
    return this;
  }
}
