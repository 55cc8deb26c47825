/*
 * Accumulates the fields of a UnitInfo message from setters, from another UnitInfo or from
 * protobuf wire bytes, and buildPartial copies them into a new message. Every field starts at the
 * default instance's value, and bitField0 records which scalar fields have been set, one bit each;
 * the repeated entries list has no bit. build and buildParsed both call buildPartial and then
 * check isInitialized, differing only in the exception they throw. The parser, the merges and the
 * setters write the same fields and bits, so they can be mixed in any order before building: the
 * latest write of a scalar wins, and entries only grow.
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
 * Builder of UnitInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class UnitInfoBuilder extends com.a.a.dc.Builder<UnitInfoBuilder> {
  /**
   * One presence bit per scalar field, assigned in declaration order with entries skipped:
   * serialNumber is 0x1, lastUpdate 0x20, attack 0x40 and losses 0x8000000. A bit's position
   * therefore does not match the field's wire number (attack is field 9 but bit 6). buildPartial
   * copies the whole word unchanged into the message.
   */
  private int bitField0;
  /**
   * Scalars start at the default instance's values, so a field that is never set builds to the
   * same value a fresh message reports.
   */
  private long serialNumber = UnitInfo.getDefaultInstance().serialNumber;
  /**
   * Holds a String when set through setName, or whatever com.a.a.f.a returns for the raw bytes
   * when parsed; icon, tooltip and model work the same way.
   */
  private Object name = UnitInfo.getDefaultInstance().name;
  private Object icon = UnitInfo.getDefaultInstance().icon;
  private int level = UnitInfo.getDefaultInstance().level;
  private int cost = UnitInfo.getDefaultInstance().cost;
  private long lastUpdate = UnitInfo.getDefaultInstance().lastUpdate;
  /**
   * Working list owned by this builder; buildPartial hands out a copy, so appending here after a
   * build does not change messages already built.
   */
  private List<StudiedTech> entries = new ArrayList<StudiedTech>();
  private int attack = UnitInfo.getDefaultInstance().attack;
  private int defense = UnitInfo.getDefaultInstance().defense;
  private int speed = UnitInfo.getDefaultInstance().speed;
  private int range = UnitInfo.getDefaultInstance().range;
  private Object tooltip = UnitInfo.getDefaultInstance().tooltip;
  private boolean visible = UnitInfo.getDefaultInstance().visible;
  private Object model = UnitInfo.getDefaultInstance().model;
  private AllianceRank attribute = UnitInfo.getDefaultInstance().attribute;
  private int buildTime = UnitInfo.getDefaultInstance().buildTime;
  private int upkeep = UnitInfo.getDefaultInstance().upkeep;
  private int goldCost = UnitInfo.getDefaultInstance().goldCost;
  private int foodCost = UnitInfo.getDefaultInstance().foodCost;
  private long damage = UnitInfo.getDefaultInstance().damage;
  private long extra = UnitInfo.getDefaultInstance().extra;
  private long healthBonus = UnitInfo.getDefaultInstance().healthBonus;
  private boolean flag = UnitInfo.getDefaultInstance().flag;
  private int rank = UnitInfo.getDefaultInstance().rank;
  private int warPower = UnitInfo.getDefaultInstance().warPower;
  private int wealth = UnitInfo.getDefaultInstance().wealth;
  private int exp = UnitInfo.getDefaultInstance().exp;
  private int wins = UnitInfo.getDefaultInstance().wins;
  private int losses = UnitInfo.getDefaultInstance().losses;

  UnitInfoBuilder() {
  }

  UnitInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static UnitInfoBuilder create() {
    return new UnitInfoBuilder();
  }


  public UnitInfo getDefaultInstanceForType() {
    return UnitInfo.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException when the assembled message reports that it
   * is not initialized; the message is created first, so onBuilt has run either way.
   */
  public UnitInfo build() {
    UnitInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse-path variant of build: the same check, but the failure is turned into an
   * InvalidProtocolBufferException and passed to com.a.a.dw.a, whose result is thrown as the
   * checked type this method declares.
   */
  UnitInfo buildParsed() throws com.a.a.dw {
    UnitInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Copies every field and the presence word into a message from UnitInfo.newMessage without
   * checking required fields; object fields are shared by reference with the result, and only
   * entries gets its own list.
   */
  public UnitInfo buildPartial() {
    UnitInfo result = UnitInfo.newMessage(this);
    result.serialNumber = this.serialNumber;
    result.name = this.name;
    result.icon = this.icon;
    result.level = this.level;
    result.cost = this.cost;
    result.lastUpdate = this.lastUpdate;
    // A snapshot of the list wrapped read-only, so the message cannot be changed through its list
    // and later additions to this builder do not reach it.
    result.entries = Collections.unmodifiableList(new ArrayList<StudiedTech>(this.entries));
    result.attack = this.attack;
    result.defense = this.defense;
    result.speed = this.speed;
    result.range = this.range;
    result.tooltip = this.tooltip;
    result.visible = this.visible;
    result.model = this.model;
    result.attribute = this.attribute;
    result.buildTime = this.buildTime;
    result.upkeep = this.upkeep;
    result.goldCost = this.goldCost;
    result.foodCost = this.foodCost;
    result.damage = this.damage;
    result.extra = this.extra;
    result.healthBonus = this.healthBonus;
    result.flag = this.flag;
    result.rank = this.rank;
    result.warPower = this.warPower;
    result.wealth = this.wealth;
    result.exp = this.exp;
    result.wins = this.wins;
    result.losses = this.losses;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public UnitInfoBuilder mergeFrom(Message other) {
    // The typed overload reads presence bits directly; any other message type goes to the
    // inherited generic merge.
    if (other instanceof UnitInfo) {
      return mergeFrom((UnitInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public UnitInfoBuilder mergeFrom(UnitInfo other) {
    // The shared default instance is skipped by identity, including the unknown-field merge and
    // onChanged.
    if (other == UnitInfo.getDefaultInstance()) {
      return this;
    }
    // Each scalar is taken only when other has its presence bit, and the same bit is then set
    // here; a field other never set keeps this builder's value. For example, other with bitField0
    // = 0x9 copies only serialNumber and level.
    if ((other.bitField0 & 0x1) != 0) {
      this.serialNumber = other.serialNumber;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.name = other.name;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.icon = other.icon;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.level = other.level;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.cost = other.cost;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.lastUpdate = other.lastUpdate;
      this.bitField0 |= 0x20;
    }
    // Repeated entries are appended, never replaced: merging a message with two entries into a
    // builder holding three leaves five.
    this.entries.addAll(other.entries);
    if ((other.bitField0 & 0x40) != 0) {
      this.attack = other.attack;
      this.bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      this.defense = other.defense;
      this.bitField0 |= 0x80;
    }
    if ((other.bitField0 & 0x100) != 0) {
      this.speed = other.speed;
      this.bitField0 |= 0x100;
    }
    if ((other.bitField0 & 0x200) != 0) {
      this.range = other.range;
      this.bitField0 |= 0x200;
    }
    if ((other.bitField0 & 0x400) != 0) {
      this.tooltip = other.tooltip;
      this.bitField0 |= 0x400;
    }
    if ((other.bitField0 & 0x800) != 0) {
      this.visible = other.visible;
      this.bitField0 |= 0x800;
    }
    if ((other.bitField0 & 0x1000) != 0) {
      this.model = other.model;
      this.bitField0 |= 0x1000;
    }
    if ((other.bitField0 & 0x2000) != 0) {
      this.attribute = other.attribute;
      this.bitField0 |= 0x2000;
    }
    if ((other.bitField0 & 0x4000) != 0) {
      this.buildTime = other.buildTime;
      this.bitField0 |= 0x4000;
    }
    if ((other.bitField0 & 0x8000) != 0) {
      this.upkeep = other.upkeep;
      this.bitField0 |= 0x8000;
    }
    if ((other.bitField0 & 0x10000) != 0) {
      this.goldCost = other.goldCost;
      this.bitField0 |= 0x10000;
    }
    if ((other.bitField0 & 0x20000) != 0) {
      this.foodCost = other.foodCost;
      this.bitField0 |= 0x20000;
    }
    if ((other.bitField0 & 0x40000) != 0) {
      this.damage = other.damage;
      this.bitField0 |= 0x40000;
    }
    if ((other.bitField0 & 0x80000) != 0) {
      this.extra = other.extra;
      this.bitField0 |= 0x80000;
    }
    if ((other.bitField0 & 0x100000) != 0) {
      this.healthBonus = other.healthBonus;
      this.bitField0 |= 0x100000;
    }
    if ((other.bitField0 & 0x200000) != 0) {
      this.flag = other.flag;
      this.bitField0 |= 0x200000;
    }
    if ((other.bitField0 & 0x400000) != 0) {
      this.rank = other.rank;
      this.bitField0 |= 0x400000;
    }
    if ((other.bitField0 & 0x800000) != 0) {
      this.warPower = other.warPower;
      this.bitField0 |= 0x800000;
    }
    if ((other.bitField0 & 0x1000000) != 0) {
      this.wealth = other.wealth;
      this.bitField0 |= 0x1000000;
    }
    if ((other.bitField0 & 0x2000000) != 0) {
      this.exp = other.exp;
      this.bitField0 |= 0x2000000;
    }
    if ((other.bitField0 & 0x4000000) != 0) {
      this.wins = other.wins;
      this.bitField0 |= 0x4000000;
    }
    if ((other.bitField0 & 0x8000000) != 0) {
      this.losses = other.losses;
      this.bitField0 |= 0x8000000;
    }
    // Other's unknown fields are carried over, including enum numbers the parser did not
    // recognise.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answered by building a full partial message on every call, so each check copies all fields
    // and the entries list and fires onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public UnitInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so parsing adds to them instead of discarding
    // them; the set is written back only when the loop ends.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Each tag packs the field number and wire type as number * 8 + type: 8 is field 1 as a
      // varint, 18 is field 2 length-delimited, 58 is field 7 as an embedded message, and 128 is
      // field 16 as a varint.
      int tag = input.readTag();
      switch (tag) {
      // A tag of 0 means the input is exhausted; the gathered unknown fields are stored before
      // returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      // Java matches switch cases by value, so this default placed first still applies only to
      // tags that no case lists. Unrecognised fields are kept in unknownFields; when
      // parseUnknownField returns false, parsing stops here just as at the end of input.
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.bitField0 |= 0x1;
        this.serialNumber = input.readInt64();
        break;
      }
      case 18: {
        this.bitField0 |= 0x2;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 26: {
        this.bitField0 |= 0x4;
        this.icon = com.a.a.f.a(input.readBytes());
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.level = input.readInt32();
        break;
      }
      case 40: {
        this.bitField0 |= 0x10;
        this.cost = input.readInt32();
        break;
      }
      case 48: {
        this.bitField0 |= 0x20;
        this.lastUpdate = input.readInt64();
        break;
      }
      // Each occurrence of field 7 is parsed as its own StudiedTech and appended; buildPartial is
      // used, so a nested message is not checked for required fields at this point.
      case 58: {
        Message.Builder subBuilder = StudiedTech.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.entries.add((StudiedTech) subBuilder.buildPartial());
        break;
      }
      case 72: {
        this.bitField0 |= 0x40;
        this.attack = input.readInt32();
        break;
      }
      case 80: {
        this.bitField0 |= 0x80;
        this.defense = input.readInt32();
        break;
      }
      case 88: {
        this.bitField0 |= 0x100;
        this.speed = input.readInt32();
        break;
      }
      case 96: {
        this.bitField0 |= 0x200;
        this.range = input.readInt32();
        break;
      }
      case 106: {
        this.bitField0 |= 0x400;
        this.tooltip = com.a.a.f.a(input.readBytes());
        break;
      }
      case 112: {
        this.bitField0 |= 0x800;
        this.visible = input.readBool();
        break;
      }
      case 122: {
        this.bitField0 |= 0x1000;
        this.model = com.a.a.f.a(input.readBytes());
        break;
      }
      // An enum number that AllianceRank.forNumber does not know is not dropped: it is kept as
      // varint field 16 in the unknown fields, and this tag does not set bit 0x2000, so attribute
      // keeps its earlier value.
      case 128: {
        int rawValue = input.readEnum();
        AllianceRank value = AllianceRank.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(16, rawValue);
        } else {
          this.bitField0 |= 0x2000;
          this.attribute = value;
        }
        break;
      }
      case 144: {
        this.bitField0 |= 0x4000;
        this.buildTime = input.readInt32();
        break;
      }
      case 152: {
        this.bitField0 |= 0x8000;
        this.upkeep = input.readInt32();
        break;
      }
      case 160: {
        this.bitField0 |= 0x10000;
        this.goldCost = input.readInt32();
        break;
      }
      case 168: {
        this.bitField0 |= 0x20000;
        this.foodCost = input.readInt32();
        break;
      }
      case 176: {
        this.bitField0 |= 0x40000;
        this.damage = input.readInt64();
        break;
      }
      case 184: {
        this.bitField0 |= 0x80000;
        this.extra = input.readInt64();
        break;
      }
      case 192: {
        this.bitField0 |= 0x100000;
        this.healthBonus = input.readInt64();
        break;
      }
      case 200: {
        this.bitField0 |= 0x200000;
        this.flag = input.readBool();
        break;
      }
      case 208: {
        this.bitField0 |= 0x400000;
        this.rank = input.readInt32();
        break;
      }
      case 216: {
        this.bitField0 |= 0x800000;
        this.warPower = input.readInt32();
        break;
      }
      case 224: {
        this.bitField0 |= 0x1000000;
        this.wealth = input.readInt32();
        break;
      }
      case 232: {
        this.bitField0 |= 0x2000000;
        this.exp = input.readInt32();
        break;
      }
      case 240: {
        this.bitField0 |= 0x4000000;
        this.wins = input.readInt32();
        break;
      }
      case 248: {
        this.bitField0 |= 0x8000000;
        this.losses = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * Setters mark the field's bit before storing, so a value equal to the default still counts as
   * present; setLevel(0), for example, sets 0x8.
   */
  public UnitInfoBuilder setSerialNumber(long value) {
    this.bitField0 |= 0x1;
    this.serialNumber = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setName(String value) {
    // Null is refused with NullPointerException before the bit is touched, so a failed call leaves
    // the builder unchanged; setIcon does the same.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.name = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setIcon(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.icon = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setLevel(int value) {
    this.bitField0 |= 0x8;
    this.level = value;
    onChanged();
    return this;
  }

  /**
   * Counts the entries gathered so far from parsing and merging.
   */
  public int getEntriesCount() {
    return this.entries.size();
  }

  public UnitInfoBuilder setVisible(boolean value) {
    this.bitField0 |= 0x800;
    this.visible = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setExtra(long value) {
    this.bitField0 |= 0x80000;
    this.extra = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setFlag(boolean value) {
    this.bitField0 |= 0x200000;
    this.flag = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setRank(int value) {
    this.bitField0 |= 0x400000;
    this.rank = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setWarPower(int value) {
    this.bitField0 |= 0x800000;
    this.warPower = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setWealth(int value) {
    this.bitField0 |= 0x1000000;
    this.wealth = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setExp(int value) {
    this.bitField0 |= 0x2000000;
    this.exp = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setWins(int value) {
    this.bitField0 |= 0x4000000;
    this.wins = value;
    onChanged();
    return this;
  }

  public UnitInfoBuilder setLosses(int value) {
    this.bitField0 |= 0x8000000;
    this.losses = value;
    onChanged();
    return this;
  }
}
