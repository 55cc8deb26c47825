/*
 * Assembles a BattleLog record from a CommandHeader subject, a turn, a SkillType action and two
 * 64-bit amounts, damage and healing, each with a presence bit (0x1 to 0x10 of bitField). Fields
 * come from the setters, from mergeFrom of another BattleLog, or from wire input with tags 10, 16,
 * 24, 32 and 40 for fields 1 to 5. buildPartial passes the current values and bits to a new
 * BattleLog, and build and buildParsed refuse it when it reports itself uninitialized. Two alias
 * setters at the end feed the same turn and healing slots.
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

/**
 * Builder of BattleLog (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class SkillPacketBuilder extends com.a.a.dc.Builder<SkillPacketBuilder> {
  /**
   * Presence bits: 0x1 subject, 0x2 turn, 0x4 action, 0x8 damage, 0x10 healing.
   */
  private int bitField;
  private CommandHeader subject_ = BattleLog.getDefaultInstance().subject_;
  /**
   * Scalar defaults come from the default BattleLog, so a field never set keeps that value in
   * every built message.
   */
  private long turn_ = BattleLog.getDefaultInstance().turn_;
  private SkillType action_ = BattleLog.getDefaultInstance().action_;
  private long damage_ = BattleLog.getDefaultInstance().damage_;
  private long healing_ = BattleLog.getDefaultInstance().healing_;

  private SkillPacketBuilder() {
  }

  SkillPacketBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static SkillPacketBuilder create() {
    return new SkillPacketBuilder();
  }


  public BattleLog getDefaultInstanceForType() {
    return BattleLog.getDefaultInstance();
  }

  public BattleLog build() {
    BattleLog result = buildPartial();
    if (!result.isInitialized()) {
      // Unchecked; the builder's state is kept, so the caller can set the missing field and
      // rebuild.
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  BattleLog buildParsed() throws com.a.a.dw {
    BattleLog result = buildPartial();
    if (!result.isInitialized()) {
      // Wraps the InvalidProtocolBufferException form of the error through com.a.a.dw.a, so
      // parsing callers see the declared exception type.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public BattleLog buildPartial() {
    // References are shared with the builder. The subject header is not copied.
    BattleLog result = BattleLog.newMessage(this);
    result.subject_ = this.subject_;
    result.turn_ = this.turn_;
    result.action_ = this.action_;
    result.damage_ = this.damage_;
    result.healing_ = this.healing_;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public SkillPacketBuilder mergeFrom(Message other) {
    if (other instanceof BattleLog) {
      return mergeFrom((BattleLog) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public SkillPacketBuilder mergeFrom(BattleLog other) {
    // The default instance contributes nothing, so nothing changes.
    if (other == BattleLog.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // A subject already present is merged field by field with the incoming one; otherwise the
      // incoming header replaces the default.
      this.subject_ = (this.bitField & 0x1) != 0 ? (CommandHeader) this.subject_.toBuilder().mergeFrom(other.subject_).buildPartial() : other.subject_;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      // Numeric and enum fields are overwritten whenever other has them set.
      this.turn_ = other.turn_;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.action_ = other.action_;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.damage_ = other.damage_;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.healing_ = other.healing_;
      this.bitField |= 0x10;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message purely to ask it, so this agrees with build.
    return buildPartial().isInitialized();
  }

  @Override
  public SkillPacketBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 = 1*8+2 (length-delimited subject). Tags 16, 24, 32 and 40 are fields 2 to 5 as
      // varints. Tag 0 ends the input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // When parseUnknownField returns false, the loop stops and keeps the unknown fields
        // collected so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A second subject in the same stream merges into the first rather than replacing it.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.subject_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.subject_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        // Signed 64-bit read; the same form is used for damage and healing below.
        this.turn_ = input.readInt64();
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        SkillType value = SkillType.forNumber(rawValue);
        // An action number that SkillType does not map is kept as a varint under field 3, and the
        // previous action and its bit stay.
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField |= 0x4;
          this.action_ = value;
        }
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        this.damage_ = input.readInt64();
        break;
      }
      case 40: {
        this.bitField |= 0x10;
        this.healing_ = input.readInt64();
        break;
      }
      }
    }
  }

  public SkillPacketBuilder setAction(SkillType value) {
    // Null is refused before any state is touched.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.action_ = value;
    onChanged();
    return this;
  }

  public SkillPacketBuilder setSubject(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.subject_ = value;
    onChanged();
    return this;
  }

  public SkillPacketBuilder setSubject(CommandHeaderBuilder builderForValue) {
    // The nested builder's build runs first, so a header that fails its check throws before
    // anything is stored.
    return setSubject(builderForValue.build());
  }

  public SkillPacketBuilder setDamage(long value) {
    // No range check, so negative or zero amounts are stored and marked present like any other.
    this.bitField |= 0x8;
    this.damage_ = value;
    onChanged();
    return this;
  }

  public SkillPacketBuilder setTurn(long value) {
    this.bitField |= 0x2;
    this.turn_ = value;
    onChanged();
    return this;
  }

  public SkillPacketBuilder setHealing(long value) {
    this.bitField |= 0x10;
    this.healing_ = value;
    onChanged();
    return this;
  }

  // The chest screens set the caster and the city under their own names; by the accessor table
  // (DescriptorAssigner2: Cmd, CasterId, Skill, TargetId, CurCityId) the player is the CasterId and
  // the user id the CurCityId, the two fields the builder keeps as turn and healing.

  public SkillPacketBuilder setPlayerId(long value) {
    // Writes the same slot and bit 0x2 as setTurn, so whichever of the two is called last decides
    // the value.
    return setTurn(value);
  }

  public SkillPacketBuilder setUserId(long value) {
    // Shares slot and bit 0x10 with setHealing; the later call wins.
    return setHealing(value);
  }
}
