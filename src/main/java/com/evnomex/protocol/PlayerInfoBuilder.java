package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of PlayerInfo (protobuf 2.4.1 style).
 */
public final class PlayerInfoBuilder extends GeneratedMessage.Builder<PlayerInfoBuilder> {
  private int bitField0;
  private int kind = PlayerInfo.getDefaultInstance().kind;
  private Object name = PlayerInfo.getDefaultInstance().name;
  private Position position = PlayerInfo.getDefaultInstance().position;
  private int count = PlayerInfo.getDefaultInstance().count;
  private int score = PlayerInfo.getDefaultInstance().score;
  private List<Long> values = new ArrayList<Long>();
  private int status = PlayerInfo.getDefaultInstance().status;
  private long timestamp = PlayerInfo.getDefaultInstance().timestamp;
  private Object token = PlayerInfo.getDefaultInstance().token;
  private PlayerBattleState mood = PlayerInfo.getDefaultInstance().mood;

  private PlayerInfoBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  PlayerInfoBuilder(Object parent) {
  }

  static PlayerInfoBuilder create() {
    return new PlayerInfoBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PlayerInfo.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public PlayerInfo getDefaultInstanceForType() {
    return PlayerInfo.getDefaultInstance();
  }

  public PlayerInfo build() {
    PlayerInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  PlayerInfo buildParsed() throws InvalidProtocolBufferException {
    PlayerInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public PlayerInfo buildPartial() {
    PlayerInfo result = new PlayerInfo(this);
    result.kind = kind;
    result.name = name;
    result.position = position;
    result.count = count;
    result.score = score;
    result.values = Collections.unmodifiableList(new ArrayList<Long>(values));
    result.status = status;
    result.timestamp = timestamp;
    result.token = token;
    result.mood = mood;
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public PlayerInfoBuilder mergeFrom(Message other) {
    if (other instanceof PlayerInfo) {
      return mergeFrom((PlayerInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PlayerInfoBuilder mergeFrom(PlayerInfo other) {
    if (other == PlayerInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      kind = other.kind;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      name = other.name;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      position = (bitField0 & 0x4) != 0 ? (Position) position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
      bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      count = other.count;
      bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      score = other.score;
      bitField0 |= 0x10;
    }
    values.addAll(other.values);
    if ((other.bitField0 & 0x20) != 0) {
      status = other.status;
      bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      timestamp = other.timestamp;
      bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      token = other.token;
      bitField0 |= 0x80;
    }
    if ((other.bitField0 & 0x100) != 0) {
      mood = other.mood;
      bitField0 |= 0x100;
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
  public PlayerInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        bitField0 |= 0x1;
        kind = input.readInt32();
        break;
      }
      case 18: {
        bitField0 |= 0x2;
        name = input.readBytes();
        break;
      }
      case 26: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x4;
        position = (Position) subBuilder.buildPartial();
        break;
      }
      case 32: {
        bitField0 |= 0x8;
        count = input.readInt32();
        break;
      }
      case 40: {
        bitField0 |= 0x10;
        score = input.readInt32();
        break;
      }
      case 48: {
        values.add(input.readInt64());
        break;
      }
      case 56: {
        bitField0 |= 0x20;
        status = input.readInt32();
        break;
      }
      case 64: {
        bitField0 |= 0x40;
        timestamp = input.readInt64();
        break;
      }
      case 74: {
        bitField0 |= 0x80;
        token = input.readBytes();
        break;
      }
      case 80: {
        int rawValue = input.readEnum();
        PlayerBattleState value = PlayerBattleState.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(10, rawValue);
        } else {
          bitField0 |= 0x100;
          mood = value;
        }
        break;
      }
      }
    }
  }

  public PlayerInfoBuilder setKind(int value) {
    bitField0 |= 0x1;
    kind = value;
    onChanged();
    return this;
  }

  public PlayerInfoBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x2;
    name = value;
    onChanged();
    return this;
  }

  public PlayerInfoBuilder setPosition(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x4;
    position = value;
    onChanged();
    return this;
  }

  public PlayerInfoBuilder setPosition(ExploreEntryListBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  public PlayerInfoBuilder setCount(int value) {
    bitField0 |= 0x8;
    count = value;
    onChanged();
    return this;
  }

  public PlayerInfoBuilder setStatus(int value) {
    bitField0 |= 0x20;
    status = value;
    onChanged();
    return this;
  }

  public PlayerInfoBuilder setTimestamp(long value) {
    bitField0 |= 0x40;
    timestamp = value;
    onChanged();
    return this;
  }

  public PlayerInfoBuilder setToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x80;
    token = value;
    onChanged();
    return this;
  }
}
