/*
 * Accumulates a City from setters, from another City, or from wire data, then buildPartial hands
 * the values to a new message. Thirteen optional fields carry presence bits in bitField, from
 * startTime at 0x1 through active at 0x1000, using the layout that City's has-methods test. The
 * five lists units, heroes, troops, buffs and rewards have no bits and are present only through
 * their entries. The builder owns mutable ArrayLists, and each buildPartial snapshots them into
 * new unmodifiable lists, so one builder can keep changing and building without altering messages
 * it already built. Every mutator ends with onChanged.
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
 * Builder of City (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CityBuilder extends com.a.a.dc.Builder<CityBuilder> {
  /**
   * The bits are 0x1 startTime, 0x2 endTime, 0x4 name, 0x8 level, 0x10 position, 0x20 mood, 0x40
   * gold, 0x80 state, 0x100 count, 0x200 cost, 0x400 kind, 0x800 score and 0x1000 active. The
   * lists take no bits, so bit positions do not line up with field numbers.
   */
  private int bitField;
  private long startTime = City.getDefaultInstance().startTime;
  private long endTime = City.getDefaultInstance().endTime;
  /**
   * Starts as the default instance's name. setName stores a String, while parsing stores what
   * com.a.a.f.a returns for the bytes; City.getName and getNameBytes accept either form.
   */
  private Object name = City.getDefaultInstance().name;
  /**
   * The lists start empty and belong to this builder rather than borrowing the default instance's
   * immutable empty lists, because entries are added to them in place.
   */
  private List<Resource> units = new ArrayList<Resource>();
  private List<Resource> heroes = new ArrayList<Resource>();
  private List<TypedValue> troops = new ArrayList<TypedValue>();
  private List<CityState> buffs = new ArrayList<CityState>();
  private int level = City.getDefaultInstance().level;
  private StatRecord position = City.getDefaultInstance().position;
  private PlayerBattleState mood = City.getDefaultInstance().mood;
  private long gold = City.getDefaultInstance().gold;
  private TileType state = City.getDefaultInstance().state;
  private int count = City.getDefaultInstance().count;
  private List<TypedValue> rewards = new ArrayList<TypedValue>();
  private Position cost = City.getDefaultInstance().cost;
  private BattleFormation kind = City.getDefaultInstance().kind;
  private long score = City.getDefaultInstance().score;
  private boolean active = City.getDefaultInstance().active;

  private CityBuilder() {
  }

  CityBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CityBuilder create() {
    return new CityBuilder();
  }


  public City getDefaultInstanceForType() {
    return City.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException when the partial result reports itself uninitialized;
   * otherwise it returns that same instance.
   */
  public City build() {
    City result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  City buildParsed() throws com.a.a.dw {
    City result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but the failure is converted to an InvalidProtocolBufferException and
      // passed through com.a.a.dw.a before being thrown.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public City buildPartial() {
    City result = City.newMessage(this);
    result.startTime = this.startTime;
    result.endTime = this.endTime;
    result.name = this.name;
    // Copying before wrapping matters: wrapping this.units directly would make a live view, so
    // later adds on the builder would show up inside the built message. The element objects
    // themselves are shared, not copied.
    result.units = Collections.unmodifiableList(new ArrayList<Resource>(this.units));
    result.heroes = Collections.unmodifiableList(new ArrayList<Resource>(this.heroes));
    result.troops = Collections.unmodifiableList(new ArrayList<TypedValue>(this.troops));
    result.buffs = Collections.unmodifiableList(new ArrayList<CityState>(this.buffs));
    result.level = this.level;
    result.position = this.position;
    result.mood = this.mood;
    result.gold = this.gold;
    result.state = this.state;
    result.count = this.count;
    result.rewards = Collections.unmodifiableList(new ArrayList<TypedValue>(this.rewards));
    result.cost = this.cost;
    result.kind = this.kind;
    result.score = this.score;
    result.active = this.active;
    // The mask is copied as is, so a field whose bit was never set stays absent in the message
    // even though its default value is present.
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public CityBuilder mergeFrom(Message other) {
    if (other instanceof City) {
      return mergeFrom((City) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CityBuilder mergeFrom(City other) {
    // Merging the shared default instance returns at once, leaving the lists, the unknown fields
    // and onChanged untouched.
    if (other == City.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      this.startTime = other.startTime;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.endTime = other.endTime;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.name = other.name;
      this.bitField |= 0x4;
    }
    // Lists are appended, not replaced: a builder holding 2 units merged with a City holding 3
    // ends with 5, in that order, and merging the same City twice duplicates its entries.
    this.units.addAll(other.units);
    this.heroes.addAll(other.heroes);
    this.troops.addAll(other.troops);
    this.buffs.addAll(other.buffs);
    if ((other.bitField & 0x8) != 0) {
      this.level = other.level;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      // When both sides have a position, the two are merged field by field; otherwise the incoming
      // value replaces the default. cost below follows the same rule.
      this.position = (this.bitField & 0x10) != 0 ? (StatRecord) this.position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
      this.bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      this.mood = other.mood;
      this.bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      this.gold = other.gold;
      this.bitField |= 0x40;
    }
    if ((other.bitField & 0x80) != 0) {
      this.state = other.state;
      this.bitField |= 0x80;
    }
    if ((other.bitField & 0x100) != 0) {
      this.count = other.count;
      this.bitField |= 0x100;
    }
    this.rewards.addAll(other.rewards);
    if ((other.bitField & 0x200) != 0) {
      this.cost = (this.bitField & 0x200) != 0 ? (Position) this.cost.toBuilder().mergeFrom(other.cost).buildPartial() : other.cost;
      this.bitField |= 0x200;
    }
    if ((other.bitField & 0x400) != 0) {
      this.kind = other.kind;
      this.bitField |= 0x400;
    }
    if ((other.bitField & 0x800) != 0) {
      this.score = other.score;
      this.bitField |= 0x800;
    }
    if ((other.bitField & 0x1000) != 0) {
      this.active = other.active;
      this.bitField |= 0x1000;
    }
    // Unknown fields from other are added to this builder's own, so unmodelled data survives a
    // merge.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a full partial message, including the list copies, on every call and asks it; nothing
    // is cached on the builder side.
    return buildPartial().isInitialized();
  }

  @Override
  public CityBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so earlier ones are kept. Each tag is the field
    // number times 8 plus the wire type: 8 is field 1 as a varint, 26 is field 3 length-delimited,
    // and 128, 136 and 144 are fields 16, 17 and 18 as varints.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // When parseUnknownField returns false for an unlisted tag, parsing stops as at end of
        // input and keeps everything read so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.bitField |= 0x1;
        this.startTime = input.readInt64();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        this.endTime = input.readInt64();
        break;
      }
      case 26: {
        this.bitField |= 0x4;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 34: {
        // Each occurrence of tag 34 adds one new Resource. Unlike position and cost, list entries
        // are never merged with earlier ones.
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.units.add((Resource) subBuilder.buildPartial());
        break;
      }
      case 42: {
        Message.Builder subBuilder = Resource.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.heroes.add((Resource) subBuilder.buildPartial());
        break;
      }
      case 50: {
        Message.Builder subBuilder = TypedValue.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.troops.add((TypedValue) subBuilder.buildPartial());
        break;
      }
      case 58: {
        Message.Builder subBuilder = CityState.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.buffs.add((CityState) subBuilder.buildPartial());
        break;
      }
      case 64: {
        this.bitField |= 0x8;
        this.level = input.readInt32();
        break;
      }
      case 74: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        // A second position record on the wire is merged into the one already read instead of
        // replacing it.
        if ((this.bitField & 0x10) != 0) {
          subBuilder.mergeFrom(this.position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x10;
        this.position = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 80: {
        int rawValue = input.readEnum();
        PlayerBattleState value = PlayerBattleState.forNumber(rawValue);
        // An unrecognised number leaves mood and bit 0x20 unchanged and is kept as raw varint
        // field 10 in the unknown set, so it is written back out.
        if (value == null) {
          unknownFields.mergeVarintField(10, rawValue);
        } else {
          this.bitField |= 0x20;
          this.mood = value;
        }
        break;
      }
      case 88: {
        this.bitField |= 0x40;
        this.gold = input.readInt64();
        break;
      }
      case 96: {
        int rawValue = input.readEnum();
        // TileType is looked up through fromId rather than forNumber, but a null result is handled
        // the same way, by keeping the raw number as unknown field 12.
        TileType value = TileType.fromId(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(12, rawValue);
        } else {
          this.bitField |= 0x80;
          this.state = value;
        }
        break;
      }
      case 104: {
        this.bitField |= 0x100;
        this.count = input.readInt32();
        break;
      }
      case 114: {
        Message.Builder subBuilder = TypedValue.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.rewards.add((TypedValue) subBuilder.buildPartial());
        break;
      }
      case 122: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x200) != 0) {
          subBuilder.mergeFrom(this.cost);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x200;
        this.cost = (Position) subBuilder.buildPartial();
        break;
      }
      case 128: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        // When BattleFormation has no constant for the number, kind and bit 0x400 stay as they
        // were and the value goes to unknown field 16.
        if (value == null) {
          unknownFields.mergeVarintField(16, rawValue);
        } else {
          this.bitField |= 0x400;
          this.kind = value;
        }
        break;
      }
      case 136: {
        this.bitField |= 0x800;
        this.score = input.readInt64();
        break;
      }
      case 144: {
        this.bitField |= 0x1000;
        this.active = input.readBool();
        break;
      }
      }
    }
  }

  public CityBuilder setEndTime(long value) {
    this.bitField |= 0x2;
    this.endTime = value;
    onChanged();
    return this;
  }

  public CityBuilder setName(String value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.name = value;
    onChanged();
    return this;
  }

  public int getUnitsCount() {
    return this.units.size();
  }

  public int getHeroesCount() {
    return this.heroes.size();
  }

  /**
   * Appends the value as given and sets no bit; the list's length is its only presence, and each
   * entry is written as its own field 6 record.
   */
  public CityBuilder addTroops(TypedValue value) {
    this.troops.add(value);
    onChanged();
    return this;
  }

  public CityBuilder addTroops(TypedValueBuilder builderForValue) {
    // The argument's build() runs before anything is added, so if it throws, troops is left
    // unchanged.
    return addTroops(builderForValue.build());
  }

  public int getTroopsCount() {
    return this.troops.size();
  }

  public int getBuffsCount() {
    return this.buffs.size();
  }

  public CityBuilder setLevel(int value) {
    this.bitField |= 0x8;
    this.level = value;
    onChanged();
    return this;
  }

  public CityBuilder setPosition(StatRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x10;
    this.position = value;
    onChanged();
    return this;
  }

  /**
   * builderForValue.build() runs first and its result goes through the null check in setPosition
   * above.
   */
  public CityBuilder setPosition(PointBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  public CityBuilder setGold(long value) {
    this.bitField |= 0x40;
    this.gold = value;
    onChanged();
    return this;
  }

  public CityBuilder setCount(int value) {
    this.bitField |= 0x100;
    this.count = value;
    onChanged();
    return this;
  }

  public int getRewardsCount() {
    return this.rewards.size();
  }

  public CityBuilder setKind(BattleFormation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x400;
    this.kind = value;
    onChanged();
    return this;
  }

  /**
   * Setting false still sets bit 0x1000, so City writes field 18 even though false equals the
   * default.
   */
  public CityBuilder setActive(boolean value) {
    this.bitField |= 0x1000;
    this.active = value;
    onChanged();
    return this;
  }
}
