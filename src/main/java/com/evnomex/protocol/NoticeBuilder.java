/*
 * Builds a Notice from a CommandHeader header, an int type, a title and a 64-bit time. The fields
 * can be set one by one, merged from another Notice or parsed from a byte stream. Each field owns
 * a bit in bits that is raised together with its value, and buildPartial copies the four values
 * and the bits into a message from Notice.newMessage. build throws UninitializedMessageException
 * for a result that is not initialized, while buildParsed reports the same case as an
 * InvalidProtocolBufferException passed to com.a.a.dw.a.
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
 * Builder of Notice (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class NoticeBuilder extends com.a.a.dc.Builder<NoticeBuilder> {
  /**
   * Presence bits: 0x1 header, 0x2 type, 0x4 title, 0x8 time. A builder given only a title and a
   * time holds 0xC.
   */
  private int bits;
  private CommandHeader header = Notice.getDefaultInstance().header;
  private int type = Notice.getDefaultInstance().type;
  /**
   * Typed Object because setTitle stores a String while parsing stores whatever com.a.a.f.a
   * returns for the raw bytes.
   */
  private Object title = Notice.getDefaultInstance().title;
  private long time = Notice.getDefaultInstance().time;

  private NoticeBuilder() {
  }

  NoticeBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static NoticeBuilder create() {
    return new NoticeBuilder();
  }


  public Notice getDefaultInstanceForType() {
    return Notice.getDefaultInstance();
  }

  public Notice build() {
    Notice result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Notice buildParsed() throws com.a.a.dw {
    Notice result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Notice buildPartial() {
    Notice result = Notice.newMessage(this);
    result.header = this.header;
    result.type = this.type;
    result.title = this.title;
    result.time = this.time;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public NoticeBuilder mergeFrom(Message other) {
    if (other instanceof Notice) {
      return mergeFrom((Notice) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public NoticeBuilder mergeFrom(Notice other) {
    if (other == Notice.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // When both sides hold a header, the two are merged field by field, with other's values
      // winning. When only other has one, it is taken as is.
      this.header = (this.bits & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.type = other.type;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.title = other.title;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.time = other.time;
      this.bits |= 0x8;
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
  public NoticeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tags are (field << 3) | wire type: 10 is field 1 as a message, 16 is field 2 as an int32
      // varint, 26 is field 3 as bytes and 32 is field 4 as an int64 varint.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result ends parsing early and saves the collected unknown fields, the same as
        // tag 0 does.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bits |= 0x2;
        this.type = input.readInt32();
        break;
      }
      case 26: {
        this.bits |= 0x4;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      case 32: {
        this.bits |= 0x8;
        this.time = input.readInt64();
        break;
      }
      }
    }
  }

  public NoticeBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public NoticeBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public NoticeBuilder setType(int value) {
    this.bits |= 0x2;
    this.type = value;
    onChanged();
    return this;
  }

  public NoticeBuilder setTitle(String value) {
    // Null is rejected before the bit is raised, so the builder keeps its previous title.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x4;
    this.title = value;
    onChanged();
    return this;
  }

  /**
   * Any long is accepted, including negative values, which readInt64 can also produce when
   * parsing.
   */
  public NoticeBuilder setTime(long value) {
    this.bits |= 0x8;
    this.time = value;
    onChanged();
    return this;
  }
}
