/*
 * Assembles a GameStateMessage from setters, from another GameStateMessage or from wire bytes. The
 * eight singular fields carry presence bits in bitField, from 0x1 for header_ up to 0x80 for
 * finished_. The four repeated lists have no bits and only grow, through add calls, merges or
 * parsing. buildPartial snapshots the lists into unmodifiable copies, so later changes to the
 * builder never show in an earlier result; build and buildParsed add the initialization check.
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
 * Builder of GameStateMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class GameRequestBuilder extends com.a.a.dc.Builder<GameRequestBuilder> {
  /**
   * Bit n-1 marks field n for fields 1 to 8; for example, 0x20 is field 6, visible_.
   */
  private int bitField;
  private CommandHeader header_ = GameStateMessage.getDefaultInstance().header_;
  private long timestamp_ = GameStateMessage.getDefaultInstance().timestamp_;
  private boolean active_ = GameStateMessage.getDefaultInstance().active_;
  private boolean ready_ = GameStateMessage.getDefaultInstance().ready_;
  private boolean locked_ = GameStateMessage.getDefaultInstance().locked_;
  private boolean visible_ = GameStateMessage.getDefaultInstance().visible_;
  private boolean paused_ = GameStateMessage.getDefaultInstance().paused_;
  private boolean finished_ = GameStateMessage.getDefaultInstance().finished_;
  /**
   * Repeated fields 9 to 12, kept mutable in the builder and copied on each build.
   */
  private List<BattleFormation> items_ = new ArrayList<BattleFormation>();
  private List<SkillType> units_ = new ArrayList<SkillType>();
  private List<TechField> slots_ = new ArrayList<TechField>();
  private List<Long> ids_ = new ArrayList<Long>();

  private GameRequestBuilder() {
  }

  GameRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static GameRequestBuilder newBuilderInstance() {
    return new GameRequestBuilder();
  }


  public GameStateMessage getDefaultInstanceForType() {
    return GameStateMessage.getDefaultInstance();
  }

  public GameStateMessage build() {
    GameStateMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  GameStateMessage buildParsed() throws com.a.a.dw {
    GameStateMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public GameStateMessage buildPartial() {
    // The message comes from GameStateMessage.newMessage(this), and its fields are filled in here.
    GameStateMessage result = GameStateMessage.newMessage(this);
    result.header_ = this.header_;
    result.timestamp_ = this.timestamp_;
    result.active_ = this.active_;
    result.ready_ = this.ready_;
    result.locked_ = this.locked_;
    result.visible_ = this.visible_;
    result.paused_ = this.paused_;
    result.finished_ = this.finished_;
    // Copying into a new ArrayList before wrapping makes the message's list a fixed snapshot, so
    // adding to items_ after building leaves the built message unchanged.
    result.items_ = Collections.unmodifiableList(new ArrayList<BattleFormation>(this.items_));
    result.units_ = Collections.unmodifiableList(new ArrayList<SkillType>(this.units_));
    result.slots_ = Collections.unmodifiableList(new ArrayList<TechField>(this.slots_));
    result.ids_ = Collections.unmodifiableList(new ArrayList<Long>(this.ids_));
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public GameRequestBuilder mergeFrom(Message other) {
    if (other instanceof GameStateMessage) {
      return mergeFrom((GameStateMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public GameRequestBuilder mergeFrom(GameStateMessage other) {
    // Merging the shared default instance changes nothing, so the method returns early.
    if (other == GameStateMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // header_ is merged recursively when both sides have it; the timestamp and the booleans are
      // overwritten with other's value.
      this.header_ = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.timestamp_ = other.timestamp_;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.active_ = other.active_;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.ready_ = other.ready_;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.locked_ = other.locked_;
      this.bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      this.visible_ = other.visible_;
      this.bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      this.paused_ = other.paused_;
      this.bitField |= 0x40;
    }
    if ((other.bitField & 0x80) != 0) {
      this.finished_ = other.finished_;
      this.bitField |= 0x80;
    }
    // Repeated fields concatenate, duplicates included: merging a message with ids [4, 5] into a
    // builder holding [1] gives [1, 4, 5].
    this.items_.addAll(other.items_);
    this.units_.addAll(other.units_);
    this.slots_.addAll(other.slots_);
    this.ids_.addAll(other.ids_);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answered by building a partial message and asking it, so each call copies all four lists.
    return buildPartial().isInitialized();
  }

  @Override
  public GameRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags follow field*8 plus wire type: 24 to 64 are the booleans of fields 3 to 8, 72, 80 and
      // 88 are the enums of fields 9, 10 and 11, and 96 is the int64 of field 12.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unlisted tags go to the unknown fields, and a false result at an end-group tag ends the
        // parse.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        // A second header on the wire is merged onto the first, not substituted for it.
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        // Scalars take the last value read.
        this.bitField |= 0x2;
        this.timestamp_ = input.readInt64();
        break;
      }
      case 24: {
        this.bitField |= 0x4;
        this.active_ = input.readBool();
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        this.ready_ = input.readBool();
        break;
      }
      case 40: {
        this.bitField |= 0x10;
        this.locked_ = input.readBool();
        break;
      }
      case 48: {
        this.bitField |= 0x20;
        this.visible_ = input.readBool();
        break;
      }
      case 56: {
        this.bitField |= 0x40;
        this.paused_ = input.readBool();
        break;
      }
      case 64: {
        this.bitField |= 0x80;
        this.finished_ = input.readBool();
        break;
      }
      case 72: {
        int rawValue = input.readEnum();
        // Each enum value is appended in wire order. An unknown number is kept as a varint under
        // the same field number (9, 10 or 11) in the unknown fields instead of entering the list.
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(9, rawValue);
        } else {
          this.items_.add(value);
        }
        break;
      }
      case 80: {
        int rawValue = input.readEnum();
        SkillType value = SkillType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(10, rawValue);
        } else {
          this.units_.add(value);
        }
        break;
      }
      case 88: {
        int rawValue = input.readEnum();
        TechField value = TechField.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(11, rawValue);
        } else {
          this.slots_.add(value);
        }
        break;
      }
      case 96: {
        // Ids take no presence bit, and every occurrence appends, so repeats stay.
        this.ids_.add(input.readInt64());
        break;
      }
      }
    }
  }

  /**
   * Null is refused before the bit is set; the builder overload calls build() on its argument
   * first.
   */
  public GameRequestBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header_ = value;
    onChanged();
    return this;
  }

  public GameRequestBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  /**
   * Each of these setters raises its bit even for false or zero, so the built message marks an
   * explicit false as present.
   */
  public GameRequestBuilder setTimestamp(long value) {
    this.bitField |= 0x2;
    this.timestamp_ = value;
    onChanged();
    return this;
  }

  public GameRequestBuilder setActive(boolean value) {
    this.bitField |= 0x4;
    this.active_ = value;
    onChanged();
    return this;
  }

  public GameRequestBuilder setReady(boolean value) {
    this.bitField |= 0x8;
    this.ready_ = value;
    onChanged();
    return this;
  }

  public GameRequestBuilder setLocked(boolean value) {
    this.bitField |= 0x10;
    this.locked_ = value;
    onChanged();
    return this;
  }

  public GameRequestBuilder setVisible(boolean value) {
    this.bitField |= 0x20;
    this.visible_ = value;
    onChanged();
    return this;
  }

  public GameRequestBuilder setPaused(boolean value) {
    this.bitField |= 0x40;
    this.paused_ = value;
    onChanged();
    return this;
  }

  public GameRequestBuilder setFinished(boolean value) {
    this.bitField |= 0x80;
    this.finished_ = value;
    onChanged();
    return this;
  }

  /**
   * Counts come from the builder's own lists, including entries added since the last build.
   */
  public int getItemsCount() {
    return this.items_.size();
  }

  public int getUnitsCount() {
    return this.units_.size();
  }

  /**
   * Appends in iteration order and notifies once after the whole batch rather than once per value.
   */
  public GameRequestBuilder addAllIds(Iterable<? extends Long> values) {
    for (Long value : values) {
      this.ids_.add(value);
    }
    onChanged();
    return this;
  }

  public GameRequestBuilder addIds(long value) {
    this.ids_.add(value);
    onChanged();
    return this;
  }

  /**
   * addItems and addSlots refuse null, so these lists hold only enum constants; units_ is filled
   * only by merging and parsing.
   */
  public GameRequestBuilder addItems(BattleFormation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.items_.add(value);
    onChanged();
    return this;
  }

  public GameRequestBuilder addSlots(TechField value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.slots_.add(value);
    onChanged();
    return this;
  }

  // The job and production screens ask for items and buildings under their own names. By the
  // accessor table (Cmd, CityId, SyncRes, SyncProd, SyncQueue, SyncReputation, SyncPlayerLevel,
  // SyncCorps, then the repeated SyncBattleArray, SyncSkill, SyncTech, SyncBuildingIds) the flags
  // they leave unset are SyncReputation and SyncPlayerLevel (kept here as visible and paused); with
  // nothing else to show it, items take the first and buildings the second, by order.

  public GameRequestBuilder setSyncItems(boolean value) {
    return setVisible(value);
  }

  public GameRequestBuilder setSyncBuildings(boolean value) {
    return setPaused(value);
  }
}
