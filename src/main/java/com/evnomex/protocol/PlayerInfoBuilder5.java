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
 * Builder of PlayerInfo5 (protobuf 2.4.1 style).
 */
public final class PlayerInfoBuilder5 extends GeneratedMessage.Builder<PlayerInfoBuilder5> {
  private int flags;
  private long id = PlayerInfo5.getDefaultInstance().id;
  private Object name = PlayerInfo5.getDefaultInstance().name;
  private long lastLogin = PlayerInfo5.getDefaultInstance().lastLogin;
  private int level = PlayerInfo5.getDefaultInstance().level;
  private int vipLevel = PlayerInfo5.getDefaultInstance().vipLevel;
  private int gold = PlayerInfo5.getDefaultInstance().gold;
  private int diamonds = PlayerInfo5.getDefaultInstance().diamonds;
  private int stamina = PlayerInfo5.getDefaultInstance().stamina;
  private int maxStamina = PlayerInfo5.getDefaultInstance().maxStamina;
  private List<SettingsMessage> heroes = new ArrayList<SettingsMessage>();
  private List<ScoreEntry> items = new ArrayList<ScoreEntry>();
  private SettingsMessage commander = PlayerInfo5.getDefaultInstance().commander;
  private int rank = PlayerInfo5.getDefaultInstance().rank;
  private int score = PlayerInfo5.getDefaultInstance().score;
  private List<ItemInfo> tasks = new ArrayList<ItemInfo>();

  private PlayerInfoBuilder5() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  PlayerInfoBuilder5(Object parent) {
  }

  static PlayerInfoBuilder5 create() {
    return new PlayerInfoBuilder5();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PlayerInfo5.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public PlayerInfo5 getDefaultInstanceForType() {
    return PlayerInfo5.getDefaultInstance();
  }

  public PlayerInfo5 build() {
    PlayerInfo5 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  PlayerInfo5 buildParsed() throws InvalidProtocolBufferException {
    PlayerInfo5 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public PlayerInfo5 buildPartial() {
    PlayerInfo5 result = new PlayerInfo5(this);
    result.id = id;
    result.name = name;
    result.lastLogin = lastLogin;
    result.level = level;
    result.vipLevel = vipLevel;
    result.gold = gold;
    result.diamonds = diamonds;
    result.stamina = stamina;
    result.maxStamina = maxStamina;
    result.heroes = Collections.unmodifiableList(new ArrayList<SettingsMessage>(heroes));
    result.items = Collections.unmodifiableList(new ArrayList<ScoreEntry>(items));
    result.commander = commander;
    result.rank = rank;
    result.score = score;
    result.tasks = Collections.unmodifiableList(new ArrayList<ItemInfo>(tasks));
    result.flags = flags;
    onBuilt();
    return result;
  }

  @Override
  public PlayerInfoBuilder5 mergeFrom(Message other) {
    if (other instanceof PlayerInfo5) {
      return mergeFrom((PlayerInfo5) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PlayerInfoBuilder5 mergeFrom(PlayerInfo5 other) {
    if (other == PlayerInfo5.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      id = other.id;
      flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      name = other.name;
      flags |= 0x2;
    }
    if ((other.flags & 0x4) != 0) {
      lastLogin = other.lastLogin;
      flags |= 0x4;
    }
    if ((other.flags & 0x8) != 0) {
      level = other.level;
      flags |= 0x8;
    }
    if ((other.flags & 0x10) != 0) {
      vipLevel = other.vipLevel;
      flags |= 0x10;
    }
    if ((other.flags & 0x20) != 0) {
      gold = other.gold;
      flags |= 0x20;
    }
    if ((other.flags & 0x40) != 0) {
      diamonds = other.diamonds;
      flags |= 0x40;
    }
    if ((other.flags & 0x80) != 0) {
      stamina = other.stamina;
      flags |= 0x80;
    }
    if ((other.flags & 0x100) != 0) {
      maxStamina = other.maxStamina;
      flags |= 0x100;
    }
    heroes.addAll(other.heroes);
    items.addAll(other.items);
    if ((other.flags & 0x200) != 0) {
      commander = (flags & 0x200) != 0 ? (SettingsMessage) commander.toBuilder().mergeFrom(other.commander).buildPartial() : other.commander;
      flags |= 0x200;
    }
    if ((other.flags & 0x400) != 0) {
      rank = other.rank;
      flags |= 0x400;
    }
    if ((other.flags & 0x800) != 0) {
      score = other.score;
      flags |= 0x800;
    }
    tasks.addAll(other.tasks);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public PlayerInfoBuilder5 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        flags |= 0x1;
        id = input.readInt64();
        break;
      }
      case 18: {
        flags |= 0x2;
        name = input.readBytes();
        break;
      }
      case 24: {
        flags |= 0x4;
        lastLogin = input.readInt64();
        break;
      }
      case 32: {
        flags |= 0x8;
        level = input.readInt32();
        break;
      }
      case 40: {
        flags |= 0x10;
        vipLevel = input.readInt32();
        break;
      }
      case 48: {
        flags |= 0x20;
        gold = input.readInt32();
        break;
      }
      case 56: {
        flags |= 0x40;
        diamonds = input.readInt32();
        break;
      }
      case 64: {
        flags |= 0x80;
        stamina = input.readInt32();
        break;
      }
      case 72: {
        flags |= 0x100;
        maxStamina = input.readInt32();
        break;
      }
      case 82: {
        Message.Builder subBuilder = SettingsMessage.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        heroes.add((SettingsMessage) subBuilder.buildPartial());
        break;
      }
      case 90: {
        Message.Builder subBuilder = ScoreEntry.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        items.add((ScoreEntry) subBuilder.buildPartial());
        break;
      }
      case 106: {
        Message.Builder subBuilder = SettingsMessage.getDefaultInstance().newBuilderForType();
        if ((flags & 0x200) != 0) {
          subBuilder.mergeFrom(commander);
        }
        input.readMessage(subBuilder, extensionRegistry);
        flags |= 0x200;
        commander = (SettingsMessage) subBuilder.buildPartial();
        break;
      }
      case 112: {
        flags |= 0x400;
        rank = input.readInt32();
        break;
      }
      case 120: {
        flags |= 0x800;
        score = input.readInt32();
        break;
      }
      case 130: {
        Message.Builder subBuilder = ItemInfo.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        tasks.add((ItemInfo) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public PlayerInfoBuilder5 setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    flags |= 0x2;
    name = value;
    onChanged();
    return this;
  }

  public int getHeroesCount() {
    return heroes.size();
  }

  public int getItemsCount() {
    return items.size();
  }

  public PlayerInfoBuilder5 setRank(int value) {
    flags |= 0x400;
    rank = value;
    onChanged();
    return this;
  }
}
