/*
 * Builds ProfileSummary messages from setters, from another ProfileSummary, or from wire data. It
 * holds singular fields guarded by bits in flags and repeated fields kept as mutable ArrayLists.
 * On a merge, singular fields are overwritten, or merged recursively when they are messages.
 * Repeated fields are always appended. buildPartial snapshots every list into an unmodifiable
 * copy, so changing the builder later leaves built messages untouched. badges, reports and notes
 * are always given the default instance's values.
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
 * Builder of ProfileSummary (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of badges, reports, notes, so those entries stay in the unknown fields.
 */
public final class ProfileSummaryBuilder extends com.a.a.dc.Builder<ProfileSummaryBuilder> {
  /**
   * Presence bits: 0x1 header, 0x2 status, 0x4 level, 0x8 rank, 0x10 detail, 0x20 updatedAt, 0x40
   * stage, 0x80 phase, 0x100 total. Repeated fields have no bit; an empty list means absent.
   */
  private int flags;
  private CommandHeader header = ProfileSummary.getDefaultInstance().header;
  private ResultCode status = ProfileSummary.getDefaultInstance().status;
  /**
   * Repeated fields start empty and are owned by this builder; built messages receive copies,
   * never these lists.
   */
  private List<TypedValue> entries = new ArrayList<TypedValue>();
  private List<ScoreEntry> scores = new ArrayList<ScoreEntry>();
  private List<Long> ids = new ArrayList<Long>();
  /**
   * Scalars start at the default instance's values, so an unset level reads the same as the
   * default message's level.
   */
  private int level = ProfileSummary.getDefaultInstance().level;
  private int rank = ProfileSummary.getDefaultInstance().rank;
  private Position detail = ProfileSummary.getDefaultInstance().detail;
  private List<SettingsMessage> tags = new ArrayList<SettingsMessage>();
  private List<StudiedTech> medals = new ArrayList<StudiedTech>();
  private List<RewardEntry> trophies = new ArrayList<RewardEntry>();
  private long updatedAt = ProfileSummary.getDefaultInstance().updatedAt;
  private List<ScoreEntry> links = new ArrayList<ScoreEntry>();
  private int stage = ProfileSummary.getDefaultInstance().stage;
  private int phase = ProfileSummary.getDefaultInstance().phase;
  private int total = ProfileSummary.getDefaultInstance().total;

  private ProfileSummaryBuilder() {
  }

  ProfileSummaryBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ProfileSummaryBuilder create() {
    return new ProfileSummaryBuilder();
  }


  public ProfileSummary getDefaultInstanceForType() {
    return ProfileSummary.getDefaultInstance();
  }

  public ProfileSummary build() {
    ProfileSummary result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ProfileSummary buildParsed() throws com.a.a.dw {
    ProfileSummary result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ProfileSummary buildPartial() {
    ProfileSummary result = ProfileSummary.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    // Each list is copied and then wrapped, so adding to entries after this call cannot change the
    // returned message.
    result.entries = Collections.unmodifiableList(new ArrayList<TypedValue>(this.entries));
    result.scores = Collections.unmodifiableList(new ArrayList<ScoreEntry>(this.scores));
    result.ids = Collections.unmodifiableList(new ArrayList<Long>(this.ids));
    result.level = this.level;
    result.rank = this.rank;
    result.detail = this.detail;
    result.tags = Collections.unmodifiableList(new ArrayList<SettingsMessage>(this.tags));
    result.medals = Collections.unmodifiableList(new ArrayList<StudiedTech>(this.medals));
    result.trophies = Collections.unmodifiableList(new ArrayList<RewardEntry>(this.trophies));
    result.updatedAt = this.updatedAt;
    result.links = Collections.unmodifiableList(new ArrayList<ScoreEntry>(this.links));
    result.stage = this.stage;
    result.phase = this.phase;
    result.total = this.total;
    // These three do not come from builder state: every built message carries the default
    // instance's values for them.
    result.badges = ProfileSummary.getDefaultInstance().badges;
    result.reports = ProfileSummary.getDefaultInstance().reports;
    result.notes = ProfileSummary.getDefaultInstance().notes;
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public ProfileSummaryBuilder mergeFrom(Message other) {
    if (other instanceof ProfileSummary) {
      return mergeFrom((ProfileSummary) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ProfileSummaryBuilder mergeFrom(ProfileSummary other) {
    // Skipped only for the default instance itself; other messages always merge their lists and
    // unknown fields.
    if (other == ProfileSummary.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      // When both sides have a header, the two are merged; otherwise other's header is taken
      // whole.
      this.header = (this.flags & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      this.status = other.status;
      this.flags |= 0x2;
    }
    // Repeated fields concatenate: a builder with 2 entries merged with a message holding 3 ends
    // with 5, in that order.
    this.entries.addAll(other.entries);
    this.scores.addAll(other.scores);
    this.ids.addAll(other.ids);
    if ((other.flags & 0x4) != 0) {
      this.level = other.level;
      this.flags |= 0x4;
    }
    if ((other.flags & 0x8) != 0) {
      this.rank = other.rank;
      this.flags |= 0x8;
    }
    if ((other.flags & 0x10) != 0) {
      // detail merges recursively like header; the result is kept and bit 0x10 is set either way.
      this.detail = (this.flags & 0x10) != 0 ? (Position) this.detail.toBuilder().mergeFrom(other.detail).buildPartial() : other.detail;
      this.flags |= 0x10;
    }
    this.tags.addAll(other.tags);
    this.medals.addAll(other.medals);
    this.trophies.addAll(other.trophies);
    if ((other.flags & 0x20) != 0) {
      this.updatedAt = other.updatedAt;
      this.flags |= 0x20;
    }
    this.links.addAll(other.links);
    if ((other.flags & 0x40) != 0) {
      this.stage = other.stage;
      this.flags |= 0x40;
    }
    if ((other.flags & 0x80) != 0) {
      this.phase = other.phase;
      this.flags |= 0x80;
    }
    if ((other.flags & 0x100) != 0) {
      this.total = other.total;
      this.flags |= 0x100;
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
  public ProfileSummaryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Labels are field<<3|wireType. For example, 40 = 5<<3|0 (ids, varint), 66 = 8<<3|2
      // (detail), 104 = 13<<3|0 (updatedAt), 128 = 16<<3|0 (stage), and 152 = 19<<3|0 (total).
      // Fields 10, 14 and 18, and any label not listed, go to the default branch.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // If parseUnknownField returns false, the collected unknown fields are saved and reading
        // stops, as at tag 0.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.flags & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.flags |= 0x2;
          this.status = value;
        }
        break;
      }
      // Each occurrence of a repeated message field adds one new element; unlike header, nothing
      // is merged into earlier elements.
      case 26: {
        Message.Builder subBuilder = TypedValue.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.entries.add((TypedValue) subBuilder.buildPartial());
        break;
      }
      case 34: {
        Message.Builder subBuilder = ScoreEntry.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.scores.add((ScoreEntry) subBuilder.buildPartial());
        break;
      }
      // Only the varint form of field 5 is read here; each tag adds one int64, and any other tag
      // for field 5 takes the default branch.
      case 40: {
        this.ids.add(input.readInt64());
        break;
      }
      // The bit is set before the value is read, so if readInt32 throws, the bit is already set
      // while level still holds its earlier value.
      case 48: {
        this.flags |= 0x4;
        this.level = input.readInt32();
        break;
      }
      case 56: {
        this.flags |= 0x8;
        this.rank = input.readInt32();
        break;
      }
      case 66: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        // A repeated detail field merges into the current detail when bit 0x10 is already set.
        if ((this.flags & 0x10) != 0) {
          subBuilder.mergeFrom(this.detail);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x10;
        this.detail = (Position) subBuilder.buildPartial();
        break;
      }
      case 74: {
        Message.Builder subBuilder = SettingsMessage.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.tags.add((SettingsMessage) subBuilder.buildPartial());
        break;
      }
      case 90: {
        Message.Builder subBuilder = StudiedTech.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.medals.add((StudiedTech) subBuilder.buildPartial());
        break;
      }
      case 98: {
        Message.Builder subBuilder = RewardEntry.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.trophies.add((RewardEntry) subBuilder.buildPartial());
        break;
      }
      case 104: {
        this.flags |= 0x20;
        this.updatedAt = input.readInt64();
        break;
      }
      // Field 15 uses the same ScoreEntry type as scores (field 4) but goes into the separate
      // links list.
      case 122: {
        Message.Builder subBuilder = ScoreEntry.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.links.add((ScoreEntry) subBuilder.buildPartial());
        break;
      }
      case 128: {
        this.flags |= 0x40;
        this.stage = input.readInt32();
        break;
      }
      case 136: {
        this.flags |= 0x80;
        this.phase = input.readInt32();
        break;
      }
      case 152: {
        this.flags |= 0x100;
        this.total = input.readInt32();
        break;
      }
      }
    }
  }

  public ProfileSummaryBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ProfileSummaryBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ProfileSummaryBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  public int getEntriesCount() {
    return this.entries.size();
  }

  /**
   * Appends in iteration order and sets no bit; the caller's Iterable is read once and not kept.
   */
  public ProfileSummaryBuilder addAllIds(Iterable<? extends Long> values) {
    for (Long value : values) {
      this.ids.add(value);
    }
    onChanged();
    return this;
  }

  public ProfileSummaryBuilder setLevel(int value) {
    this.flags |= 0x4;
    this.level = value;
    onChanged();
    return this;
  }

  public ProfileSummaryBuilder setRank(int value) {
    this.flags |= 0x8;
    this.rank = value;
    onChanged();
    return this;
  }

  public ProfileSummaryBuilder setDetail(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x10;
    this.detail = value;
    onChanged();
    return this;
  }

  /**
   * The argument is finished with build(), so an incomplete Position throws here instead of at
   * build time.
   */
  public ProfileSummaryBuilder setDetail(PositionBuilder builderForValue) {
    return setDetail(builderForValue.build());
  }

  /**
   * True once detail was set by setDetail, mergeFrom or parsing; the bit is never cleared, so it
   * stays true.
   */
  public boolean hasDetail() {
    return (this.flags & 0x10) != 0;
  }

  public ProfileSummaryBuilder setStage(int value) {
    this.flags |= 0x40;
    this.stage = value;
    onChanged();
    return this;
  }

  public ProfileSummaryBuilder setTotal(int value) {
    this.flags |= 0x100;
    this.total = value;
    onChanged();
    return this;
  }
}
