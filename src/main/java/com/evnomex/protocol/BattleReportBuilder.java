/*
 * Collects the fields of a BattleReport in three ways: from setter calls, by merging another
 * BattleReport or a generic Message, or by decoding protobuf wire data from a CodedInputStream.
 * buildPartial then copies everything into a new message. Two int bitmasks record which of the 42
 * singular fields have been assigned: bitField0 covers the first 32 and bitField1 the last 10, and
 * both masks travel into the built message. Every path that changes state calls onChanged, and
 * buildPartial calls onBuilt. build and buildParsed both run buildPartial first and differ only in
 * the exception raised when the result is not initialized.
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
 * Builder of BattleReport (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class BattleReportBuilder extends com.a.a.dc.Builder<BattleReportBuilder> {
  /**
   * Presence bits for createdAt through hidden, in declaration order and skipping items: 0x1 is
   * createdAt, 0x40 is origin, 0x4000 is effects, 0x8000 is reward, and the sign bit 0x80000000 is
   * hidden. A set bit means the field was assigned here, not that its value differs from the
   * default.
   */
  private int bitField0;
  /**
   * Presence bits for the ten fields from count (0x1) to researchState (0x200); only the low ten
   * bits are ever set.
   */
  private int bitField1;
  /**
   * Each singular field starts at the value held by the default BattleReport instance, so
   * buildPartial copies a meaningful value even for fields whose presence bit is still clear.
   */
  private long createdAt = BattleReport.getDefaultInstance().createdAt;
  private long updatedAt = BattleReport.getDefaultInstance().updatedAt;
  private long lifetime = BattleReport.getDefaultInstance().lifetime;
  private long delay = BattleReport.getDefaultInstance().delay;
  private long duration = BattleReport.getDefaultInstance().duration;
  private long value = BattleReport.getDefaultInstance().value;
  private Position origin = BattleReport.getDefaultInstance().origin;
  private Position target = BattleReport.getDefaultInstance().target;
  private Position pivot = BattleReport.getDefaultInstance().pivot;
  private Position bounds = BattleReport.getDefaultInstance().bounds;
  private Position extents = BattleReport.getDefaultInstance().extents;
  private Position offset = BattleReport.getDefaultInstance().offset;
  private int priority = BattleReport.getDefaultInstance().priority;
  private int weight = BattleReport.getDefaultInstance().weight;
  private BattleSpoils effects = BattleReport.getDefaultInstance().effects;
  /**
   * The repeated field has no presence bit. Parsing and merging append to it, and each
   * buildPartial copies it into a fresh unmodifiable list.
   */
  private List<BattleAction> items = new ArrayList<BattleAction>();
  private StatRecord reward = BattleReport.getDefaultInstance().reward;
  private long expiry = BattleReport.getDefaultInstance().expiry;
  /**
   * Name, description, icon and tag are typed Object because they hold either a String from the
   * setters or the value com.a.a.f.a returns for bytes read from the wire; buildPartial passes
   * either form to the message unchanged.
   */
  private Object nameData = BattleReport.getDefaultInstance().nameData;
  private Object descData = BattleReport.getDefaultInstance().descData;
  private TileType kind = BattleReport.getDefaultInstance().kind;
  private Object iconData = BattleReport.getDefaultInstance().iconData;
  private Object tagData = BattleReport.getDefaultInstance().tagData;
  private StatRecord buildCost = BattleReport.getDefaultInstance().buildCost;
  private StatRecord upkeepCost = BattleReport.getDefaultInstance().upkeepCost;
  private int minLevel = BattleReport.getDefaultInstance().minLevel;
  private int maxLevel = BattleReport.getDefaultInstance().maxLevel;
  private int rank = BattleReport.getDefaultInstance().rank;
  private int tier = BattleReport.getDefaultInstance().tier;
  private BattleFormation primaryAction = BattleReport.getDefaultInstance().primaryAction;
  private BattleFormation secondaryAction = BattleReport.getDefaultInstance().secondaryAction;
  private CollectionTarget faction = BattleReport.getDefaultInstance().faction;
  private boolean hidden = BattleReport.getDefaultInstance().hidden;
  private int count = BattleReport.getDefaultInstance().count;
  private int cooldown = BattleReport.getDefaultInstance().cooldown;
  private Position range = BattleReport.getDefaultInstance().range;
  private boolean flying = BattleReport.getDefaultInstance().flying;
  private boolean attackable = BattleReport.getDefaultInstance().attackable;
  private int armor = BattleReport.getDefaultInstance().armor;
  private boolean stealth = BattleReport.getDefaultInstance().stealth;
  private int speed = BattleReport.getDefaultInstance().speed;
  private SkillLevel buildState = BattleReport.getDefaultInstance().buildState;
  private SkillLevel researchState = BattleReport.getDefaultInstance().researchState;

  /**
   * Reached only through create(), which gives a builder without a parent.
   */
  private BattleReportBuilder() {
  }

  /**
   * Hands the given com.a.a.dg straight to the superclass constructor; no field is touched.
   */
  BattleReportBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BattleReportBuilder create() {
    return new BattleReportBuilder();
  }


  public BattleReport getDefaultInstanceForType() {
    return BattleReport.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException when the assembled message reports itself
   * not initialized; callers that accept a partial message should call buildPartial instead.
   */
  public BattleReport build() {
    BattleReport result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same initialization check as build, but the failure is first converted with
   * asInvalidProtocolBufferException, and what com.a.a.dw.a returns for that is thrown, matching
   * the declared com.a.a.dw.
   */
  BattleReport buildParsed() throws com.a.a.dw {
    BattleReport result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Copies every field and both presence masks into a new message regardless of presence, so unset
   * fields carry the defaults the builder started with. Nested messages, enums and the
   * string-or-bytes fields are shared by reference, and only items gets a copy. No initialization
   * check is made here.
   */
  public BattleReport buildPartial() {
    BattleReport result = BattleReport.newMessage(this);
    result.createdAt = this.createdAt;
    result.updatedAt = this.updatedAt;
    result.lifetime = this.lifetime;
    result.delay = this.delay;
    result.duration = this.duration;
    result.value = this.value;
    result.origin = this.origin;
    result.target = this.target;
    result.pivot = this.pivot;
    result.bounds = this.bounds;
    result.extents = this.extents;
    result.offset = this.offset;
    result.priority = this.priority;
    result.weight = this.weight;
    result.effects = this.effects;
    // Copying before wrapping keeps the built message independent of this builder: a later merge
    // or parse that appends to items cannot change a report that was already built.
    result.items = Collections.unmodifiableList(new ArrayList<BattleAction>(this.items));
    result.reward = this.reward;
    result.expiry = this.expiry;
    result.nameData = this.nameData;
    result.descData = this.descData;
    result.kind = this.kind;
    result.iconData = this.iconData;
    result.tagData = this.tagData;
    result.buildCost = this.buildCost;
    result.upkeepCost = this.upkeepCost;
    result.minLevel = this.minLevel;
    result.maxLevel = this.maxLevel;
    result.rank = this.rank;
    result.tier = this.tier;
    result.primaryAction = this.primaryAction;
    result.secondaryAction = this.secondaryAction;
    result.faction = this.faction;
    result.hidden = this.hidden;
    result.count = this.count;
    result.cooldown = this.cooldown;
    result.range = this.range;
    result.flying = this.flying;
    result.attackable = this.attackable;
    result.armor = this.armor;
    result.stealth = this.stealth;
    result.speed = this.speed;
    result.buildState = this.buildState;
    result.researchState = this.researchState;
    // mergeFrom(BattleReport) reads these masks on the other message to decide what to copy, so
    // merging a report built here carries over only the fields whose bits were set.
    result.bitField0 = this.bitField0;
    result.bitField1 = this.bitField1;
    onBuilt();
    return result;
  }

  @Override
  public BattleReportBuilder mergeFrom(Message other) {
    if (other instanceof BattleReport) {
      return mergeFrom((BattleReport) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Merging the shared default instance returns at once. Otherwise, each field whose bit is set in
   * other overwrites the local value and sets the local bit, while fields unset in other keep
   * their current values here.
   */
  public BattleReportBuilder mergeFrom(BattleReport other) {
    if (other == BattleReport.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.createdAt = other.createdAt;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.updatedAt = other.updatedAt;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.lifetime = other.lifetime;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.delay = other.delay;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.duration = other.duration;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.value = other.value;
      this.bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      // Message fields merge instead of replacing. If origin is already present here, other's
      // origin is merged onto a builder of the current one, so sub-fields set only locally
      // survive. If it is absent, other's instance is taken by reference. The same rule applies to
      // every Position, BattleSpoils and StatRecord field below.
      this.origin = (this.bitField0 & 0x40) != 0 ? (Position) this.origin.toBuilder().mergeFrom(other.origin).buildPartial() : other.origin;
      this.bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      this.target = (this.bitField0 & 0x80) != 0 ? (Position) this.target.toBuilder().mergeFrom(other.target).buildPartial() : other.target;
      this.bitField0 |= 0x80;
    }
    if ((other.bitField0 & 0x100) != 0) {
      this.pivot = (this.bitField0 & 0x100) != 0 ? (Position) this.pivot.toBuilder().mergeFrom(other.pivot).buildPartial() : other.pivot;
      this.bitField0 |= 0x100;
    }
    if ((other.bitField0 & 0x200) != 0) {
      this.bounds = (this.bitField0 & 0x200) != 0 ? (Position) this.bounds.toBuilder().mergeFrom(other.bounds).buildPartial() : other.bounds;
      this.bitField0 |= 0x200;
    }
    if ((other.bitField0 & 0x400) != 0) {
      this.extents = (this.bitField0 & 0x400) != 0 ? (Position) this.extents.toBuilder().mergeFrom(other.extents).buildPartial() : other.extents;
      this.bitField0 |= 0x400;
    }
    if ((other.bitField0 & 0x800) != 0) {
      this.offset = (this.bitField0 & 0x800) != 0 ? (Position) this.offset.toBuilder().mergeFrom(other.offset).buildPartial() : other.offset;
      this.bitField0 |= 0x800;
    }
    if ((other.bitField0 & 0x1000) != 0) {
      this.priority = other.priority;
      this.bitField0 |= 0x1000;
    }
    if ((other.bitField0 & 0x2000) != 0) {
      this.weight = other.weight;
      this.bitField0 |= 0x2000;
    }
    if ((other.bitField0 & 0x4000) != 0) {
      this.effects = (this.bitField0 & 0x4000) != 0 ? (BattleSpoils) this.effects.toBuilder().mergeFrom(other.effects).buildPartial() : other.effects;
      this.bitField0 |= 0x4000;
    }
    // Items are concatenated, never replaced: merging a report with 2 actions into a builder
    // holding 3 leaves 5, and merging the same report twice duplicates its actions.
    this.items.addAll(other.items);
    if ((other.bitField0 & 0x8000) != 0) {
      this.reward = (this.bitField0 & 0x8000) != 0 ? (StatRecord) this.reward.toBuilder().mergeFrom(other.reward).buildPartial() : other.reward;
      this.bitField0 |= 0x8000;
    }
    if ((other.bitField0 & 0x10000) != 0) {
      this.expiry = other.expiry;
      this.bitField0 |= 0x10000;
    }
    if ((other.bitField0 & 0x20000) != 0) {
      this.nameData = other.nameData;
      this.bitField0 |= 0x20000;
    }
    if ((other.bitField0 & 0x40000) != 0) {
      this.descData = other.descData;
      this.bitField0 |= 0x40000;
    }
    if ((other.bitField0 & 0x80000) != 0) {
      this.kind = other.kind;
      this.bitField0 |= 0x80000;
    }
    if ((other.bitField0 & 0x100000) != 0) {
      this.iconData = other.iconData;
      this.bitField0 |= 0x100000;
    }
    if ((other.bitField0 & 0x200000) != 0) {
      this.tagData = other.tagData;
      this.bitField0 |= 0x200000;
    }
    if ((other.bitField0 & 0x400000) != 0) {
      this.buildCost = (this.bitField0 & 0x400000) != 0 ? (StatRecord) this.buildCost.toBuilder().mergeFrom(other.buildCost).buildPartial() : other.buildCost;
      this.bitField0 |= 0x400000;
    }
    if ((other.bitField0 & 0x800000) != 0) {
      this.upkeepCost = (this.bitField0 & 0x800000) != 0 ? (StatRecord) this.upkeepCost.toBuilder().mergeFrom(other.upkeepCost).buildPartial() : other.upkeepCost;
      this.bitField0 |= 0x800000;
    }
    if ((other.bitField0 & 0x1000000) != 0) {
      this.minLevel = other.minLevel;
      this.bitField0 |= 0x1000000;
    }
    if ((other.bitField0 & 0x2000000) != 0) {
      this.maxLevel = other.maxLevel;
      this.bitField0 |= 0x2000000;
    }
    if ((other.bitField0 & 0x4000000) != 0) {
      this.rank = other.rank;
      this.bitField0 |= 0x4000000;
    }
    if ((other.bitField0 & 0x8000000) != 0) {
      this.tier = other.tier;
      this.bitField0 |= 0x8000000;
    }
    if ((other.bitField0 & 0x10000000) != 0) {
      // Enum fields such as primaryAction are overwritten outright, unlike the message fields
      // above.
      this.primaryAction = other.primaryAction;
      this.bitField0 |= 0x10000000;
    }
    if ((other.bitField0 & 0x20000000) != 0) {
      this.secondaryAction = other.secondaryAction;
      this.bitField0 |= 0x20000000;
    }
    if ((other.bitField0 & 0x40000000) != 0) {
      this.faction = other.faction;
      this.bitField0 |= 0x40000000;
    }
    // 0x80000000 is the int sign bit; the test still works because it compares the masked value
    // against zero, not against a positive number.
    if ((other.bitField0 & 0x80000000) != 0) {
      this.hidden = other.hidden;
      this.bitField0 |= 0x80000000;
    }
    // From count onward, presence lives in bitField1, starting again at 0x1.
    if ((other.bitField1 & 0x1) != 0) {
      this.count = other.count;
      this.bitField1 |= 0x1;
    }
    if ((other.bitField1 & 0x2) != 0) {
      this.cooldown = other.cooldown;
      this.bitField1 |= 0x2;
    }
    if ((other.bitField1 & 0x4) != 0) {
      this.range = (this.bitField1 & 0x4) != 0 ? (Position) this.range.toBuilder().mergeFrom(other.range).buildPartial() : other.range;
      this.bitField1 |= 0x4;
    }
    if ((other.bitField1 & 0x8) != 0) {
      this.flying = other.flying;
      this.bitField1 |= 0x8;
    }
    if ((other.bitField1 & 0x10) != 0) {
      this.attackable = other.attackable;
      this.bitField1 |= 0x10;
    }
    if ((other.bitField1 & 0x20) != 0) {
      this.armor = other.armor;
      this.bitField1 |= 0x20;
    }
    if ((other.bitField1 & 0x40) != 0) {
      this.stealth = other.stealth;
      this.bitField1 |= 0x40;
    }
    if ((other.bitField1 & 0x80) != 0) {
      this.speed = other.speed;
      this.bitField1 |= 0x80;
    }
    if ((other.bitField1 & 0x100) != 0) {
      this.buildState = other.buildState;
      this.bitField1 |= 0x100;
    }
    if ((other.bitField1 & 0x200) != 0) {
      this.researchState = other.researchState;
      this.bitField1 |= 0x200;
    }
    // Unknown fields carried by other, including unrecognised enum numbers it kept during parsing,
    // are added to this builder's set.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a complete partial message and asking it, so each call copies all fields
    // and the items list and also triggers onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public BattleReportBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Unknown data collects in a separate builder seeded from the current unknown fields and is
    // installed only on a normal exit; fields assigned before a read throws stay assigned.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at end of input, which is the normal way out of the loop.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      // Tags with no case here are kept in unknownFields; parseUnknownField returns false for an
      // end-group tag, which ends this message.
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // 8 = field 1 << 3 | wire type 0, a varint read as a signed 64-bit createdAt.
      case 8: {
        this.bitField0 |= 0x1;
        this.createdAt = input.readInt64();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.updatedAt = input.readInt64();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.lifetime = input.readInt64();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.delay = input.readInt64();
        break;
      }
      case 40: {
        this.bitField0 |= 0x10;
        this.duration = input.readInt64();
        break;
      }
      case 48: {
        this.bitField0 |= 0x20;
        this.value = input.readInt64();
        break;
      }
      // 58 = 7 << 3 | 2, a length-delimited nested message. When origin is already present, the
      // new bytes are merged onto it, so two origin entries in one stream combine instead of the
      // last one winning.
      case 58: {
        // The sub-builder comes from the default Position's newBuilderForType and is only seeded
        // by mergeFrom, so decoding builds a new origin instance rather than editing the stored
        // one.
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x40) != 0) {
          subBuilder.mergeFrom(this.origin);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x40;
        this.origin = (Position) subBuilder.buildPartial();
        break;
      }
      case 66: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x80) != 0) {
          subBuilder.mergeFrom(this.target);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x80;
        this.target = (Position) subBuilder.buildPartial();
        break;
      }
      case 74: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x100) != 0) {
          subBuilder.mergeFrom(this.pivot);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x100;
        this.pivot = (Position) subBuilder.buildPartial();
        break;
      }
      case 82: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x200) != 0) {
          subBuilder.mergeFrom(this.bounds);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x200;
        this.bounds = (Position) subBuilder.buildPartial();
        break;
      }
      case 90: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x400) != 0) {
          subBuilder.mergeFrom(this.extents);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x400;
        this.extents = (Position) subBuilder.buildPartial();
        break;
      }
      case 98: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x800) != 0) {
          subBuilder.mergeFrom(this.offset);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x800;
        this.offset = (Position) subBuilder.buildPartial();
        break;
      }
      case 104: {
        this.bitField0 |= 0x1000;
        this.priority = input.readInt32();
        break;
      }
      case 112: {
        this.bitField0 |= 0x2000;
        this.weight = input.readInt32();
        break;
      }
      case 122: {
        Message.Builder subBuilder = BattleSpoils.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x4000) != 0) {
          subBuilder.mergeFrom(this.effects);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x4000;
        this.effects = (BattleSpoils) subBuilder.buildPartial();
        break;
      }
      // 130 = 16 << 3 | 2: each occurrence decodes one BattleAction and appends it, so the wire
      // order of actions is kept.
      case 130: {
        Message.Builder subBuilder = BattleAction.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.items.add((BattleAction) subBuilder.buildPartial());
        break;
      }
      case 138: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x8000) != 0) {
          subBuilder.mergeFrom(this.reward);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x8000;
        this.reward = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 144: {
        this.bitField0 |= 0x10000;
        this.expiry = input.readInt64();
        break;
      }
      // 154 = 19 << 3 | 2: the bytes are stored as whatever com.a.a.f.a returns for them and are
      // not turned into a String at this point.
      case 154: {
        this.bitField0 |= 0x20000;
        this.nameData = com.a.a.f.a(input.readBytes());
        break;
      }
      case 162: {
        this.bitField0 |= 0x40000;
        this.descData = com.a.a.f.a(input.readBytes());
        break;
      }
      // 168 = 21 << 3 | 0. A number that TileType.fromId does not map is written back into
      // unknownFields under field 21, and kind keeps its previous value and presence bit, so the
      // number is not lost.
      case 168: {
        int rawValue = input.readEnum();
        TileType value = TileType.fromId(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(21, rawValue);
        } else {
          this.bitField0 |= 0x80000;
          this.kind = value;
        }
        break;
      }
      case 178: {
        this.bitField0 |= 0x100000;
        this.iconData = com.a.a.f.a(input.readBytes());
        break;
      }
      case 186: {
        this.bitField0 |= 0x200000;
        this.tagData = com.a.a.f.a(input.readBytes());
        break;
      }
      case 194: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x400000) != 0) {
          subBuilder.mergeFrom(this.buildCost);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x400000;
        this.buildCost = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 202: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x800000) != 0) {
          subBuilder.mergeFrom(this.upkeepCost);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x800000;
        this.upkeepCost = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 208: {
        this.bitField0 |= 0x1000000;
        this.minLevel = input.readInt32();
        break;
      }
      case 216: {
        this.bitField0 |= 0x2000000;
        this.maxLevel = input.readInt32();
        break;
      }
      case 224: {
        this.bitField0 |= 0x4000000;
        this.rank = input.readInt32();
        break;
      }
      case 232: {
        this.bitField0 |= 0x8000000;
        this.tier = input.readInt32();
        break;
      }
      // 240 = 30 << 3 | 0. As in the other enum cases, an unrecognised number is kept as unknown
      // field 30 instead of being assigned.
      case 240: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(30, rawValue);
        } else {
          this.bitField0 |= 0x10000000;
          this.primaryAction = value;
        }
        break;
      }
      case 248: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(31, rawValue);
        } else {
          this.bitField0 |= 0x20000000;
          this.secondaryAction = value;
        }
        break;
      }
      // 256 = 32 << 3 | 0: faction decodes through CollectionTarget.forNumber, and a miss is kept
      // as unknown field 32.
      case 256: {
        int rawValue = input.readEnum();
        CollectionTarget value = CollectionTarget.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(32, rawValue);
        } else {
          this.bitField0 |= 0x40000000;
          this.faction = value;
        }
        break;
      }
      // 264 = 33 << 3 | 0: hidden uses the top bit of bitField0, the last bit that mask has.
      case 264: {
        this.bitField0 |= 0x80000000;
        this.hidden = input.readBool();
        break;
      }
      // 272 = 34 << 3 | 0: count is the first field tracked in bitField1.
      case 272: {
        this.bitField1 |= 0x1;
        this.count = input.readInt32();
        break;
      }
      case 280: {
        this.bitField1 |= 0x2;
        this.cooldown = input.readInt32();
        break;
      }
      // 290 = 36 << 3 | 2: range merges like the Position fields above, but its presence is
      // bitField1 & 0x4.
      case 290: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField1 & 0x4) != 0) {
          subBuilder.mergeFrom(this.range);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField1 |= 0x4;
        this.range = (Position) subBuilder.buildPartial();
        break;
      }
      case 296: {
        this.bitField1 |= 0x8;
        this.flying = input.readBool();
        break;
      }
      case 304: {
        this.bitField1 |= 0x10;
        this.attackable = input.readBool();
        break;
      }
      case 312: {
        this.bitField1 |= 0x20;
        this.armor = input.readInt32();
        break;
      }
      case 320: {
        this.bitField1 |= 0x40;
        this.stealth = input.readBool();
        break;
      }
      case 328: {
        this.bitField1 |= 0x80;
        this.speed = input.readInt32();
        break;
      }
      // 336 = 42 << 3 | 0. buildState and researchState (field 43, tag 344) both decode through
      // SkillLevel.forNumber.
      case 336: {
        int rawValue = input.readEnum();
        SkillLevel value = SkillLevel.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(42, rawValue);
        } else {
          this.bitField1 |= 0x100;
          this.buildState = value;
        }
        break;
      }
      case 344: {
        int rawValue = input.readEnum();
        SkillLevel value = SkillLevel.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(43, rawValue);
        } else {
          this.bitField1 |= 0x200;
          this.researchState = value;
        }
        break;
      }
      }
    }
  }

  /**
   * Scalar setters set the presence bit together with the value, so even a value equal to the
   * default counts as present after the call.
   */
  public BattleReportBuilder setDuration(long value) {
    this.bitField0 |= 0x10;
    this.duration = value;
    onChanged();
    return this;
  }

  public BattleReportBuilder setValue(long value) {
    this.bitField0 |= 0x20;
    this.value = value;
    onChanged();
    return this;
  }

  /**
   * Rejects null before touching state, so a field marked present never holds null here.
   */
  public BattleReportBuilder setOrigin(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x40;
    this.origin = value;
    onChanged();
    return this;
  }

  /**
   * Uses build rather than buildPartial, so an uninitialized Position throws here instead of being
   * stored.
   */
  public BattleReportBuilder setOrigin(PositionBuilder builderForValue) {
    return setOrigin(builderForValue.build());
  }

  public BattleReportBuilder setTarget(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x80;
    this.target = value;
    onChanged();
    return this;
  }

  public BattleReportBuilder setTarget(PositionBuilder builderForValue) {
    return setTarget(builderForValue.build());
  }

  public BattleReportBuilder setOffset(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x800;
    this.offset = value;
    onChanged();
    return this;
  }

  public BattleReportBuilder setOffset(PositionBuilder builderForValue) {
    return setOffset(builderForValue.build());
  }

  public BattleReportBuilder setPriority(int value) {
    this.bitField0 |= 0x1000;
    this.priority = value;
    onChanged();
    return this;
  }

  /**
   * Counts the actions held by this builder, including those added by merges and parsing.
   */
  public int getItemsCount() {
    return this.items.size();
  }

  /**
   * Stores the String itself; nameData stays typed Object because parsing stores a different
   * representation there.
   */
  public BattleReportBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x20000;
    this.nameData = value;
    onChanged();
    return this;
  }

  public BattleReportBuilder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x40000;
    this.descData = value;
    onChanged();
    return this;
  }

  /**
   * Reads only the presence bit: true after setDescription, a merge, or a parse that supplied
   * field 20 (tag 162), even when the text equals the default.
   */
  public boolean hasDescription() {
    return (this.bitField0 & 0x40000) != 0;
  }

  /**
   * Any non-null TileType is accepted; only the parse path diverts unmapped numbers into unknown
   * fields.
   */
  public BattleReportBuilder setKind(TileType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x80000;
    this.kind = value;
    onChanged();
    return this;
  }

  public BattleReportBuilder setIcon(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x100000;
    this.iconData = value;
    onChanged();
    return this;
  }

  public BattleReportBuilder setTag(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x200000;
    this.tagData = value;
    onChanged();
    return this;
  }

  public BattleReportBuilder setRank(int value) {
    this.bitField0 |= 0x4000000;
    this.rank = value;
    onChanged();
    return this;
  }

  /**
   * count is the only setter shown that writes bitField1.
   */
  public BattleReportBuilder setCount(int value) {
    this.bitField1 |= 0x1;
    this.count = value;
    onChanged();
    return this;
  }
}
