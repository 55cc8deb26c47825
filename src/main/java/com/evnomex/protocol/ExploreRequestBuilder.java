/*
 * Assembles an ExploreRequest message field by field, from typed setters, from another message
 * through mergeFrom, or from wire bytes through the tag loop. Each field has one bit in bitField0
 * that records whether it was set. The setters, both merges and the parser raise that bit, and
 * buildPartial copies the bit word into the new message along with the values. Many setters are
 * aliases that forward to a canonical setter, so callers that use different field names reach the
 * same wire field. build refuses a message whose isInitialized is false, while buildPartial
 * returns it regardless.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ExploreRequest (protobuf 2.4.1 style).
 */
public final class ExploreRequestBuilder extends com.a.a.dc.Builder<ExploreRequestBuilder> {
  /**
   * Presence bits, one per field in field-number order, from 0x1 for field 1 (cmd) up to 0x4000
   * for field 15 (configNo); a set bit means the value was explicitly given, even if it equals the
   * default.
   */
  private int bitField0;
  /**
   * Each field starts from the default instance's value, so a field that is never set builds
   * exactly as the default message carries it.
   */
  private CommandHeader cmd = ExploreRequest.getDefaultInstance().cmd;
  private long aggressor = ExploreRequest.getDefaultInstance().aggressor;
  private long cityId = ExploreRequest.getDefaultInstance().cityId;
  private Position corps = ExploreRequest.getDefaultInstance().corps;
  private BattleFormation battleArray = ExploreRequest.getDefaultInstance().battleArray;
  private StatRecord destPos = ExploreRequest.getDefaultInstance().destPos;
  private long ownerId = ExploreRequest.getDefaultInstance().ownerId;
  private TileType destType = ExploreRequest.getDefaultInstance().destType;
  /**
   * Declared Object because setOwnerName stores a String, while the parser stores the result of
   * com.a.a.f.a on the raw bytes; destName and cityName below work the same way.
   */
  private Object ownerName = ExploreRequest.getDefaultInstance().ownerName;
  private Object destName = ExploreRequest.getDefaultInstance().destName;
  private Object cityName = ExploreRequest.getDefaultInstance().cityName;
  private StatRecord cityPos = ExploreRequest.getDefaultInstance().cityPos;
  private long destCityId = ExploreRequest.getDefaultInstance().destCityId;
  private int tileIndex = ExploreRequest.getDefaultInstance().tileIndex;
  private int configNo = ExploreRequest.getDefaultInstance().configNo;

  /**
   * Reached only through create(), which hands out a builder with every field at its default and
   * no bits set.
   */
  private ExploreRequestBuilder() {
  }

  ExploreRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ExploreRequestBuilder create() {
    return new ExploreRequestBuilder();
  }

  public ExploreRequest getDefaultInstanceForType() {
    return ExploreRequest.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException when the built message reports that it is not
   * initialized; buildPartial gives the same message without that check.
   */
  public ExploreRequest build() {
    ExploreRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Makes the same check as build, but the failure is first turned into an
   * InvalidProtocolBufferException, and the result of com.a.a.dw.a on it is what gets thrown.
   */
  ExploreRequest buildParsed() throws com.a.a.dw {
    ExploreRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ExploreRequest buildPartial() {
    // The message is created from this builder, then every field and the presence word are copied
    // into it; nested messages and names are assigned by reference, not copied.
    ExploreRequest result = new ExploreRequest(this);
    result.cmd = this.cmd;
    result.aggressor = this.aggressor;
    result.cityId = this.cityId;
    result.corps = this.corps;
    result.battleArray = this.battleArray;
    result.destPos = this.destPos;
    result.ownerId = this.ownerId;
    result.destType = this.destType;
    result.ownerName = this.ownerName;
    result.destName = this.destName;
    result.cityName = this.cityName;
    result.cityPos = this.cityPos;
    result.destCityId = this.destCityId;
    result.tileIndex = this.tileIndex;
    result.configNo = this.configNo;
    // The bit word goes over unchanged, so the message marks as present exactly the fields this
    // builder had set, including those set to their default value.
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ExploreRequestBuilder mergeFrom(Message other) {
    // Only an ExploreRequest gets the field-by-field merge below; any other message type falls
    // back to the superclass merge.
    if (other instanceof ExploreRequest) {
      return mergeFrom((ExploreRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ExploreRequestBuilder mergeFrom(ExploreRequest other) {
    // Merging the shared default instance would change nothing, so the method returns at once;
    // another instance with no bits set still goes through and merges its unknown fields.
    if (other == ExploreRequest.getDefaultInstance()) {
      return this;
    }
    // Only fields whose bit is set in other are taken. A nested message already set here is merged
    // with other's (other's set fields win); otherwise other's value replaces it. For example, if
    // both have cmd set, the result is this.cmd with other.cmd merged onto it.
    if ((other.bitField0 & 0x1) != 0) {
      this.cmd = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.cmd.toBuilder().mergeFrom(other.cmd).buildPartial() : other.cmd;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Scalars, enums and names are overwritten, never combined.
      this.aggressor = other.aggressor;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.cityId = other.cityId;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.corps = (this.bitField0 & 0x8) != 0 ? (Position) this.corps.toBuilder().mergeFrom(other.corps).buildPartial() : other.corps;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.battleArray = other.battleArray;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.destPos = (this.bitField0 & 0x20) != 0 ? (StatRecord) this.destPos.toBuilder().mergeFrom(other.destPos).buildPartial() : other.destPos;
      this.bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      this.ownerId = other.ownerId;
      this.bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      this.destType = other.destType;
      this.bitField0 |= 0x80;
    }
    if ((other.bitField0 & 0x100) != 0) {
      this.ownerName = other.ownerName;
      this.bitField0 |= 0x100;
    }
    if ((other.bitField0 & 0x200) != 0) {
      this.destName = other.destName;
      this.bitField0 |= 0x200;
    }
    if ((other.bitField0 & 0x400) != 0) {
      this.cityName = other.cityName;
      this.bitField0 |= 0x400;
    }
    if ((other.bitField0 & 0x800) != 0) {
      this.cityPos = (this.bitField0 & 0x800) != 0 ? (StatRecord) this.cityPos.toBuilder().mergeFrom(other.cityPos).buildPartial() : other.cityPos;
      this.bitField0 |= 0x800;
    }
    if ((other.bitField0 & 0x1000) != 0) {
      this.destCityId = other.destCityId;
      this.bitField0 |= 0x1000;
    }
    if ((other.bitField0 & 0x2000) != 0) {
      this.tileIndex = other.tileIndex;
      this.bitField0 |= 0x2000;
    }
    if ((other.bitField0 & 0x4000) != 0) {
      this.configNo = other.configNo;
      this.bitField0 |= 0x4000;
    }
    // Other's unknown fields are added to this builder's own, and listeners are notified once for
    // the whole merge.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public ExploreRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so a parse adds to them instead of replacing
    // them; the set is written back only when the loop ends.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Each tag is the field number shifted left by three, or'ed with the wire type: 10 is field
      // 1 length-delimited, 16 is field 2 varint, 98 is field 12 length-delimited (12*8+2) and 120
      // is field 15 varint (15*8+0).
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 marks the end of input, so the collected unknown fields are stored and the builder
      // is returned.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags not listed are kept as unknown fields; parseUnknownField returns false at an
        // end-group tag, which also ends this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        // A nested message seen a second time is merged onto the earlier one rather than replacing
        // it; fields 4, 6 and 12 follow the same pattern.
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.cmd);
        }
        input.readMessage(subBuilder, extensionRegistry);
        // The bit and the value change only after readMessage returns, so if reading throws, cmd
        // keeps its previous value.
        this.bitField0 |= 0x1;
        this.cmd = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        // A repeated scalar tag simply overwrites, so the last value on the wire wins.
        this.bitField0 |= 0x2;
        this.aggressor = input.readInt64();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.cityId = input.readInt64();
        break;
      }
      case 34: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x8) != 0) {
          subBuilder.mergeFrom(this.corps);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x8;
        this.corps = (Position) subBuilder.buildPartial();
        break;
      }
      case 40: {
        int rawValue = input.readEnum();
        // An enum number with no matching constant is not dropped. It is stored as a varint under
        // field 5 in the unknown fields, and battleArray and its bit stay as they were.
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(5, rawValue);
        } else {
          this.bitField0 |= 0x10;
          this.battleArray = value;
        }
        break;
      }
      case 50: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x20) != 0) {
          subBuilder.mergeFrom(this.destPos);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x20;
        this.destPos = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 56: {
        this.bitField0 |= 0x40;
        this.ownerId = input.readInt64();
        break;
      }
      case 64: {
        int rawValue = input.readEnum();
        // TileType is looked up with fromId, and an unmatched number is kept as unknown field 8 in
        // the same way.
        TileType value = TileType.fromId(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(8, rawValue);
        } else {
          this.bitField0 |= 0x80;
          this.destType = value;
        }
        break;
      }
      case 74: {
        this.bitField0 |= 0x100;
        // Fields 9, 10 and 11 (tags 74, 82 and 90) all take this path and differ only in the bit
        // and the target field.
        this.ownerName = com.a.a.f.a(input.readBytes());
        break;
      }
      case 82: {
        this.bitField0 |= 0x200;
        this.destName = com.a.a.f.a(input.readBytes());
        break;
      }
      case 90: {
        this.bitField0 |= 0x400;
        this.cityName = com.a.a.f.a(input.readBytes());
        break;
      }
      case 98: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x800) != 0) {
          subBuilder.mergeFrom(this.cityPos);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x800;
        this.cityPos = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 104: {
        this.bitField0 |= 0x1000;
        this.destCityId = input.readInt64();
        break;
      }
      case 112: {
        this.bitField0 |= 0x2000;
        // Fields 14 and 15 are int32 and are read with readInt32; the id fields 2, 3, 7 and 13 use
        // readInt64.
        this.tileIndex = input.readInt32();
        break;
      }
      case 120: {
        this.bitField0 |= 0x4000;
        this.configNo = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * Null is rejected before the bit is raised, so a failed call leaves the builder unchanged; the
   * other object setters below check in the same order.
   */
  public ExploreRequestBuilder setCmd(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.cmd = value;
    onChanged();
    return this;
  }

  /**
   * Calls build(), not buildPartial(), on the nested builder before storing the result.
   */
  public ExploreRequestBuilder setCmd(CommandHeaderBuilder builderForValue) {
    return setCmd(builderForValue.build());
  }

  /**
   * setHeader is another name for field 1; both of its overloads end in setCmd.
   */
  public ExploreRequestBuilder setHeader(CommandHeader value) {
    return setCmd(value);
  }

  public ExploreRequestBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setCmd(builderForValue.build());
  }

  /**
   * Returns the stored value even when bit 0x1 is clear, and in that case it is the default
   * instance's cmd.
   */
  public CommandHeader getCmd() {
    return cmd;
  }

  /**
   * Field 2; setUnitId and setHeroId below write the same field.
   */
  public ExploreRequestBuilder setAggressor(long value) {
    this.bitField0 |= 0x2;
    this.aggressor = value;
    onChanged();
    return this;
  }

  public ExploreRequestBuilder setUnitId(long value) {
    return setAggressor(value);
  }

  public ExploreRequestBuilder setHeroId(long value) {
    return setAggressor(value);
  }

  public long getAggressor() {
    return aggressor;
  }

  /** CityId: the player's city the march leaves from (the screens pass town.seed). */
  public ExploreRequestBuilder setTownId(long value) {
    // Bit 0x4 marks field 3; setSeed and setCitySeed forward here, so all three write the same
    // value.
    this.bitField0 |= 0x4;
    this.cityId = value;
    onChanged();
    return this;
  }

  public ExploreRequestBuilder setSeed(long value) {
    return setTownId(value);
  }

  public ExploreRequestBuilder setCitySeed(long value) {
    return setTownId(value);
  }

  /**
   * The explore screen's setCityId carries the target tile's city (after setSeed gave the player's
   * own), so it goes to field 13, not to CityId.
   */
  public ExploreRequestBuilder setCityId(long value) {
    return setDestCityId(value);
  }

  public ExploreRequestBuilder setDestCityId(long value) {
    this.bitField0 |= 0x1000;
    this.destCityId = value;
    onChanged();
    return this;
  }

  /**
   * Field 14, bit 0x2000; setTargetLevel also lands here.
   */
  public ExploreRequestBuilder setTileIndex(int value) {
    this.bitField0 |= 0x2000;
    this.tileIndex = value;
    onChanged();
    return this;
  }

  /**
   * Field 15, bit 0x4000; setDuration also lands here.
   */
  public ExploreRequestBuilder setConfigNo(int value) {
    this.bitField0 |= 0x4000;
    this.configNo = value;
    onChanged();
    return this;
  }

  /**
   * Returns field 3, the value written by setTownId, setSeed or setCitySeed; what setCityId stores
   * is in destCityId (field 13), not here.
   */
  public long getCityId() {
    return cityId;
  }

  /**
   * Field 4; setTroops and setEntries, in both overloads, forward here.
   */
  public ExploreRequestBuilder setCorps(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x8;
    this.corps = value;
    onChanged();
    return this;
  }

  public ExploreRequestBuilder setCorps(PositionBuilder builderForValue) {
    return setCorps(builderForValue.build());
  }

  public ExploreRequestBuilder setTroops(Position value) {
    return setCorps(value);
  }

  public ExploreRequestBuilder setTroops(PositionBuilder builderForValue) {
    return setCorps(builderForValue.build());
  }

  public ExploreRequestBuilder setEntries(Position value) {
    return setCorps(value);
  }

  public ExploreRequestBuilder setEntries(PositionBuilder builderForValue) {
    return setCorps(builderForValue.build());
  }

  public Position getCorps() {
    return corps;
  }

  /**
   * Field 5, an enum; setFormation is an alias.
   */
  public ExploreRequestBuilder setBattleArray(BattleFormation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x10;
    this.battleArray = value;
    onChanged();
    return this;
  }

  public ExploreRequestBuilder setFormation(BattleFormation value) {
    return setBattleArray(value);
  }

  public BattleFormation getBattleArray() {
    return battleArray;
  }

  /**
   * Field 6 takes a StatRecord, and the PointBuilder overloads store the result of its build().
   * setTargetPos, setPosition, setTargetPosition and setTilePoint all forward here.
   */
  public ExploreRequestBuilder setDestPos(StatRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x20;
    this.destPos = value;
    onChanged();
    return this;
  }

  public ExploreRequestBuilder setDestPos(PointBuilder builderForValue) {
    return setDestPos(builderForValue.build());
  }

  public ExploreRequestBuilder setTargetPos(StatRecord value) {
    return setDestPos(value);
  }

  public ExploreRequestBuilder setTargetPos(PointBuilder builderForValue) {
    return setDestPos(builderForValue.build());
  }

  public ExploreRequestBuilder setPosition(StatRecord value) {
    return setDestPos(value);
  }

  public ExploreRequestBuilder setPosition(PointBuilder builderForValue) {
    return setDestPos(builderForValue.build());
  }

  public ExploreRequestBuilder setTargetPosition(StatRecord value) {
    return setDestPos(value);
  }

  public ExploreRequestBuilder setTargetPosition(PointBuilder builderForValue) {
    return setDestPos(builderForValue.build());
  }

  public ExploreRequestBuilder setTilePoint(StatRecord value) {
    return setDestPos(value);
  }

  public ExploreRequestBuilder setTilePoint(PointBuilder builderForValue) {
    return setDestPos(builderForValue.build());
  }

  public StatRecord getDestPos() {
    return destPos;
  }

  /**
   * Field 7; setTargetId and setGuildId write the same value.
   */
  public ExploreRequestBuilder setOwnerId(long value) {
    this.bitField0 |= 0x40;
    this.ownerId = value;
    onChanged();
    return this;
  }

  public ExploreRequestBuilder setTargetId(long value) {
    return setOwnerId(value);
  }

  public ExploreRequestBuilder setGuildId(long value) {
    return setOwnerId(value);
  }

  public long getOwnerId() {
    return ownerId;
  }

  /**
   * Field 8; setTileType is an alias.
   */
  public ExploreRequestBuilder setDestType(TileType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x80;
    this.destType = value;
    onChanged();
    return this;
  }

  public ExploreRequestBuilder setTileType(TileType value) {
    return setDestType(value);
  }

  public TileType getDestType() {
    return destType;
  }

  /**
   * Field 9, bit 0x100; setTargetSlogan forwards here.
   */
  public ExploreRequestBuilder setOwnerName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x100;
    this.ownerName = value;
    onChanged();
    return this;
  }

  /**
   * Field 10, bit 0x200; setTargetIcon forwards here.
   */
  public ExploreRequestBuilder setDestName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x200;
    this.destName = value;
    onChanged();
    return this;
  }

  /**
   * Field 11, bit 0x400; setTitle, setCityTitle and setAreaId all forward here.
   */
  public ExploreRequestBuilder setCityName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x400;
    this.cityName = value;
    onChanged();
    return this;
  }

  public ExploreRequestBuilder setTitle(String value) {
    return setCityName(value);
  }

  public ExploreRequestBuilder setCityTitle(String value) {
    return setCityName(value);
  }

  /**
   * Field 12 uses the same StatRecord type as destPos but bit 0x800; setTownPos, setCityPoint and
   * setCityPosition forward here.
   */
  public ExploreRequestBuilder setCityPos(StatRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x800;
    this.cityPos = value;
    onChanged();
    return this;
  }

  public ExploreRequestBuilder setCityPos(PointBuilder builderForValue) {
    return setCityPos(builderForValue.build());
  }

  public ExploreRequestBuilder setTownPos(StatRecord value) {
    return setCityPos(value);
  }

  public ExploreRequestBuilder setTownPos(PointBuilder builderForValue) {
    return setCityPos(builderForValue.build());
  }

  public ExploreRequestBuilder setCityPoint(StatRecord value) {
    return setCityPos(value);
  }

  public ExploreRequestBuilder setCityPoint(PointBuilder builderForValue) {
    return setCityPos(builderForValue.build());
  }

  public ExploreRequestBuilder setCityPosition(StatRecord value) {
    return setCityPos(value);
  }

  public ExploreRequestBuilder setCityPosition(PointBuilder builderForValue) {
    return setCityPos(builderForValue.build());
  }

  public StatRecord getCityPos() {
    return cityPos;
  }

  // The attack screen sets the target's slogan and icon, the explore start its level, under their
  // own names: by the accessor table's order (..., OwnerName, DestName, ...) the slogan is the
  // OwnerName and the icon the DestName (set in that order, the slogan first); the level is the
  // config number (field 15, the tile's level as the explore screens send it).

  public ExploreRequestBuilder setTargetSlogan(String value) {
    return setOwnerName(value);
  }

  public ExploreRequestBuilder setTargetIcon(String value) {
    return setDestName(value);
  }

  /*
   * ExploreStartListener builds the same explore request as ExploreSubmitClickListener, line for line, under
   * other names: setAreaId where the other sets the city's name (CityName), setTargetLevel where it sets the
   * tile index, setDuration where it sets the config number.
   */
  public ExploreRequestBuilder setAreaId(String value) {
    return setCityName(value);
  }

  public ExploreRequestBuilder setTargetLevel(int value) {
    return setTileIndex(value);
  }

  public ExploreRequestBuilder setDuration(int value) {
    return setConfigNo(value);
  }
}
