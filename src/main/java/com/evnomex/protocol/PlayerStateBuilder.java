/*
 * Collects the five fields of a PlayerState: two nested messages, CommandHeader owner and Position
 * position, two ints, hp and mp, and a BattleFormation enum value. It fills them from setters,
 * from another PlayerState or from encoded input, and buildPartial copies them into a new message.
 * When a nested message is already present, merging and repeated parsing combine it field by
 * field, but the setters replace it whole. Enum numbers BattleFormation.forNumber does not map are
 * stored as unknown field 5. build and buildParsed add a completeness check, each with its own
 * exception type.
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
 * Builder of PlayerState (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PlayerStateBuilder extends com.a.a.dc.Builder<PlayerStateBuilder> {
  /**
   * Presence mask: 0x1 owner, 0x2 hp, 0x4 mp, 0x8 position, 0x10 state.
   */
  private int bitField0;
  /**
   * Nested-message fields start as the default instance's values. Because of this they are never
   * null, and toBuilder can be called on them during a merge.
   */
  private CommandHeader owner = PlayerState.getDefaultInstance().owner;
  private int hp = PlayerState.getDefaultInstance().hp;
  private int mp = PlayerState.getDefaultInstance().mp;
  private Position position = PlayerState.getDefaultInstance().position;
  private BattleFormation state = PlayerState.getDefaultInstance().state;

  private PlayerStateBuilder() {
  }

  PlayerStateBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PlayerStateBuilder create() {
    return new PlayerStateBuilder();
  }


  public PlayerState getDefaultInstanceForType() {
    return PlayerState.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException with the partial message when it is incomplete.
   */
  public PlayerState build() {
    PlayerState result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parsing-path check: the failure is converted to InvalidProtocolBufferException and wrapped by
   * com.a.a.dw.a.
   */
  PlayerState buildParsed() throws com.a.a.dw {
    PlayerState result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Copies all fields and the mask with no completeness check.
   */
  public PlayerState buildPartial() {
    PlayerState result = PlayerState.newMessage(this);
    result.owner = this.owner;
    result.hp = this.hp;
    result.mp = this.mp;
    result.position = this.position;
    result.state = this.state;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public PlayerStateBuilder mergeFrom(Message other) {
    if (other instanceof PlayerState) {
      return mergeFrom((PlayerState) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PlayerStateBuilder mergeFrom(PlayerState other) {
    // Nothing can come from the shared default instance, so this returns early without onChanged.
    if (other == PlayerState.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // With owner present on both sides, other's owner is merged over ours so that fields other
      // sets win. Otherwise other's instance is taken directly.
      this.owner = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.owner.toBuilder().mergeFrom(other.owner).buildPartial() : other.owner;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.hp = other.hp;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.mp = other.mp;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      // Same rule for position. For example, if both hold a position, fields set only in ours
      // survive and fields set in other overwrite.
      this.position = (this.bitField0 & 0x8) != 0 ? (Position) this.position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      // Enum values are replaced, not merged.
      this.state = other.state;
      this.bitField0 |= 0x10;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message to test completeness, running onBuilt each time.
    return buildPartial().isInitialized();
  }

  @Override
  public PlayerStateBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Carries forward the builder's existing unknown fields and stores the combined set on every
    // return.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags are (field number << 3) | wire type: 10 and 34 are fields 1 and 4 length-delimited,
      // and 16, 24 and 40 are varint fields 2, 3 and 5.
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
      // The current owner is merged in before reading, so repeated occurrences of field 1 combine.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.owner);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.owner = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.hp = input.readInt32();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.mp = input.readInt32();
        break;
      }
      case 34: {
        // Position follows the same pattern: the existing value is merged first, then the bytes
        // from the input are applied over it.
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x8) != 0) {
          subBuilder.mergeFrom(this.position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x8;
        this.position = (Position) subBuilder.buildPartial();
        break;
      }
      case 40: {
        int rawValue = input.readEnum();
        // A null from forNumber stores the raw number as varint field 5 in unknownFields and
        // leaves state and bit 0x10 unchanged.
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(5, rawValue);
        } else {
          this.bitField0 |= 0x10;
          this.state = value;
        }
        break;
      }
      }
    }
  }

  /**
   * Replaces any existing position whole, unlike mergeFrom, which combines it.
   */
  public PlayerStateBuilder setPosition(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x8;
    this.position = value;
    onChanged();
    return this;
  }

  /**
   * Builds the given builder immediately, so any check that its build makes happens at this call.
   */
  public PlayerStateBuilder setPosition(PositionBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  public PlayerStateBuilder setOwner(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.owner = value;
    onChanged();
    return this;
  }

  /**
   * Same as the Position overload: the builder is built now and the result passes the null check.
   */
  public PlayerStateBuilder setOwner(CommandHeaderBuilder builderForValue) {
    return setOwner(builderForValue.build());
  }

  public PlayerStateBuilder setHp(int value) {
    this.bitField0 |= 0x2;
    this.hp = value;
    onChanged();
    return this;
  }

  public PlayerStateBuilder setMp(int value) {
    this.bitField0 |= 0x4;
    this.mp = value;
    onChanged();
    return this;
  }

  public PlayerStateBuilder setState(BattleFormation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x10;
    this.state = value;
    onChanged();
    return this;
  }
}
