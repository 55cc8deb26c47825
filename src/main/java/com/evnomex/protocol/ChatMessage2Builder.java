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
 * Builder of ChatMessage2 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class ChatMessage2Builder extends com.a.a.dc.Builder<ChatMessage2Builder> {
  private int bitField0;
  private CommandHeader sender = ChatMessage2.getDefaultInstance().sender;
  private Object content = ChatMessage2.getDefaultInstance().content;
  private long timestamp = ChatMessage2.getDefaultInstance().timestamp;

  ChatMessage2Builder() {
  }

  ChatMessage2Builder(com.a.a.dg parent) {
    super(parent);
  }

  static ChatMessage2Builder create() {
    return new ChatMessage2.ChatMessageBuilder();
  }


  public ChatMessage2 getDefaultInstanceForType() {
    return ChatMessage2.getDefaultInstance();
  }

  public ChatMessage2 build() {
    ChatMessage2 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ChatMessage2 buildParsed() throws com.a.a.dw {
    ChatMessage2 result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ChatMessage2 buildPartial() {
    ChatMessage2 result = ChatMessage2.newMessage(this);
    result.sender = this.sender;
    result.content = this.content;
    result.timestamp = this.timestamp;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ChatMessage2Builder mergeFrom(Message other) {
    if (other instanceof ChatMessage2) {
      return mergeFrom((ChatMessage2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ChatMessage2Builder mergeFrom(ChatMessage2 other) {
    if (other == ChatMessage2.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.sender = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.sender.toBuilder().mergeFrom(other.sender).buildPartial() : other.sender;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.content = other.content;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.timestamp = other.timestamp;
      this.bitField0 |= 0x4;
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
  public ChatMessage2Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.sender);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.sender = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 18: {
        this.bitField0 |= 0x2;
        this.content = com.a.a.f.a(input.readBytes());
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.timestamp = input.readInt64();
        break;
      }
      }
    }
  }

  public ChatMessage2Builder setSender(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.sender = value;
    onChanged();
    return this;
  }

  public ChatMessage2Builder setSender(CommandHeaderBuilder builderForValue) {
    return setSender(builderForValue.build());
  }

  public boolean hasSender() {
    return (this.bitField0 & 0x1) != 0;
  }

  public ChatMessage2Builder setContent(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.content = value;
    onChanged();
    return this;
  }

  public ChatMessage2Builder setTimestamp(long value) {
    this.bitField0 |= 0x4;
    this.timestamp = value;
    onChanged();
    return this;
  }
}
