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
 * Builder of PlayerProfile3 (protobuf 2.4.1 style).
 */
public final class ChestOpenPacketBuilder extends GeneratedMessage.Builder<ChestOpenPacketBuilder> {
  private int bitField;
  private long userId = PlayerProfile3.getDefaultInstance().userId;
  private ReinforceDialogCloseListener messageType = PlayerProfile3.getDefaultInstance().messageType;
  private ItemMessage header = PlayerProfile3.getDefaultInstance().header;
  private ItemInfo resources = PlayerProfile3.getDefaultInstance().resources;
  private List<ProfileEntry> entries = new ArrayList<ProfileEntry>();
  private ConfigRef stats = PlayerProfile3.getDefaultInstance().stats;
  private boolean flaggedRaw = PlayerProfile3.getDefaultInstance().flaggedRaw;
  private boolean flagged = PlayerProfile3.getDefaultInstance().flagged;
  private Object nickname = PlayerProfile3.getDefaultInstance().nickname;
  private long totalScore = PlayerProfile3.getDefaultInstance().totalScore;
  private long bestScore = PlayerProfile3.getDefaultInstance().bestScore;
  private int rounds = PlayerProfile3.getDefaultInstance().rounds;
  private int tickets = PlayerProfile3.getDefaultInstance().tickets;
  private int coins = PlayerProfile3.getDefaultInstance().coins;
  private int tokens = PlayerProfile3.getDefaultInstance().tokens;
  private int gems = PlayerProfile3.getDefaultInstance().gems;
  private int medals = PlayerProfile3.getDefaultInstance().medals;
  private long timePlayed = PlayerProfile3.getDefaultInstance().timePlayed;
  private Object title = PlayerProfile3.getDefaultInstance().title;
  private int rank = PlayerProfile3.getDefaultInstance().rank;
  private Object guildName = PlayerProfile3.getDefaultInstance().guildName;
  private CurrencyType currency = PlayerProfile3.getDefaultInstance().currency;
  private SaleStatus saleState = PlayerProfile3.getDefaultInstance().saleState;
  private int level = PlayerProfile3.getDefaultInstance().level;
  private long experience = PlayerProfile3.getDefaultInstance().experience;
  private int wins = PlayerProfile3.getDefaultInstance().wins;
  private long losses = PlayerProfile3.getDefaultInstance().losses;
  private int draws = PlayerProfile3.getDefaultInstance().draws;
  private int streak = PlayerProfile3.getDefaultInstance().streak;
  private int points = PlayerProfile3.getDefaultInstance().points;
  private Report reserve = PlayerProfile3.getDefaultInstance().reserve;

  private ChestOpenPacketBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ChestOpenPacketBuilder(Object parent) {
  }

  static ChestOpenPacketBuilder create() {
    return new ChestOpenPacketBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PlayerProfile3.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public PlayerProfile3 getDefaultInstanceForType() {
    return PlayerProfile3.getDefaultInstance();
  }

  public PlayerProfile3 build() {
    PlayerProfile3 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  PlayerProfile3 buildParsed() throws InvalidProtocolBufferException {
    PlayerProfile3 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public PlayerProfile3 buildPartial() {
    PlayerProfile3 result = new PlayerProfile3(this);
    result.userId = userId;
    result.messageType = messageType;
    result.header = header;
    result.resources = resources;
    result.entries = Collections.unmodifiableList(new ArrayList<ProfileEntry>(entries));
    result.stats = stats;
    result.flaggedRaw = flaggedRaw;
    result.flagged = flagged;
    result.nickname = nickname;
    result.totalScore = totalScore;
    result.bestScore = bestScore;
    result.rounds = rounds;
    result.tickets = tickets;
    result.coins = coins;
    result.tokens = tokens;
    result.gems = gems;
    result.medals = medals;
    result.timePlayed = timePlayed;
    result.title = title;
    result.rank = rank;
    result.guildName = guildName;
    result.currency = currency;
    result.saleState = saleState;
    result.level = level;
    result.experience = experience;
    result.wins = wins;
    result.losses = losses;
    result.draws = draws;
    result.streak = streak;
    result.points = points;
    result.reserve = reserve;
    result.bitField = bitField;
    onBuilt();
    return result;
  }

  @Override
  public ChestOpenPacketBuilder mergeFrom(Message other) {
    if (other instanceof PlayerProfile3) {
      return mergeFrom((PlayerProfile3) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ChestOpenPacketBuilder mergeFrom(PlayerProfile3 other) {
    if (other == PlayerProfile3.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      userId = other.userId;
      bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      messageType = other.messageType;
      bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      header = (bitField & 0x4) != 0 ? (ItemMessage) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      resources = (bitField & 0x8) != 0 ? (ItemInfo) resources.toBuilder().mergeFrom(other.resources).buildPartial() : other.resources;
      bitField |= 0x8;
    }
    entries.addAll(other.entries);
    if ((other.bitField & 0x10) != 0) {
      stats = (bitField & 0x10) != 0 ? (ConfigRef) stats.toBuilder().mergeFrom(other.stats).buildPartial() : other.stats;
      bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      flaggedRaw = other.flaggedRaw;
      bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      flagged = other.flagged;
      bitField |= 0x40;
    }
    if ((other.bitField & 0x80) != 0) {
      nickname = other.nickname;
      bitField |= 0x80;
    }
    if ((other.bitField & 0x100) != 0) {
      totalScore = other.totalScore;
      bitField |= 0x100;
    }
    if ((other.bitField & 0x200) != 0) {
      bestScore = other.bestScore;
      bitField |= 0x200;
    }
    if ((other.bitField & 0x400) != 0) {
      rounds = other.rounds;
      bitField |= 0x400;
    }
    if ((other.bitField & 0x800) != 0) {
      tickets = other.tickets;
      bitField |= 0x800;
    }
    if ((other.bitField & 0x1000) != 0) {
      coins = other.coins;
      bitField |= 0x1000;
    }
    if ((other.bitField & 0x2000) != 0) {
      tokens = other.tokens;
      bitField |= 0x2000;
    }
    if ((other.bitField & 0x4000) != 0) {
      gems = other.gems;
      bitField |= 0x4000;
    }
    if ((other.bitField & 0x8000) != 0) {
      medals = other.medals;
      bitField |= 0x8000;
    }
    if ((other.bitField & 0x10000) != 0) {
      timePlayed = other.timePlayed;
      bitField |= 0x10000;
    }
    if ((other.bitField & 0x20000) != 0) {
      title = other.title;
      bitField |= 0x20000;
    }
    if ((other.bitField & 0x40000) != 0) {
      rank = other.rank;
      bitField |= 0x40000;
    }
    if ((other.bitField & 0x80000) != 0) {
      guildName = other.guildName;
      bitField |= 0x80000;
    }
    if ((other.bitField & 0x100000) != 0) {
      currency = other.currency;
      bitField |= 0x100000;
    }
    if ((other.bitField & 0x200000) != 0) {
      saleState = other.saleState;
      bitField |= 0x200000;
    }
    if ((other.bitField & 0x400000) != 0) {
      level = other.level;
      bitField |= 0x400000;
    }
    if ((other.bitField & 0x800000) != 0) {
      experience = other.experience;
      bitField |= 0x800000;
    }
    if ((other.bitField & 0x1000000) != 0) {
      wins = other.wins;
      bitField |= 0x1000000;
    }
    if ((other.bitField & 0x2000000) != 0) {
      losses = other.losses;
      bitField |= 0x2000000;
    }
    if ((other.bitField & 0x4000000) != 0) {
      draws = other.draws;
      bitField |= 0x4000000;
    }
    if ((other.bitField & 0x8000000) != 0) {
      streak = other.streak;
      bitField |= 0x8000000;
    }
    if ((other.bitField & 0x10000000) != 0) {
      points = other.points;
      bitField |= 0x10000000;
    }
    if ((other.bitField & 0x20000000) != 0) {
      reserve = (bitField & 0x20000000) != 0 ? (Report) reserve.toBuilder().mergeFrom(other.reserve).buildPartial() : other.reserve;
      bitField |= 0x20000000;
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
  public ChestOpenPacketBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        bitField |= 0x1;
        userId = input.readInt64();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ReinforceDialogCloseListener value = ReinforceDialogCloseListener.valueOf(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          bitField |= 0x2;
          messageType = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = ItemMessage.getDefaultInstance().newBuilderForType();
        if ((bitField & 0x4) != 0) {
          subBuilder.mergeFrom(header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x4;
        header = (ItemMessage) subBuilder.buildPartial();
        break;
      }
      case 34: {
        Message.Builder subBuilder = ItemInfo.getDefaultInstance().newBuilderForType();
        if ((bitField & 0x8) != 0) {
          subBuilder.mergeFrom(resources);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x8;
        resources = (ItemInfo) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = ProfileEntry.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        entries.add((ProfileEntry) subBuilder.buildPartial());
        break;
      }
      case 50: {
        Message.Builder subBuilder = ConfigRef.getDefaultInstance().newBuilderForType();
        if ((bitField & 0x10) != 0) {
          subBuilder.mergeFrom(stats);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x10;
        stats = (ConfigRef) subBuilder.buildPartial();
        break;
      }
      case 56: {
        bitField |= 0x20;
        flaggedRaw = input.readBool();
        break;
      }
      case 64: {
        bitField |= 0x40;
        flagged = input.readBool();
        break;
      }
      case 74: {
        bitField |= 0x80;
        nickname = input.readBytes();
        break;
      }
      case 80: {
        bitField |= 0x100;
        totalScore = input.readInt64();
        break;
      }
      case 88: {
        bitField |= 0x200;
        bestScore = input.readInt64();
        break;
      }
      case 96: {
        bitField |= 0x400;
        rounds = input.readInt32();
        break;
      }
      case 104: {
        bitField |= 0x800;
        tickets = input.readInt32();
        break;
      }
      case 112: {
        bitField |= 0x1000;
        coins = input.readInt32();
        break;
      }
      case 120: {
        bitField |= 0x2000;
        tokens = input.readInt32();
        break;
      }
      case 128: {
        bitField |= 0x4000;
        gems = input.readInt32();
        break;
      }
      case 136: {
        bitField |= 0x8000;
        medals = input.readInt32();
        break;
      }
      case 144: {
        bitField |= 0x10000;
        timePlayed = input.readInt64();
        break;
      }
      case 154: {
        bitField |= 0x20000;
        title = input.readBytes();
        break;
      }
      case 160: {
        bitField |= 0x40000;
        rank = input.readInt32();
        break;
      }
      case 170: {
        bitField |= 0x80000;
        guildName = input.readBytes();
        break;
      }
      case 176: {
        int rawValue = input.readEnum();
        CurrencyType value = CurrencyType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(22, rawValue);
        } else {
          bitField |= 0x100000;
          currency = value;
        }
        break;
      }
      case 184: {
        int rawValue = input.readEnum();
        SaleStatus value = SaleStatus.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(23, rawValue);
        } else {
          bitField |= 0x200000;
          saleState = value;
        }
        break;
      }
      case 192: {
        bitField |= 0x400000;
        level = input.readInt32();
        break;
      }
      case 200: {
        bitField |= 0x800000;
        experience = input.readInt64();
        break;
      }
      case 208: {
        bitField |= 0x1000000;
        wins = input.readInt32();
        break;
      }
      case 216: {
        bitField |= 0x2000000;
        losses = input.readInt64();
        break;
      }
      case 224: {
        bitField |= 0x4000000;
        draws = input.readInt32();
        break;
      }
      case 232: {
        bitField |= 0x8000000;
        streak = input.readInt32();
        break;
      }
      case 240: {
        bitField |= 0x10000000;
        points = input.readInt32();
        break;
      }
      case 250: {
        Message.Builder subBuilder = Report.getDefaultInstance().newBuilderForType();
        if ((bitField & 0x20000000) != 0) {
          subBuilder.mergeFrom(reserve);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x20000000;
        reserve = (Report) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public ChestOpenPacketBuilder setUserId(long value) {
    bitField |= 0x1;
    userId = value;
    onChanged();
    return this;
  }

  public ChestOpenPacketBuilder setMessageType(ReinforceDialogCloseListener value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x2;
    messageType = value;
    onChanged();
    return this;
  }

  public ChestOpenPacketBuilder setHeader(ItemMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x4;
    header = value;
    onChanged();
    return this;
  }

  public int getEntriesCount() {
    return entries.size();
  }

  public ChestOpenPacketBuilder setNickname(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x80;
    nickname = value;
    onChanged();
    return this;
  }

  public ChestOpenPacketBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x20000;
    title = value;
    onChanged();
    return this;
  }

  public ChestOpenPacketBuilder setRank(int value) {
    bitField |= 0x40000;
    rank = value;
    onChanged();
    return this;
  }

  public ChestOpenPacketBuilder setCurrency(CurrencyType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x100000;
    currency = value;
    onChanged();
    return this;
  }

  public ChestOpenPacketBuilder setLevel(int value) {
    bitField |= 0x400000;
    level = value;
    onChanged();
    return this;
  }

  public ChestOpenPacketBuilder setPoints(int value) {
    bitField |= 0x10000000;
    points = value;
    onChanged();
    return this;
  }

  public ChestOpenPacketBuilder setReserve(Report value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x20000000;
    reserve = value;
    onChanged();
    return this;
  }

  public ChestOpenPacketBuilder setReserve(ReportBuilder builderForValue) {
    return setReserve(builderForValue.build());
  }
}
