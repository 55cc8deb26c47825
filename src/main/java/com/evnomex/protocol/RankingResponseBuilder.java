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
 * Builder of RankingResponse (protobuf 2.4.1 style).
 */
public final class RankingResponseBuilder extends GeneratedMessage.Builder<RankingResponseBuilder> {
  private int bitField0_;
  private CommandHeader header = RankingResponse.getDefaultInstance().header;
  private ResultCode status = RankingResponse.getDefaultInstance().status;
  private RankType prestige = RankingResponse.getDefaultInstance().prestige;
  private PlayerProgress summary = RankingResponse.getDefaultInstance().summary;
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

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  RankingResponseBuilder(Object parent) {
  }

  static RankingResponseBuilder create() {
    return new RankingResponseBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return RankingResponse.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public RankingResponse getDefaultInstanceForType() {
    return RankingResponse.getDefaultInstance();
  }

  public RankingResponse build() {
    RankingResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  RankingResponse buildParsed() throws InvalidProtocolBufferException {
    RankingResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public RankingResponse buildPartial() {
    RankingResponse result = new RankingResponse(this);
    result.header = header;
    result.status = status;
    result.prestige = prestige;
    result.summary = summary;
    result.badges = Collections.unmodifiableList(new ArrayList<PlayerProgress>(badges));
    result.stats = stats;
    result.achievements = Collections.unmodifiableList(new ArrayList<TroopRecord>(achievements));
    result.guild = guild;
    result.members = Collections.unmodifiableList(new ArrayList<BattleSummary>(members));
    result.inventory = inventory;
    result.items = Collections.unmodifiableList(new ArrayList<BattleRecord>(items));
    result.skills = skills;
    result.quests = Collections.unmodifiableList(new ArrayList<PlayerRecord>(quests));
    result.settings = settings;
    result.records = Collections.unmodifiableList(new ArrayList<TeamStatus>(records));
    result.bitField0_ = bitField0_;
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

  public RankingResponseBuilder mergeFrom(RankingResponse other) {
    if (other == RankingResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x1) != 0) {
      header = (bitField0_ & 0x1) != 0 ? (CommandHeader) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      bitField0_ |= 0x1;
    }
    if ((other.bitField0_ & 0x2) != 0) {
      status = other.status;
      bitField0_ |= 0x2;
    }
    if ((other.bitField0_ & 0x4) != 0) {
      prestige = other.prestige;
      bitField0_ |= 0x4;
    }
    if ((other.bitField0_ & 0x8) != 0) {
      summary = (bitField0_ & 0x8) != 0 ? (PlayerProgress) summary.toBuilder().mergeFrom(other.summary).buildPartial() : other.summary;
      bitField0_ |= 0x8;
    }
    badges.addAll(other.badges);
    if ((other.bitField0_ & 0x10) != 0) {
      stats = (bitField0_ & 0x10) != 0 ? (TroopRecord) stats.toBuilder().mergeFrom(other.stats).buildPartial() : other.stats;
      bitField0_ |= 0x10;
    }
    achievements.addAll(other.achievements);
    if ((other.bitField0_ & 0x20) != 0) {
      guild = (bitField0_ & 0x20) != 0 ? (BattleSummary) guild.toBuilder().mergeFrom(other.guild).buildPartial() : other.guild;
      bitField0_ |= 0x20;
    }
    members.addAll(other.members);
    if ((other.bitField0_ & 0x40) != 0) {
      inventory = (bitField0_ & 0x40) != 0 ? (BattleRecord) inventory.toBuilder().mergeFrom(other.inventory).buildPartial() : other.inventory;
      bitField0_ |= 0x40;
    }
    items.addAll(other.items);
    if ((other.bitField0_ & 0x80) != 0) {
      skills = (bitField0_ & 0x80) != 0 ? (PlayerRecord) skills.toBuilder().mergeFrom(other.skills).buildPartial() : other.skills;
      bitField0_ |= 0x80;
    }
    quests.addAll(other.quests);
    if ((other.bitField0_ & 0x100) != 0) {
      settings = (bitField0_ & 0x100) != 0 ? (TeamStatus) settings.toBuilder().mergeFrom(other.settings).buildPartial() : other.settings;
      bitField0_ |= 0x100;
    }
    records.addAll(other.records);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public RankingResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((bitField0_ & 0x1) != 0) {
          subBuilder.mergeFrom(header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0_ |= 0x1;
        header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          bitField0_ |= 0x2;
          status = value;
        }
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        RankType value = RankType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          bitField0_ |= 0x4;
          prestige = value;
        }
        break;
      }
      case 34: {
        Message.Builder subBuilder = PlayerProgress.getDefaultInstance().newBuilderForType();
        if ((bitField0_ & 0x8) != 0) {
          subBuilder.mergeFrom(summary);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0_ |= 0x8;
        summary = (PlayerProgress) subBuilder.buildPartial();
        break;
      }
      case 42: {
        Message.Builder subBuilder = PlayerProgress.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        badges.add((PlayerProgress) subBuilder.buildPartial());
        break;
      }
      case 50: {
        Message.Builder subBuilder = TroopRecord.getDefaultInstance().newBuilderForType();
        if ((bitField0_ & 0x10) != 0) {
          subBuilder.mergeFrom(stats);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0_ |= 0x10;
        stats = (TroopRecord) subBuilder.buildPartial();
        break;
      }
      case 58: {
        Message.Builder subBuilder = TroopRecord.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        achievements.add((TroopRecord) subBuilder.buildPartial());
        break;
      }
      case 66: {
        Message.Builder subBuilder = BattleSummary.getDefaultInstance().newBuilderForType();
        if ((bitField0_ & 0x20) != 0) {
          subBuilder.mergeFrom(guild);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0_ |= 0x20;
        guild = (BattleSummary) subBuilder.buildPartial();
        break;
      }
      case 74: {
        Message.Builder subBuilder = BattleSummary.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        members.add((BattleSummary) subBuilder.buildPartial());
        break;
      }
      case 82: {
        Message.Builder subBuilder = BattleRecord.getDefaultInstance().newBuilderForType();
        if ((bitField0_ & 0x40) != 0) {
          subBuilder.mergeFrom(inventory);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0_ |= 0x40;
        inventory = (BattleRecord) subBuilder.buildPartial();
        break;
      }
      case 90: {
        Message.Builder subBuilder = BattleRecord.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        items.add((BattleRecord) subBuilder.buildPartial());
        break;
      }
      case 98: {
        Message.Builder subBuilder = PlayerRecord.getDefaultInstance().newBuilderForType();
        if ((bitField0_ & 0x80) != 0) {
          subBuilder.mergeFrom(skills);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0_ |= 0x80;
        skills = (PlayerRecord) subBuilder.buildPartial();
        break;
      }
      case 106: {
        Message.Builder subBuilder = PlayerRecord.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        quests.add((PlayerRecord) subBuilder.buildPartial());
        break;
      }
      case 114: {
        Message.Builder subBuilder = TeamStatus.getDefaultInstance().newBuilderForType();
        if ((bitField0_ & 0x100) != 0) {
          subBuilder.mergeFrom(settings);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0_ |= 0x100;
        settings = (TeamStatus) subBuilder.buildPartial();
        break;
      }
      case 122: {
        Message.Builder subBuilder = TeamStatus.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        records.add((TeamStatus) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public int getBadgesCount() {
    return badges.size();
  }

  public int getAchievementsCount() {
    return achievements.size();
  }

  public int getMembersCount() {
    return members.size();
  }

  public int getItemsCount() {
    return items.size();
  }

  public int getRecordsCount() {
    return records.size();
  }
}
