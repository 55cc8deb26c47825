/*
 * Collects the five fields of a Bonus: a command header, three long identifiers and a Troop. It
 * then turns them into a Bonus. Values arrive through the setters, through mergeFrom of another
 * Bonus, or from the wire through the tag loop in mergeFrom(CodedInputStream, ...). Each of these
 * paths also sets the field's bit in bitField0, so the built message knows which fields are
 * present. buildPartial copies values and bits into a new Bonus without checking them. build and
 * buildParsed add an initialization check and differ only in the exception they throw, and several
 * setters are aliases that forward to a canonical one.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of Bonus (protobuf 2.4.1 style).
 */
public final class BonusBuilder extends com.a.a.dc.Builder<BonusBuilder> {
  /**
   * Presence bits, one per field: 0x1 cmd, 0x2 playerId, 0x4 cityId, 0x8 barrackId, 0x10 force. A
   * field whose bit is clear still holds the default value copied in below, so a getter never
   * tells you whether the field was set.
   */
  private int bitField0;
  /**
   * Each field starts from the default instance's value, so a field that no setter, merge or parse
   * has touched reads as the default.
   */
  private CommandHeader cmd = Bonus.getDefaultInstance().cmd;
  private long playerId = Bonus.getDefaultInstance().playerId;
  private long cityId = Bonus.getDefaultInstance().cityId;
  private long barrackId = Bonus.getDefaultInstance().barrackId;
  private Troop force = Bonus.getDefaultInstance().force;

  private BonusBuilder() {
  }

  BonusBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BonusBuilder create() {
    return new BonusBuilder();
  }

  public Bonus getDefaultInstanceForType() {
    return Bonus.getDefaultInstance();
  }

  public Bonus build() {
    // Runs the same copy as buildPartial, then rejects a result whose isInitialized is false by
    // throwing the unchecked UninitializedMessageException to the caller.
    Bonus result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Bonus buildParsed() throws com.a.a.dw {
    Bonus result = buildPartial();
    // Same check as build, but the failure is first turned into an InvalidProtocolBufferException
    // and passed through com.a.a.dw.a, so the parse path throws the type this method declares
    // instead of the unchecked one.
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Bonus buildPartial() {
    // The bit mask is copied along with the values, so has-checks on the result see exactly the
    // fields set here. The builder keeps its own state and can build again.
    Bonus result = new Bonus(this);
    result.cmd = this.cmd;
    result.playerId = this.playerId;
    result.cityId = this.cityId;
    result.barrackId = this.barrackId;
    result.force = this.force;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public BonusBuilder mergeFrom(Message other) {
    if (other instanceof Bonus) {
      return mergeFrom((Bonus) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BonusBuilder mergeFrom(Bonus other) {
    // Identity test: merging the shared default instance changes nothing, not even the unknown
    // fields, and skips onChanged.
    if (other == Bonus.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // Message fields merge recursively when both sides have them: with cmd already set, the
      // other header is merged into a copy of the current one; otherwise the other header is taken
      // as it is. Scalars further down simply overwrite.
      this.cmd = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.cmd.toBuilder().mergeFrom(other.cmd).buildPartial() : other.cmd;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.playerId = other.playerId;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.cityId = other.cityId;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.barrackId = other.barrackId;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.force = (this.bitField0 & 0x10) != 0 ? (Troop) this.force.toBuilder().mergeFrom(other.force).buildPartial() : other.force;
      this.bitField0 |= 0x10;
    }
    // Unknown fields of the other message are merged in as well, so data this builder cannot name
    // survives a copy.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public BonusBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so repeated parses into one builder add to them
    // rather than replace them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Each tag is the field number shifted left three bits plus the wire type. 10 is field 1
      // length-delimited (1<<3|2), 16, 24 and 32 are fields 2 to 4 as varints, and 42 is field 5
      // length-delimited (5<<3|2). Tag 0 means the input is exhausted.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // An unrecognised tag is stored in unknownFields. A false return ends parsing here, with
        // the unknown fields committed the same way as at end of input.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A second occurrence of field 1 is merged into the header already held instead of
        // replacing it, matching how mergeFrom(Bonus) treats message fields; field 5 follows the
        // same rule below.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.cmd);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.cmd = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.playerId = input.readInt64();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.cityId = input.readInt64();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.barrackId = input.readInt64();
        break;
      }
      case 42: {
        Message.Builder subBuilder = Troop.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x10) != 0) {
          subBuilder.mergeFrom(this.force);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x10;
        this.force = (Troop) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public BonusBuilder setCmd(CommandHeader value) {
    // Null is refused before any state changes, so a failed call leaves bit 0x1 and cmd untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.cmd = value;
    onChanged();
    return this;
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public BonusBuilder setPlayerId(long value) {
    this.bitField0 |= 0x2;
    this.playerId = value;
    onChanged();
    return this;
  }

  public long getPlayerId() {
    return playerId;
  }

  public BonusBuilder setCityId(long value) {
    this.bitField0 |= 0x4;
    this.cityId = value;
    onChanged();
    return this;
  }

  public long getCityId() {
    return cityId;
  }

  public BonusBuilder setBarrackId(long value) {
    this.bitField0 |= 0x8;
    this.barrackId = value;
    onChanged();
    return this;
  }

  public long getBarrackId() {
    return barrackId;
  }

  /**
   * Alias of setBarrackId: both write barrackId and set bit 0x8.
   */
  public BonusBuilder setBuildingId(long value) {
    return setBarrackId(value);
  }

  public BonusBuilder setForce(Troop value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x10;
    this.force = value;
    onChanged();
    return this;
  }

  public Troop getForce() {
    return force;
  }

  public BonusBuilder setTroop(Troop value) {
    return setForce(value);
  }


  /**
   * Calls build() on the given builder, not buildPartial(), and stores the finished header. Both
   * setHeader overloads below route into this same field and bit.
   */
  public BonusBuilder setCmd(CommandHeaderBuilder builderForValue) {
    return setCmd(builderForValue.build());
  }

  public BonusBuilder setHeader(CommandHeader value) {
    return setCmd(value);
  }

  public BonusBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setCmd(builderForValue.build());
  }
}
