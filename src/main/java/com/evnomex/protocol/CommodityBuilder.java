/*
 * Accumulates the fields of a Commodity message and turns them into a Commodity. Values arrive
 * three ways: typed setters (plus alias setters that forward to them), mergeFrom of another
 * Commodity, and mergeFrom of a CodedInputStream, which decodes wire tags one at a time. Each path
 * records presence in bitField, one bit per singular field. buildPartial copies both the values
 * and that mask into the new message. build and buildParsed add the initialization check on top of
 * buildPartial and differ only in the exception they throw.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of Commodity (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CommodityBuilder extends com.a.a.dc.Builder<CommodityBuilder> {
  /**
   * Presence mask. Bit 0x1 is userId, 0x2 messageType, 0x4 header, 0x8 resources and 0x10 stats,
   * and each later field in declaration order takes the next bit, ending at 0x20000000 for
   * reserve. entries has no bit; only its size shows whether it holds anything. Example: after
   * setUserId and setRank only, the mask is 0x1 | 0x40000 = 0x40001.
   */
  private int bitField;
  /**
   * Every field starts at the default instance's value, so a field that is never set or merged
   * reads the same as in an empty Commodity, and its bit stays clear.
   */
  private long userId = Commodity.getDefaultInstance().userId;
  private CommodityType messageType = Commodity.getDefaultInstance().messageType;
  private ItemMessage header = Commodity.getDefaultInstance().header;
  private ItemInfo resources = Commodity.getDefaultInstance().resources;
  /**
   * This builder owns the list and changes it in place through addEntries, setResource, merging
   * and parsing. buildPartial hands the message a copy, never this list.
   */
  private List<Resource> entries = new ArrayList<Resource>();
  private ConfigRef stats = Commodity.getDefaultInstance().stats;
  /**
   * flaggedRaw is field 7 (bit 0x20), the one setFlag writes. flagged is field 8 (bit 0x40), and
   * only merging and parsing reach it here.
   */
  private boolean flaggedRaw = Commodity.getDefaultInstance().flaggedRaw;
  private boolean flagged = Commodity.getDefaultInstance().flagged;
  /**
   * Declared as Object because setNickname stores a String while parsing stores whatever
   * com.a.a.f.a returns for the raw bytes; title and guildName work the same way.
   */
  private Object nickname = Commodity.getDefaultInstance().nickname;
  private long totalScore = Commodity.getDefaultInstance().totalScore;
  private long bestScore = Commodity.getDefaultInstance().bestScore;
  private int rounds = Commodity.getDefaultInstance().rounds;
  private int tickets = Commodity.getDefaultInstance().tickets;
  private int coins = Commodity.getDefaultInstance().coins;
  private int tokens = Commodity.getDefaultInstance().tokens;
  private int gems = Commodity.getDefaultInstance().gems;
  private int medals = Commodity.getDefaultInstance().medals;
  private long timePlayed = Commodity.getDefaultInstance().timePlayed;
  private Object title = Commodity.getDefaultInstance().title;
  private int rank = Commodity.getDefaultInstance().rank;
  private Object guildName = Commodity.getDefaultInstance().guildName;
  private CurrencyType currency = Commodity.getDefaultInstance().currency;
  private SaleStatus saleState = Commodity.getDefaultInstance().saleState;
  private int level = Commodity.getDefaultInstance().level;
  private long experience = Commodity.getDefaultInstance().experience;
  private int wins = Commodity.getDefaultInstance().wins;
  private long losses = Commodity.getDefaultInstance().losses;
  private int draws = Commodity.getDefaultInstance().draws;
  private int streak = Commodity.getDefaultInstance().streak;
  private int points = Commodity.getDefaultInstance().points;
  private Report reserve = Commodity.getDefaultInstance().reserve;

  private CommodityBuilder() {
  }

  /**
   * Takes a com.a.a.dg and passes it straight to the superclass constructor; create() uses the
   * no-argument form instead.
   */
  CommodityBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CommodityBuilder create() {
    return new CommodityBuilder();
  }


  public Commodity getDefaultInstanceForType() {
    return Commodity.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException when the partial message reports itself
   * uninitialized. buildParsed reports the same failure through com.a.a.dw instead.
   */
  public Commodity build() {
    Commodity result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Runs the same check as build, but converts the failure to InvalidProtocolBufferException form,
   * passes it to com.a.a.dw.a and throws what that returns, matching the exception type this
   * method declares.
   */
  Commodity buildParsed() throws com.a.a.dw {
    Commodity result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Copies every value and the presence mask into a new message without checking required fields.
   * Message-typed fields and strings are shared by reference. entries is copied into a new
   * unmodifiable list, so later addEntries or setResource calls on this builder cannot change a
   * message already built.
   */
  public Commodity buildPartial() {
    Commodity result = Commodity.newMessage(this);
    result.userId = this.userId;
    result.messageType = this.messageType;
    result.header = this.header;
    result.resources = this.resources;
    result.entries = Collections.unmodifiableList(new ArrayList<Resource>(this.entries));
    result.stats = this.stats;
    result.flaggedRaw = this.flaggedRaw;
    result.flagged = this.flagged;
    result.nickname = this.nickname;
    result.totalScore = this.totalScore;
    result.bestScore = this.bestScore;
    result.rounds = this.rounds;
    result.tickets = this.tickets;
    result.coins = this.coins;
    result.tokens = this.tokens;
    result.gems = this.gems;
    result.medals = this.medals;
    result.timePlayed = this.timePlayed;
    result.title = this.title;
    result.rank = this.rank;
    result.guildName = this.guildName;
    result.currency = this.currency;
    result.saleState = this.saleState;
    result.level = this.level;
    result.experience = this.experience;
    result.wins = this.wins;
    result.losses = this.losses;
    result.draws = this.draws;
    result.streak = this.streak;
    result.points = this.points;
    result.reserve = this.reserve;
    // The mask is copied along with the values, so the built message carries the same record of
    // which fields were set.
    result.bitField = this.bitField;
    // Runs on every buildPartial, including the ones isInitialized makes.
    onBuilt();
    return result;
  }

  @Override
  public CommodityBuilder mergeFrom(Message other) {
    if (other instanceof Commodity) {
      return mergeFrom((Commodity) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CommodityBuilder mergeFrom(Commodity other) {
    // This is an identity check only. Merging the shared default instance does nothing, not even
    // the unknown-field merge or onChanged. Any other empty Commodity still runs the whole body,
    // which then changes only unknown fields.
    if (other == Commodity.getDefaultInstance()) {
      return this;
    }
    // Scalars, strings and enums present in other overwrite this builder's value and set the same
    // bit. Fields absent from other stay as they are, so merging {userId=5} into {userId=3,
    // rank=2} gives userId=5, rank=2.
    if ((other.bitField & 0x1) != 0) {
      this.userId = other.userId;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.messageType = other.messageType;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      // Message fields merge recursively. If this builder already has header, other's header is
      // merged field by field into a copy of it; otherwise other's instance is taken as it is.
      // buildPartial keeps an incomplete sub-message from throwing here. stats, resources and
      // reserve follow the same rule.
      this.header = (this.bitField & 0x4) != 0 ? (ItemMessage) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.resources = (this.bitField & 0x8) != 0 ? (ItemInfo) this.resources.toBuilder().mergeFrom(other.resources).buildPartial() : other.resources;
      this.bitField |= 0x8;
    }
    // other's entries are appended after the existing ones with no de-duplication, so merging two
    // messages of 2 entries each leaves 4.
    this.entries.addAll(other.entries);
    if ((other.bitField & 0x10) != 0) {
      this.stats = (this.bitField & 0x10) != 0 ? (ConfigRef) this.stats.toBuilder().mergeFrom(other.stats).buildPartial() : other.stats;
      this.bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      this.flaggedRaw = other.flaggedRaw;
      this.bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      this.flagged = other.flagged;
      this.bitField |= 0x40;
    }
    if ((other.bitField & 0x80) != 0) {
      this.nickname = other.nickname;
      this.bitField |= 0x80;
    }
    if ((other.bitField & 0x100) != 0) {
      this.totalScore = other.totalScore;
      this.bitField |= 0x100;
    }
    if ((other.bitField & 0x200) != 0) {
      this.bestScore = other.bestScore;
      this.bitField |= 0x200;
    }
    if ((other.bitField & 0x400) != 0) {
      this.rounds = other.rounds;
      this.bitField |= 0x400;
    }
    if ((other.bitField & 0x800) != 0) {
      this.tickets = other.tickets;
      this.bitField |= 0x800;
    }
    if ((other.bitField & 0x1000) != 0) {
      this.coins = other.coins;
      this.bitField |= 0x1000;
    }
    if ((other.bitField & 0x2000) != 0) {
      this.tokens = other.tokens;
      this.bitField |= 0x2000;
    }
    if ((other.bitField & 0x4000) != 0) {
      this.gems = other.gems;
      this.bitField |= 0x4000;
    }
    if ((other.bitField & 0x8000) != 0) {
      this.medals = other.medals;
      this.bitField |= 0x8000;
    }
    if ((other.bitField & 0x10000) != 0) {
      this.timePlayed = other.timePlayed;
      this.bitField |= 0x10000;
    }
    if ((other.bitField & 0x20000) != 0) {
      this.title = other.title;
      this.bitField |= 0x20000;
    }
    if ((other.bitField & 0x40000) != 0) {
      this.rank = other.rank;
      this.bitField |= 0x40000;
    }
    if ((other.bitField & 0x80000) != 0) {
      this.guildName = other.guildName;
      this.bitField |= 0x80000;
    }
    if ((other.bitField & 0x100000) != 0) {
      this.currency = other.currency;
      this.bitField |= 0x100000;
    }
    if ((other.bitField & 0x200000) != 0) {
      this.saleState = other.saleState;
      this.bitField |= 0x200000;
    }
    if ((other.bitField & 0x400000) != 0) {
      this.level = other.level;
      this.bitField |= 0x400000;
    }
    if ((other.bitField & 0x800000) != 0) {
      this.experience = other.experience;
      this.bitField |= 0x800000;
    }
    if ((other.bitField & 0x1000000) != 0) {
      this.wins = other.wins;
      this.bitField |= 0x1000000;
    }
    if ((other.bitField & 0x2000000) != 0) {
      this.losses = other.losses;
      this.bitField |= 0x2000000;
    }
    if ((other.bitField & 0x4000000) != 0) {
      this.draws = other.draws;
      this.bitField |= 0x4000000;
    }
    if ((other.bitField & 0x8000000) != 0) {
      this.streak = other.streak;
      this.bitField |= 0x8000000;
    }
    if ((other.bitField & 0x10000000) != 0) {
      this.points = other.points;
      this.bitField |= 0x10000000;
    }
    if ((other.bitField & 0x20000000) != 0) {
      this.reserve = (this.bitField & 0x20000000) != 0 ? (Report) this.reserve.toBuilder().mergeFrom(other.reserve).buildPartial() : other.reserve;
      this.bitField |= 0x20000000;
    }
    // Adds other's unknown fields to this builder's, so values the typed fields could not hold are
    // carried along.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public CommodityBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so parsing into a used builder adds to them
    // instead of replacing them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at the end of input; the collected unknown fields are stored before
      // returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      // Tags with no case go to parseUnknownField, and a false result ends parsing the same way
      // tag 0 does. A switch chooses by value, so this label's place before the field cases does
      // not matter.
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.bitField |= 0x1;
        this.userId = input.readInt64();
        break;
      }
      case 16: {
        // A number that fromId does not know (it returns null) is kept as unknown varint field 2
        // and leaves messageType and bit 0x2 unchanged. A value such as 9 is therefore kept rather
        // than dropped.
        int rawValue = input.readEnum();
        CommodityType value = CommodityType.fromId(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.messageType = value;
        }
        break;
      }
      case 26: {
        // Starts from the existing header when one is set, so a second occurrence of field 3
        // merges into the first instead of replacing it.
        Message.Builder subBuilder = ItemMessage.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x4) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x4;
        this.header = (ItemMessage) subBuilder.buildPartial();
        break;
      }
      case 34: {
        Message.Builder subBuilder = ItemInfo.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x8) != 0) {
          subBuilder.mergeFrom(this.resources);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x8;
        this.resources = (ItemInfo) subBuilder.buildPartial();
        break;
      }
      case 42: {
        // Each occurrence of field 5 adds one new Resource. Nothing is merged with earlier
        // entries, and no bit is set.
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.entries.add((Resource) subBuilder.buildPartial());
        break;
      }
      case 50: {
        Message.Builder subBuilder = ConfigRef.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x10) != 0) {
          subBuilder.mergeFrom(this.stats);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x10;
        this.stats = (ConfigRef) subBuilder.buildPartial();
        break;
      }
      case 56: {
        this.bitField |= 0x20;
        this.flaggedRaw = input.readBool();
        break;
      }
      case 64: {
        this.bitField |= 0x40;
        this.flagged = input.readBool();
        break;
      }
      case 74: {
        this.bitField |= 0x80;
        // Tags 74, 154 and 170 are fields 9, 19 and 21 length-delimited (for example 9 << 3 | 2 =
        // 74); each stores com.a.a.f.a applied to the raw bytes.
        this.nickname = com.a.a.f.a(input.readBytes());
        break;
      }
      case 80: {
        this.bitField |= 0x100;
        this.totalScore = input.readInt64();
        break;
      }
      case 88: {
        this.bitField |= 0x200;
        this.bestScore = input.readInt64();
        break;
      }
      case 96: {
        this.bitField |= 0x400;
        this.rounds = input.readInt32();
        break;
      }
      case 104: {
        this.bitField |= 0x800;
        this.tickets = input.readInt32();
        break;
      }
      case 112: {
        this.bitField |= 0x1000;
        this.coins = input.readInt32();
        break;
      }
      case 120: {
        this.bitField |= 0x2000;
        this.tokens = input.readInt32();
        break;
      }
      case 128: {
        this.bitField |= 0x4000;
        this.gems = input.readInt32();
        break;
      }
      case 136: {
        this.bitField |= 0x8000;
        this.medals = input.readInt32();
        break;
      }
      case 144: {
        this.bitField |= 0x10000;
        this.timePlayed = input.readInt64();
        break;
      }
      case 154: {
        this.bitField |= 0x20000;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      case 160: {
        this.bitField |= 0x40000;
        this.rank = input.readInt32();
        break;
      }
      case 170: {
        this.bitField |= 0x80000;
        this.guildName = com.a.a.f.a(input.readBytes());
        break;
      }
      case 176: {
        int rawValue = input.readEnum();
        // Tag 176 is field 22 as a varint. An unknown currency number goes to unknown field 22,
        // and SaleStatus below does the same under field 23 (tag 184).
        CurrencyType value = CurrencyType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(22, rawValue);
        } else {
          this.bitField |= 0x100000;
          this.currency = value;
        }
        break;
      }
      case 184: {
        int rawValue = input.readEnum();
        SaleStatus value = SaleStatus.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(23, rawValue);
        } else {
          this.bitField |= 0x200000;
          this.saleState = value;
        }
        break;
      }
      case 192: {
        this.bitField |= 0x400000;
        this.level = input.readInt32();
        break;
      }
      case 200: {
        this.bitField |= 0x800000;
        this.experience = input.readInt64();
        break;
      }
      case 208: {
        this.bitField |= 0x1000000;
        this.wins = input.readInt32();
        break;
      }
      case 216: {
        this.bitField |= 0x2000000;
        this.losses = input.readInt64();
        break;
      }
      case 224: {
        this.bitField |= 0x4000000;
        this.draws = input.readInt32();
        break;
      }
      case 232: {
        this.bitField |= 0x8000000;
        this.streak = input.readInt32();
        break;
      }
      case 240: {
        this.bitField |= 0x10000000;
        this.points = input.readInt32();
        break;
      }
      case 250: {
        // Field 31, the last case, follows the same merge-with-existing rule as header.
        Message.Builder subBuilder = Report.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x20000000) != 0) {
          subBuilder.mergeFrom(this.reserve);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x20000000;
        this.reserve = (Report) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  /**
   * Each setter sets the field's bit, stores the value and calls onChanged, returning this so
   * calls can chain. Setters taking an object throw NullPointerException before touching any
   * state, so a rejected null leaves the builder unchanged.
   */
  public CommodityBuilder setUserId(long value) {
    this.bitField |= 0x1;
    this.userId = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setHeader(ItemMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.header = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setHeader(TreasureItemBuilder builderForValue) {
    // Calls build(), so an incomplete TreasureItemBuilder throws UninitializedMessageException
    // before anything here changes.
    return setHeader(builderForValue.build());
  }

  public int getEntriesCount() {
    return this.entries.size();
  }

  /**
   * Writes flaggedRaw (field 7, bit 0x20), not flagged.
   */
  public CommodityBuilder setFlag(boolean value) {
    this.bitField |= 0x20;
    this.flaggedRaw = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setNickname(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x80;
    this.nickname = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x20000;
    this.title = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setRank(int value) {
    this.bitField |= 0x40000;
    this.rank = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setCurrency(CurrencyType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x100000;
    this.currency = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setLevel(int value) {
    this.bitField |= 0x400000;
    this.level = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setPoints(int value) {
    this.bitField |= 0x10000000;
    this.points = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setReserve(Report value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x20000000;
    this.reserve = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setReserve(ReportBuilder builderForValue) {
    // Calls build(), so an incomplete ReportBuilder throws before reserve or its bit is touched.
    return setReserve(builderForValue.build());
  }

  public CommodityBuilder setMessageType(CommodityType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.messageType = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setResources(ItemInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x8;
    this.resources = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setResources(ItemInfoBuilder builderForValue) {
    return setResources(builderForValue.build());
  }

  public CommodityBuilder setStats(ConfigRef value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x10;
    this.stats = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setStats(ConfigRefBuilder builderForValue) {
    return setStats(builderForValue.build());
  }

  public CommodityBuilder setRounds(int value) {
    this.bitField |= 0x400;
    this.rounds = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setExperience(long value) {
    this.bitField |= 0x800000;
    this.experience = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setGems(int value) {
    this.bitField |= 0x4000;
    this.gems = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setTimePlayed(long value) {
    this.bitField |= 0x10000;
    this.timePlayed = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setTotalScore(long value) {
    this.bitField |= 0x100;
    this.totalScore = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setTickets(int value) {
    this.bitField |= 0x800;
    this.tickets = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setWins(int value) {
    this.bitField |= 0x1000000;
    this.wins = value;
    onChanged();
    return this;
  }

  public CommodityBuilder setStreak(int value) {
    this.bitField |= 0x8000000;
    this.streak = value;
    onChanged();
    return this;
  }

  public CommodityBuilder addEntries(Resource value) {
    // The null check comes before the add, so the list never holds null.
    if (value == null) {
      throw new NullPointerException();
    }
    this.entries.add(value);
    onChanged();
    return this;
  }

  // The shop, sale and chest screens set the goods packet under their own names; by the accessor
  // table (DescriptorAssigner2: Id, Type, Treasure, Equips, Res, Chest, IsNew, IsHot, IconUrl,
  // TimeOnShelves, TimeOffShelves, Units, BuyPrice, ..., MerchantId, ..., CfgNo, CityId, Index,
  // ConsignId, MaxQuantum, CurQuantum, ...): goods id and chest id = Id, item type = Type, count =
  // Units, quantity = CurQuantum, player id = MerchantId (the sale screen sets the seller's id
  // there), seller icon = IconUrl, goods level = CfgNo (the field the builder keeps as level), price
  // = BuyPrice, timestamp = TimeOnShelves, version = Index, and the one resource = Res.

  public CommodityBuilder setId(long value) {
    // Each alias setter forwards to the typed setter in its body and so sets that field's bit.
    // setId and setGoodsId both write userId, so whichever runs last wins.
    return setUserId(value);
  }

  public CommodityBuilder setGoodsId(long value) {
    return setUserId(value);
  }

  public CommodityBuilder setItemType(CommodityType value) {
    return setMessageType(value);
  }

  public CommodityBuilder setCount(int value) {
    return setRounds(value);
  }

  public CommodityBuilder setQuantity(int value) {
    return setStreak(value);
  }

  public CommodityBuilder setPlayerId(long value) {
    return setTimePlayed(value);
  }

  public CommodityBuilder setSellerIcon(String value) {
    return setNickname(value);
  }

  public CommodityBuilder setGoodsLevel(int value) {
    return setLevel(value);
  }

  public CommodityBuilder setPrice(int value) {
    return setTickets(value);
  }

  public CommodityBuilder setTimestamp(long value) {
    return setTotalScore(value);
  }

  public CommodityBuilder setVersion(int value) {
    return setWins(value);
  }

  public CommodityBuilder setResource(Resource value) {
    // Clears entries first so the result holds exactly this one resource. A null value still
    // clears the list before addEntries throws, leaving zero entries.
    this.entries.clear();
    return addEntries(value);
  }

  public CommodityBuilder setResource(ResourceBuilder builderForValue) {
    // build() throws for an incomplete builder before entries is cleared, so a failure here leaves
    // the list intact.
    return setResource(builderForValue.build());
  }

  // The equipment shop pays with wood or iron and sends which in the goods' Currency (field 22), by
  // its number (0 wood, 1 iron).
  public CommodityBuilder setResType(com.evnomex.proto.ResType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Maps by enum number through CurrencyType.forNumber. A number CurrencyType does not have
    // gives null, and setCurrency then throws NullPointerException with currency unchanged.
    return setCurrency(CurrencyType.forNumber(value.getNumber()));
  }
}
