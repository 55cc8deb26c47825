package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of PlayerData (protobuf 2.4.1 style).
 */
public final class PlayerDataBuilder extends GeneratedMessage.Builder<PlayerDataBuilder> {
  private int presenceBits;
  private long uid = PlayerData.getDefaultInstance().uid;
  private long serverTime = PlayerData.getDefaultInstance().serverTime;
  private Object name = PlayerData.getDefaultInstance().name;
  private MapObjectInfo attributes = PlayerData.getDefaultInstance().attributes;
  private int vipLevel = PlayerData.getDefaultInstance().vipLevel;
  private CollectionTarget faction = PlayerData.getDefaultInstance().faction;
  private long gold = PlayerData.getDefaultInstance().gold;
  private long diamonds = PlayerData.getDefaultInstance().diamonds;
  private Position territory = PlayerData.getDefaultInstance().territory;
  private long experience = PlayerData.getDefaultInstance().experience;
  private Object guildName = PlayerData.getDefaultInstance().guildName;
  private StatRecord guild = PlayerData.getDefaultInstance().guild;
  private Object title = PlayerData.getDefaultInstance().title;

  private PlayerDataBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  PlayerDataBuilder(Object parent) {
  }

  static PlayerDataBuilder create() {
    return new PlayerDataBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PlayerData.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public PlayerData getDefaultInstanceForType() {
    return PlayerData.getDefaultInstance();
  }

  public PlayerData build() {
    PlayerData result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  PlayerData buildParsed() throws InvalidProtocolBufferException {
    PlayerData result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public PlayerData buildPartial() {
    PlayerData result = new PlayerData(this);
    result.uid = uid;
    result.serverTime = serverTime;
    result.name = name;
    result.attributes = attributes;
    result.vipLevel = vipLevel;
    result.faction = faction;
    result.gold = gold;
    result.diamonds = diamonds;
    result.territory = territory;
    result.experience = experience;
    result.guildName = guildName;
    result.guild = guild;
    result.title = title;
    result.presenceBits = presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public PlayerDataBuilder mergeFrom(Message other) {
    if (other instanceof PlayerData) {
      return mergeFrom((PlayerData) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PlayerDataBuilder mergeFrom(PlayerData other) {
    if (other == PlayerData.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      uid = other.uid;
      presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      serverTime = other.serverTime;
      presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      name = other.name;
      presenceBits |= 0x4;
    }
    if ((other.presenceBits & 0x8) != 0) {
      attributes = (presenceBits & 0x8) != 0 ? (MapObjectInfo) attributes.toBuilder().mergeFrom(other.attributes).buildPartial() : other.attributes;
      presenceBits |= 0x8;
    }
    if ((other.presenceBits & 0x10) != 0) {
      vipLevel = other.vipLevel;
      presenceBits |= 0x10;
    }
    if ((other.presenceBits & 0x20) != 0) {
      faction = other.faction;
      presenceBits |= 0x20;
    }
    if ((other.presenceBits & 0x40) != 0) {
      gold = other.gold;
      presenceBits |= 0x40;
    }
    if ((other.presenceBits & 0x80) != 0) {
      diamonds = other.diamonds;
      presenceBits |= 0x80;
    }
    if ((other.presenceBits & 0x100) != 0) {
      territory = (presenceBits & 0x100) != 0 ? (Position) territory.toBuilder().mergeFrom(other.territory).buildPartial() : other.territory;
      presenceBits |= 0x100;
    }
    if ((other.presenceBits & 0x200) != 0) {
      experience = other.experience;
      presenceBits |= 0x200;
    }
    if ((other.presenceBits & 0x400) != 0) {
      guildName = other.guildName;
      presenceBits |= 0x400;
    }
    if ((other.presenceBits & 0x800) != 0) {
      guild = (presenceBits & 0x800) != 0 ? (StatRecord) guild.toBuilder().mergeFrom(other.guild).buildPartial() : other.guild;
      presenceBits |= 0x800;
    }
    if ((other.presenceBits & 0x1000) != 0) {
      title = other.title;
      presenceBits |= 0x1000;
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
  public PlayerDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        presenceBits |= 0x1;
        uid = input.readInt64();
        break;
      }
      case 16: {
        presenceBits |= 0x2;
        serverTime = input.readInt64();
        break;
      }
      case 26: {
        presenceBits |= 0x4;
        name = input.readBytes();
        break;
      }
      case 34: {
        Message.Builder subBuilder = MapObjectInfo.getDefaultInstance().newBuilderForType();
        if ((presenceBits & 0x8) != 0) {
          subBuilder.mergeFrom(attributes);
        }
        input.readMessage(subBuilder, extensionRegistry);
        presenceBits |= 0x8;
        attributes = (MapObjectInfo) subBuilder.buildPartial();
        break;
      }
      case 40: {
        presenceBits |= 0x10;
        vipLevel = input.readInt32();
        break;
      }
      case 48: {
        int rawValue = input.readEnum();
        CollectionTarget value = CollectionTarget.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(6, rawValue);
        } else {
          presenceBits |= 0x20;
          faction = value;
        }
        break;
      }
      case 56: {
        presenceBits |= 0x40;
        gold = input.readInt64();
        break;
      }
      case 64: {
        presenceBits |= 0x80;
        diamonds = input.readInt64();
        break;
      }
      case 74: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((presenceBits & 0x100) != 0) {
          subBuilder.mergeFrom(territory);
        }
        input.readMessage(subBuilder, extensionRegistry);
        presenceBits |= 0x100;
        territory = (Position) subBuilder.buildPartial();
        break;
      }
      case 80: {
        presenceBits |= 0x200;
        experience = input.readInt64();
        break;
      }
      case 90: {
        presenceBits |= 0x400;
        guildName = input.readBytes();
        break;
      }
      case 98: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((presenceBits & 0x800) != 0) {
          subBuilder.mergeFrom(guild);
        }
        input.readMessage(subBuilder, extensionRegistry);
        presenceBits |= 0x800;
        guild = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 106: {
        presenceBits |= 0x1000;
        title = input.readBytes();
        break;
      }
      }
    }
  }

  public PlayerDataBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x4;
    name = value;
    onChanged();
    return this;
  }

  public PlayerDataBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x1000;
    title = value;
    onChanged();
    return this;
  }
}
