/*
 * Assembles a PlayerInfo message from setters, from another PlayerInfo, or from wire-format input,
 * and builds it with or without the isInitialized check. Scalar, string, enum and message fields
 * are tracked by bitField0. The repeated values list has no bit and is only ever appended to.
 * buildPartial copies the fields, the mask and a snapshot of values into a new message.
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
 * Builder of PlayerInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PlayerInfoBuilder extends com.a.a.dc.Builder<PlayerInfoBuilder> {
  /**
   * Bits do not follow field numbers, because values has none: kind 0x1, name 0x2, position 0x4,
   * count 0x8, score 0x10, status 0x20, timestamp 0x40, token 0x80, mood 0x100. For example,
   * status is field 7 (tag 56 = 7 << 3), yet it uses 0x20.
   */
  private int bitField0;
  private int kind = PlayerInfo.getDefaultInstance().kind;
  private Object name = PlayerInfo.getDefaultInstance().name;
  private Position position = PlayerInfo.getDefaultInstance().position;
  private int count = PlayerInfo.getDefaultInstance().count;
  private int score = PlayerInfo.getDefaultInstance().score;
  /**
   * The builder owns this mutable list; messages receive only copies of it.
   */
  private List<Long> values = new ArrayList<Long>();
  private int status = PlayerInfo.getDefaultInstance().status;
  private long timestamp = PlayerInfo.getDefaultInstance().timestamp;
  private Object token = PlayerInfo.getDefaultInstance().token;
  private PlayerBattleState mood = PlayerInfo.getDefaultInstance().mood;

  private PlayerInfoBuilder() {
  }

  PlayerInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PlayerInfoBuilder create() {
    return new PlayerInfoBuilder();
  }


  public PlayerInfo getDefaultInstanceForType() {
    return PlayerInfo.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException when the partial result's isInitialized returns false.
   */
  public PlayerInfo build() {
    PlayerInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * On the same failure, the exception's InvalidProtocolBufferException form is passed to
   * com.a.a.dw.a, whose result is thrown.
   */
  PlayerInfo buildParsed() throws com.a.a.dw {
    PlayerInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public PlayerInfo buildPartial() {
    PlayerInfo result = PlayerInfo.newMessage(this);
    result.kind = this.kind;
    result.name = this.name;
    result.position = this.position;
    result.count = this.count;
    result.score = this.score;
    // Copied and then wrapped read-only, so later appends to the builder leave earlier built
    // messages unchanged.
    result.values = Collections.unmodifiableList(new ArrayList<Long>(this.values));
    result.status = this.status;
    result.timestamp = this.timestamp;
    result.token = this.token;
    result.mood = this.mood;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public PlayerInfoBuilder mergeFrom(Message other) {
    if (other instanceof PlayerInfo) {
      return mergeFrom((PlayerInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Only fields flagged in other overwrite values here. The default instance short-circuits
   * without merging unknown fields or calling onChanged.
   */
  public PlayerInfoBuilder mergeFrom(PlayerInfo other) {
    if (other == PlayerInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.kind = other.kind;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.name = other.name;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      // If position is already present, other's set fields are merged over it; otherwise other's
      // Position is taken as is.
      this.position = (this.bitField0 & 0x4) != 0 ? (Position) this.position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.count = other.count;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.score = other.score;
      this.bitField0 |= 0x10;
    }
    // other's values are appended after the existing ones, never replacing them; for example, [1,
    // 2] merged with [3] gives [1, 2, 3].
    this.values.addAll(other.values);
    if ((other.bitField0 & 0x20) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      this.timestamp = other.timestamp;
      this.bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      this.token = other.token;
      this.bitField0 |= 0x80;
    }
    if ((other.bitField0 & 0x100) != 0) {
      this.mood = other.mood;
      this.bitField0 |= 0x100;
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
  public PlayerInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      case 8: {
        this.bitField0 |= 0x1;
        this.kind = input.readInt32();
        break;
      }
      case 18: {
        this.bitField0 |= 0x2;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 26: {
        // Seeding the sub-builder with the current position makes a repeated field 3 merge into
        // the earlier one.
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(this.position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x4;
        this.position = (Position) subBuilder.buildPartial();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.count = input.readInt32();
        break;
      }
      case 40: {
        this.bitField0 |= 0x10;
        this.score = input.readInt32();
        break;
      }
      // Each tag 48 (field 6, varint) appends one value and sets no bit.
      case 48: {
        this.values.add(input.readInt64());
        break;
      }
      case 56: {
        this.bitField0 |= 0x20;
        this.status = input.readInt32();
        break;
      }
      case 64: {
        this.bitField0 |= 0x40;
        this.timestamp = input.readInt64();
        break;
      }
      case 74: {
        this.bitField0 |= 0x80;
        this.token = com.a.a.f.a(input.readBytes());
        break;
      }
      case 80: {
        // An unmatched PlayerBattleState number is kept as an unknown varint under field 10; mood
        // and bit 0x100 are left as they were.
        int rawValue = input.readEnum();
        PlayerBattleState value = PlayerBattleState.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(10, rawValue);
        } else {
          this.bitField0 |= 0x100;
          this.mood = value;
        }
        break;
      }
      }
    }
  }

  public PlayerInfoBuilder setKind(int value) {
    this.bitField0 |= 0x1;
    this.kind = value;
    onChanged();
    return this;
  }

  /**
   * Null is rejected before the bit or value changes; each setter then sets its bit and notifies
   * through onChanged.
   */
  public PlayerInfoBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.name = value;
    onChanged();
    return this;
  }

  public PlayerInfoBuilder setPosition(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.position = value;
    onChanged();
    return this;
  }

  /**
   * Stores the result of builderForValue.build(); anything that call throws propagates before this
   * builder changes.
   */
  public PlayerInfoBuilder setPosition(PositionBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  public PlayerInfoBuilder setCount(int value) {
    this.bitField0 |= 0x8;
    this.count = value;
    onChanged();
    return this;
  }

  public PlayerInfoBuilder setStatus(int value) {
    this.bitField0 |= 0x20;
    this.status = value;
    onChanged();
    return this;
  }

  public PlayerInfoBuilder setTimestamp(long value) {
    this.bitField0 |= 0x40;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public PlayerInfoBuilder setToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x80;
    this.token = value;
    onChanged();
    return this;
  }
}
