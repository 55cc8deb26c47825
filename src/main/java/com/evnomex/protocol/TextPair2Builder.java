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
 * Builder of TextPair2 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TextPair2Builder extends com.a.a.dc.Builder<TextPair2Builder> {
  private int bitField;
  private CommandHeader header = TextPair2.getDefaultInstance().header;
  private Object key = TextPair2.getDefaultInstance().key;
  private Object value = TextPair2.getDefaultInstance().value;

  private TextPair2Builder() {
  }

  TextPair2Builder(com.a.a.dg parent) {
    super(parent);
  }

  static TextPair2Builder create() {
    return new TextPair2Builder();
  }


  public TextPair2 getDefaultInstanceForType() {
    return TextPair2.getDefaultInstance();
  }

  public TextPair2 build() {
    TextPair2 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  TextPair2 buildParsed() throws com.a.a.dw {
    TextPair2 result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TextPair2 buildPartial() {
    TextPair2 result = TextPair2.newMessage(this);
    result.header = this.header;
    result.key = this.key;
    result.value = this.value;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public TextPair2Builder mergeFrom(Message other) {
    if (other instanceof TextPair2) {
      return mergeFrom((TextPair2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TextPair2Builder mergeFrom(TextPair2 other) {
    if (other == TextPair2.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.key = other.key;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.value = other.value;
      this.bitField |= 0x4;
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
  public TextPair2Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        this.key = com.a.a.f.a(input.readBytes());
        break;
      }
      case 26: {
        this.bitField |= 0x4;
        this.value = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public TextPair2Builder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public TextPair2Builder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public TextPair2Builder setKey(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.key = value;
    onChanged();
    return this;
  }

  public TextPair2Builder setValue(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.value = value;
    onChanged();
    return this;
  }
}
