package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ChatMessage3 (protobuf 2.4.1 style).
 */
public final class ChatMessageBuilder2 extends GeneratedMessage.Builder<ChatMessageBuilder2> {
  private int presenceBits;
  private MessageType2 type = ChatMessage3.getDefaultInstance().type;
  private BuildingInfo2 sender = ChatMessage3.getDefaultInstance().sender;
  private com.evnomex.protocol.ChatMessage4 target = ChatMessage3.getDefaultInstance().target;
  private ChannelInfo channel = ChatMessage3.getDefaultInstance().channel;
  private UnitData item = ChatMessage3.getDefaultInstance().item;
  private PlayerStats extra = ChatMessage3.getDefaultInstance().extra;
  private long timestamp = ChatMessage3.getDefaultInstance().timestamp;
  private Object text = ChatMessage3.getDefaultInstance().text;

  private ChatMessageBuilder2() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ChatMessageBuilder2(Object parent) {
  }

  static ChatMessageBuilder2 create() {
    return new ChatMessageBuilder2();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ChatMessage3.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ChatMessage3 getDefaultInstanceForType() {
    return ChatMessage3.getDefaultInstance();
  }

  public ChatMessage3 build() {
    ChatMessage3 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ChatMessage3 buildParsed() throws InvalidProtocolBufferException {
    ChatMessage3 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ChatMessage3 buildPartial() {
    ChatMessage3 result = new ChatMessage3(this);
    result.type = type;
    result.sender = sender;
    result.target = target;
    result.channel = channel;
    result.item = item;
    result.extra = extra;
    result.timestamp = timestamp;
    result.text = text;
    result.presenceBits = presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public ChatMessageBuilder2 mergeFrom(Message other) {
    if (other instanceof ChatMessage3) {
      return mergeFrom((ChatMessage3) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ChatMessageBuilder2 mergeFrom(ChatMessage3 other) {
    if (other == ChatMessage3.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      type = other.type;
      presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      sender = (presenceBits & 0x2) != 0 ? (BuildingInfo2) sender.toBuilder().mergeFrom(other.sender).buildPartial() : other.sender;
      presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      target = (presenceBits & 0x4) != 0 ? (ChatMessage4) target.toBuilder().mergeFrom(other.target).buildPartial() : other.target;
      presenceBits |= 0x4;
    }
    if ((other.presenceBits & 0x8) != 0) {
      channel = (presenceBits & 0x8) != 0 ? (ChannelInfo) channel.toBuilder().mergeFrom(other.channel).buildPartial() : other.channel;
      presenceBits |= 0x8;
    }
    if ((other.presenceBits & 0x10) != 0) {
      item = (presenceBits & 0x10) != 0 ? (UnitData) item.toBuilder().mergeFrom(other.item).buildPartial() : other.item;
      presenceBits |= 0x10;
    }
    if ((other.presenceBits & 0x20) != 0) {
      extra = (presenceBits & 0x20) != 0 ? (PlayerStats) extra.toBuilder().mergeFrom(other.extra).buildPartial() : other.extra;
      presenceBits |= 0x20;
    }
    if ((other.presenceBits & 0x40) != 0) {
      timestamp = other.timestamp;
      presenceBits |= 0x40;
    }
    if ((other.presenceBits & 0x80) != 0) {
      text = other.text;
      presenceBits |= 0x80;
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
  public ChatMessageBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      case 8: {
        int rawValue = input.readEnum();
        MessageType2 value = MessageType2.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(1, rawValue);
        } else {
          presenceBits |= 0x1;
          type = value;
        }
        break;
      }
      case 18: {
        Message.Builder subBuilder = BuildingInfo2.getDefaultInstance().newBuilderForType();
        if ((presenceBits & 0x2) != 0) {
          subBuilder.mergeFrom(sender);
        }
        input.readMessage(subBuilder, extensionRegistry);
        presenceBits |= 0x2;
        sender = (BuildingInfo2) subBuilder.buildPartial();
        break;
      }
      case 26: {
        Message.Builder subBuilder = ChatMessage4.getDefaultInstance().newBuilderForType();
        if ((presenceBits & 0x4) != 0) {
          subBuilder.mergeFrom(target);
        }
        input.readMessage(subBuilder, extensionRegistry);
        presenceBits |= 0x4;
        target = (ChatMessage4) subBuilder.buildPartial();
        break;
      }
      case 34: {
        Message.Builder subBuilder = ChannelInfo.getDefaultInstance().newBuilderForType();
        if ((presenceBits & 0x8) != 0) {
          subBuilder.mergeFrom(channel);
        }
        input.readMessage(subBuilder, extensionRegistry);
        presenceBits |= 0x8;
        channel = (ChannelInfo) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = UnitData.getDefaultInstance().newBuilderForType();
        if ((presenceBits & 0x10) != 0) {
          subBuilder.mergeFrom(item);
        }
        input.readMessage(subBuilder, extensionRegistry);
        presenceBits |= 0x10;
        item = (UnitData) subBuilder.buildPartial();
        break;
      }
      case 50: {
        Message.Builder subBuilder = PlayerStats.getDefaultInstance().newBuilderForType();
        if ((presenceBits & 0x20) != 0) {
          subBuilder.mergeFrom(extra);
        }
        input.readMessage(subBuilder, extensionRegistry);
        presenceBits |= 0x20;
        extra = (PlayerStats) subBuilder.buildPartial();
        break;
      }
      case 56: {
        presenceBits |= 0x40;
        timestamp = input.readInt64();
        break;
      }
      case 66: {
        presenceBits |= 0x80;
        text = input.readBytes();
        break;
      }
      }
    }
  }

  public ChatMessageBuilder2 setType(MessageType2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x1;
    type = value;
    onChanged();
    return this;
  }

  public ChatMessageBuilder2 setSender(BuildingInfo2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x2;
    sender = value;
    onChanged();
    return this;
  }

  public ChatMessageBuilder2 setSender(BuildingInfoBuilder builderForValue) {
    return setSender(builderForValue.build());
  }

  public boolean hasSender() {
    return (presenceBits & 0x2) != 0;
  }

  public ChatMessageBuilder2 setTarget(ChatMessage4 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x4;
    target = value;
    onChanged();
    return this;
  }

  public ChatMessageBuilder2 setTarget(ChatMessageBuilder3 builderForValue) {
    return setTarget(builderForValue.build());
  }

  public ChatMessageBuilder2 setChannel(ChannelInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x8;
    channel = value;
    onChanged();
    return this;
  }

  public ChatMessageBuilder2 setItem(UnitData value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x10;
    item = value;
    onChanged();
    return this;
  }

  public ChatMessageBuilder2 setItem(UnitDataBuilder builderForValue) {
    return setItem(builderForValue.build());
  }

  public ChatMessageBuilder2 setExtra(PlayerStats value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x20;
    extra = value;
    onChanged();
    return this;
  }

  public ChatMessageBuilder2 setExtra(PlayerStatsBuilder builderForValue) {
    return setExtra(builderForValue.build());
  }

  public ChatMessageBuilder2 setTimestamp(long value) {
    presenceBits |= 0x40;
    timestamp = value;
    onChanged();
    return this;
  }

  public ChatMessageBuilder2 setText(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x80;
    text = value;
    onChanged();
    return this;
  }
}
