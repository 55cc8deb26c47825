/*
 * Holds the fields of a RankingResponse and produces RankingResponse messages from them. Values
 * come from a few setters, from merging another message, or from decoding the protocol-buffer wire
 * format. Nine singular fields (seven messages and two enums) record presence in bits of
 * bitField0_; six repeated fields are plain lists with no presence bit. buildPartial produces the
 * message, build and buildParsed add an initialization check, and isInitialized answers by
 * building a partial message and asking it. Among the setters, only header, status and records can
 * be changed directly; the other fields are filled only by merging or parsing.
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
 * Builder of RankingResponse (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class RankingResponseBuilder extends com.a.a.dc.Builder<RankingResponseBuilder> {
  /**
   * Presence mask: 0x1 header, 0x2 status, 0x4 prestige, 0x8 summary, 0x10 stats, 0x20 guild, 0x40
   * inventory, 0x80 skills, 0x100 settings. Bits are only OR-ed in here and never cleared, and the
   * mask is copied into every built message.
   */
  private int bitField0_;
  /**
   * Singular fields start from the default instance's values, so an unset field is never null.
   * Only the presence bit distinguishes "unset" from "set to the default".
   */
  private CommandHeader header = RankingResponse.getDefaultInstance().header;
  private ResultCode status = RankingResponse.getDefaultInstance().status;
  private RankType prestige = RankingResponse.getDefaultInstance().prestige;
  private PlayerProgress summary = RankingResponse.getDefaultInstance().summary;
  /**
   * Repeated fields start empty and are owned by this builder. buildPartial hands out copies,
   * never these lists.
   */
  private List<PlayerProgress> badges = new ArrayList<PlayerProgress>();
  private TroopRecord stats = RankingResponse.getDefaultInstance().stats;
  private List<TroopRecord> achievements = new ArrayList<TroopRecord>();
  private BattleSummary guild = RankingResponse.getDefaultInstance().guild;
  private List<BattleSummary> members = new ArrayList<BattleSummary>();
  private BattleRecord inventory = RankingResponse.getDefaultInstance().inventory;
  private List<BattleRecord> items = new ArrayList<BattleRecord>();
  private PlayerRecord skills = RankingResponse.getDefaultInstance().skills;
  private List<PlayerRecord> quests = new ArrayList<PlayerRecord>();
  private TeamStatus settings = RankingResponse.getDefaultInstance().settings;
  private List<TeamStatus> records = new ArrayList<TeamStatus>();

  private RankingResponseBuilder() {
  }

  RankingResponseBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static RankingResponseBuilder create() {
    return new RankingResponseBuilder();
  }


  public RankingResponse getDefaultInstanceForType() {
    return RankingResponse.getDefaultInstance();
  }

  public RankingResponse build() {
    RankingResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parsing path: a missing required field is converted with
   * asInvalidProtocolBufferException, so it is reported as bad input rather than as
   * UninitializedMessageException.
   */
  RankingResponse buildParsed() throws com.a.a.dw {
    RankingResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Creates the message through RankingResponse.newMessage and fills it without checking
   * initialization. Each list is copied into a new unmodifiable ArrayList, so later appends to
   * this builder do not reach messages already built.
   */
  public RankingResponse buildPartial() {
    RankingResponse result = RankingResponse.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    result.prestige = this.prestige;
    result.summary = this.summary;
    result.badges = Collections.unmodifiableList(new ArrayList<PlayerProgress>(this.badges));
    result.stats = this.stats;
    result.achievements = Collections.unmodifiableList(new ArrayList<TroopRecord>(this.achievements));
    result.guild = this.guild;
    result.members = Collections.unmodifiableList(new ArrayList<BattleSummary>(this.members));
    result.inventory = this.inventory;
    result.items = Collections.unmodifiableList(new ArrayList<BattleRecord>(this.items));
    result.skills = this.skills;
    result.quests = Collections.unmodifiableList(new ArrayList<PlayerRecord>(this.quests));
    result.settings = this.settings;
    result.records = Collections.unmodifiableList(new ArrayList<TeamStatus>(this.records));
    result.bitField0_ = this.bitField0_;
    onBuilt();
    return result;
  }

  @Override
  public RankingResponseBuilder mergeFrom(Message other) {
    if (other instanceof RankingResponse) {
      return mergeFrom((RankingResponse) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Message fields present in other are merged into set values here, or replace unset ones. Enum
   * fields overwrite, and lists are appended with this builder's entries first. Merging the same
   * message twice duplicates its list entries.
   */
  public RankingResponseBuilder mergeFrom(RankingResponse other) {
    // The default instance is skipped by identity, with no onChanged call.
    if (other == RankingResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x1) != 0) {
      // If header is set on both sides, the result is this header with other's fields merged over
      // it. If it is set only in other, other.header is used as it is.
      this.header = (this.bitField0_ & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0_ |= 0x1;
    }
    if ((other.bitField0_ & 0x2) != 0) {
      this.status = other.status;
      this.bitField0_ |= 0x2;
    }
    if ((other.bitField0_ & 0x4) != 0) {
      this.prestige = other.prestige;
      this.bitField0_ |= 0x4;
    }
    if ((other.bitField0_ & 0x8) != 0) {
      this.summary = (this.bitField0_ & 0x8) != 0 ? (PlayerProgress) this.summary.toBuilder().mergeFrom(other.summary).buildPartial() : other.summary;
      this.bitField0_ |= 0x8;
    }
    // Lists are appended without regard to bits. For example, badges of sizes 1 and 4 give 5
    // entries.
    this.badges.addAll(other.badges);
    if ((other.bitField0_ & 0x10) != 0) {
      this.stats = (this.bitField0_ & 0x10) != 0 ? (TroopRecord) this.stats.toBuilder().mergeFrom(other.stats).buildPartial() : other.stats;
      this.bitField0_ |= 0x10;
    }
    this.achievements.addAll(other.achievements);
    if ((other.bitField0_ & 0x20) != 0) {
      this.guild = (this.bitField0_ & 0x20) != 0 ? (BattleSummary) this.guild.toBuilder().mergeFrom(other.guild).buildPartial() : other.guild;
      this.bitField0_ |= 0x20;
    }
    this.members.addAll(other.members);
    if ((other.bitField0_ & 0x40) != 0) {
      this.inventory = (this.bitField0_ & 0x40) != 0 ? (BattleRecord) this.inventory.toBuilder().mergeFrom(other.inventory).buildPartial() : other.inventory;
      this.bitField0_ |= 0x40;
    }
    this.items.addAll(other.items);
    if ((other.bitField0_ & 0x80) != 0) {
      this.skills = (this.bitField0_ & 0x80) != 0 ? (PlayerRecord) this.skills.toBuilder().mergeFrom(other.skills).buildPartial() : other.skills;
      this.bitField0_ |= 0x80;
    }
    this.quests.addAll(other.quests);
    if ((other.bitField0_ & 0x100) != 0) {
      this.settings = (this.bitField0_ & 0x100) != 0 ? (TeamStatus) this.settings.toBuilder().mergeFrom(other.settings).buildPartial() : other.settings;
      this.bitField0_ |= 0x100;
    }
    this.records.addAll(other.records);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Answers by running buildPartial on every call and checking the result. Each call therefore
   * copies all six lists, and the cost grows with their sizes.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public RankingResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Unknown fields are collected locally, starting from those already held, and stored only when
    // parsing ends normally. If an exception is thrown mid-stream, they are discarded while
    // already-parsed known fields remain.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unlisted tags are kept in unknownFields by parseUnknownField. A false return stops
        // parsing exactly as tag 0 does.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A repeated header on the wire is merged into the existing one before the bit is set, so
        // later occurrences add to earlier ones.
        if ((this.bitField0_ & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0_ |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // An unmapped status number is stored as varint field 2 in unknownFields, leaving status
        // and bit 0x2 unchanged.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0_ |= 0x2;
          this.status = value;
        }
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        RankType value = RankType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField0_ |= 0x4;
          this.prestige = value;
        }
        break;
      }
      case 34: {
        Message.Builder subBuilder = PlayerProgress.getDefaultInstance().newBuilderForType();
        if ((this.bitField0_ & 0x8) != 0) {
          subBuilder.mergeFrom(this.summary);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0_ |= 0x8;
        this.summary = (PlayerProgress) subBuilder.buildPartial();
        break;
      }
      case 42: {
        // Each tag-42 occurrence becomes one new badges element, appended in wire order with no
        // merging.
        Message.Builder subBuilder = PlayerProgress.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.badges.add((PlayerProgress) subBuilder.buildPartial());
        break;
      }
      case 50: {
        Message.Builder subBuilder = TroopRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0_ & 0x10) != 0) {
          subBuilder.mergeFrom(this.stats);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0_ |= 0x10;
        this.stats = (TroopRecord) subBuilder.buildPartial();
        break;
      }
      case 58: {
        Message.Builder subBuilder = TroopRecord.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.achievements.add((TroopRecord) subBuilder.buildPartial());
        break;
      }
      case 66: {
        Message.Builder subBuilder = BattleSummary.getDefaultInstance().newBuilderForType();
        if ((this.bitField0_ & 0x20) != 0) {
          subBuilder.mergeFrom(this.guild);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0_ |= 0x20;
        this.guild = (BattleSummary) subBuilder.buildPartial();
        break;
      }
      case 74: {
        Message.Builder subBuilder = BattleSummary.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.members.add((BattleSummary) subBuilder.buildPartial());
        break;
      }
      case 82: {
        Message.Builder subBuilder = BattleRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0_ & 0x40) != 0) {
          subBuilder.mergeFrom(this.inventory);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0_ |= 0x40;
        this.inventory = (BattleRecord) subBuilder.buildPartial();
        break;
      }
      case 90: {
        Message.Builder subBuilder = BattleRecord.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.items.add((BattleRecord) subBuilder.buildPartial());
        break;
      }
      case 98: {
        Message.Builder subBuilder = PlayerRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0_ & 0x80) != 0) {
          subBuilder.mergeFrom(this.skills);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0_ |= 0x80;
        this.skills = (PlayerRecord) subBuilder.buildPartial();
        break;
      }
      case 106: {
        Message.Builder subBuilder = PlayerRecord.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.quests.add((PlayerRecord) subBuilder.buildPartial());
        break;
      }
      case 114: {
        Message.Builder subBuilder = TeamStatus.getDefaultInstance().newBuilderForType();
        if ((this.bitField0_ & 0x100) != 0) {
          subBuilder.mergeFrom(this.settings);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0_ |= 0x100;
        this.settings = (TeamStatus) subBuilder.buildPartial();
        break;
      }
      case 122: {
        Message.Builder subBuilder = TeamStatus.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.records.add((TeamStatus) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  /**
   * Rejects null before any change, then sets bit 0x1 and calls onChanged. A later call replaces
   * the header rather than merging it.
   */
  public RankingResponseBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Calls build() on the given builder and passes the result to setHeader(CommandHeader), so this
   * builder keeps no link to the nested builder.
   */
  public RankingResponseBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public RankingResponseBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  /**
   * Sizes reflect the builder's current lists, including entries appended by merging or parsing.
   */
  public int getBadgesCount() {
    return this.badges.size();
  }

  public int getAchievementsCount() {
    return this.achievements.size();
  }

  public int getMembersCount() {
    return this.members.size();
  }

  public int getItemsCount() {
    return this.items.size();
  }

  /**
   * Appends to records, the list parsed from tag 122 (field 15). Duplicates are kept.
   */
  public RankingResponseBuilder addRecords(TeamStatus value) {
    this.records.add(value);
    onChanged();
    return this;
  }

  /**
   * Builds the given TeamStatusBuilder once and appends that snapshot; later changes to the nested
   * builder are not seen here.
   */
  public RankingResponseBuilder addRecords(TeamStatusBuilder builderForValue) {
    return addRecords(builderForValue.build());
  }

  public int getRecordsCount() {
    return this.records.size();
  }
}
