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
 * Builder of PlayerInfo4 (protobuf 2.4.1 style).
 */
public final class PlayerInfo4Builder extends GeneratedMessage.Builder<PlayerInfo4Builder> {
  private int bitField0;
  private CommandHeader location = PlayerInfo4.getDefaultInstance().location;
  private ResultCode status = PlayerInfo4.getDefaultInstance().status;
  private List<PlayerProfile3> cards = new ArrayList<PlayerProfile3>();
  private int level = PlayerInfo4.getDefaultInstance().level;
  private boolean online = PlayerInfo4.getDefaultInstance().online;
  private boolean vip = PlayerInfo4.getDefaultInstance().vip;
  private boolean locked = PlayerInfo4.getDefaultInstance().locked;
  private ItemType kind = PlayerInfo4.getDefaultInstance().kind;
  private boolean active = PlayerInfo4.getDefaultInstance().active;
  private ResourceType rank = PlayerInfo4.getDefaultInstance().rank;
  private boolean banned = PlayerInfo4.getDefaultInstance().banned;

  private PlayerInfo4Builder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  PlayerInfo4Builder(Object parent) {
  }

  static PlayerInfo4Builder create() {
    return new PlayerInfo4Builder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PlayerInfo4.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public PlayerInfo4 getDefaultInstanceForType() {
    return PlayerInfo4.getDefaultInstance();
  }

  public PlayerInfo4 build() {
    PlayerInfo4 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  PlayerInfo4 buildParsed() throws InvalidProtocolBufferException {
    PlayerInfo4 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public PlayerInfo4 buildPartial() {
    PlayerInfo4 result = new PlayerInfo4(this);
    result.location = location;
    result.status = status;
    result.cards = Collections.unmodifiableList(new ArrayList<PlayerProfile3>(cards));
    result.level = level;
    result.online = online;
    result.vip = vip;
    result.locked = locked;
    result.kind = kind;
    result.active = active;
    result.rank = rank;
    result.banned = banned;
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public PlayerInfo4Builder mergeFrom(Message other) {
    if (other instanceof PlayerInfo4) {
      return mergeFrom((PlayerInfo4) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PlayerInfo4Builder mergeFrom(PlayerInfo4 other) {
    if (other == PlayerInfo4.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      location = (bitField0 & 0x1) != 0 ? (CommandHeader) location.toBuilder().mergeFrom(other.location).buildPartial() : other.location;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      status = other.status;
      bitField0 |= 0x2;
    }
    cards.addAll(other.cards);
    if ((other.bitField0 & 0x4) != 0) {
      level = other.level;
      bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      online = other.online;
      bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      vip = other.vip;
      bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      locked = other.locked;
      bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      kind = other.kind;
      bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      active = other.active;
      bitField0 |= 0x80;
    }
    if ((other.bitField0 & 0x100) != 0) {
      rank = other.rank;
      bitField0 |= 0x100;
    }
    if ((other.bitField0 & 0x200) != 0) {
      banned = other.banned;
      bitField0 |= 0x200;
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
  public PlayerInfo4Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(location);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x1;
        location = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          bitField0 |= 0x2;
          status = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = PlayerProfile3.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        cards.add((PlayerProfile3) subBuilder.buildPartial());
        break;
      }
      case 32: {
        bitField0 |= 0x4;
        level = input.readInt32();
        break;
      }
      case 40: {
        bitField0 |= 0x8;
        online = input.readBool();
        break;
      }
      case 48: {
        bitField0 |= 0x10;
        vip = input.readBool();
        break;
      }
      case 56: {
        bitField0 |= 0x20;
        locked = input.readBool();
        break;
      }
      case 64: {
        int rawValue = input.readEnum();
        ItemType value = ItemType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(8, rawValue);
        } else {
          bitField0 |= 0x40;
          kind = value;
        }
        break;
      }
      case 72: {
        bitField0 |= 0x80;
        active = input.readBool();
        break;
      }
      case 80: {
        int rawValue = input.readEnum();
        ResourceType value = ResourceType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(10, rawValue);
        } else {
          bitField0 |= 0x100;
          rank = value;
        }
        break;
      }
      case 88: {
        bitField0 |= 0x200;
        banned = input.readBool();
        break;
      }
      }
    }
  }

  public PlayerInfo4Builder setLocation(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x1;
    location = value;
    onChanged();
    return this;
  }

  public PlayerInfo4Builder setLocation(NetMessage builderForValue) {
    return setLocation(builderForValue.build());
  }

  public PlayerInfo4Builder setLevel(int value) {
    bitField0 |= 0x4;
    level = value;
    onChanged();
    return this;
  }

  public PlayerInfo4Builder setKind(ItemType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x40;
    kind = value;
    onChanged();
    return this;
  }
}
