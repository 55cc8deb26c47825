/*
 * Gathers a PlayerStats message's six fields from setters, from another PlayerStats or from wire
 * bytes, with presence bits 0x1 for count through 0x20 for name in bitField. On merge, scalar,
 * enum and string fields are replaced. The nested Position is merged field by field when one is
 * already present, both in mergeFrom(PlayerStats) and when tag 34 is parsed. An enum number that
 * CollectionTarget does not know is kept among the unknown fields instead of being set.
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
 * Builder of PlayerStats (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PlayerStatsBuilder extends com.a.a.dc.Builder<PlayerStatsBuilder> {
  private int bitField;
  private long count = PlayerStats.getDefaultInstance().count;
  private long total = PlayerStats.getDefaultInstance().total;
  private long lastUpdated = PlayerStats.getDefaultInstance().lastUpdated;
  private Position position = PlayerStats.getDefaultInstance().position;
  /**
   * Starts as the default instance's value, so reading it before any set returns that default
   * rather than null.
   */
  private CollectionTarget playerType = PlayerStats.getDefaultInstance().playerType;
  private Object name = PlayerStats.getDefaultInstance().name;

  private PlayerStatsBuilder() {
  }

  PlayerStatsBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PlayerStatsBuilder create() {
    return new PlayerStatsBuilder();
  }


  public PlayerStats getDefaultInstanceForType() {
    return PlayerStats.getDefaultInstance();
  }

  public PlayerStats build() {
    PlayerStats result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse path: an incomplete message is reported as the checked com.a.a.dw instead of
   * UninitializedMessageException.
   */
  PlayerStats buildParsed() throws com.a.a.dw {
    PlayerStats result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public PlayerStats buildPartial() {
    // Copies every field and the mask as is; the position reference is shared with the builder,
    // not rebuilt.
    PlayerStats result = PlayerStats.newMessage(this);
    result.count = this.count;
    result.total = this.total;
    result.lastUpdated = this.lastUpdated;
    result.position = this.position;
    result.playerType = this.playerType;
    result.name = this.name;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public PlayerStatsBuilder mergeFrom(Message other) {
    if (other instanceof PlayerStats) {
      return mergeFrom((PlayerStats) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PlayerStatsBuilder mergeFrom(PlayerStats other) {
    // Nothing is done for the shared default instance, not even onChanged.
    if (other == PlayerStats.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      this.count = other.count;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.total = other.total;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.lastUpdated = other.lastUpdated;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      // If this builder already has a position, other's is merged into it through a fresh Position
      // builder, so other's set fields win and the rest survive. Otherwise other's Position object
      // is taken as is.
      this.position = (this.bitField & 0x8) != 0 ? (Position) this.position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.playerType = other.playerType;
      this.bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      this.name = other.name;
      this.bitField |= 0x20;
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
  public PlayerStatsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags 8, 16 and 24 are varint fields 1 to 3, 34 is field 4 length-delimited (4*8+2), 40 is
      // field 5 varint and 50 is field 6 length-delimited. 0 marks end of input.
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
        this.bitField |= 0x1;
        this.count = input.readInt64();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        this.total = input.readInt64();
        break;
      }
      case 24: {
        this.bitField |= 0x4;
        this.lastUpdated = input.readInt64();
        break;
      }
      case 34: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        // Seeding subBuilder with the current position makes a second position on the wire merge
        // into the first rather than replace it.
        if ((this.bitField & 0x8) != 0) {
          subBuilder.mergeFrom(this.position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x8;
        this.position = (Position) subBuilder.buildPartial();
        break;
      }
      case 40: {
        int rawValue = input.readEnum();
        CollectionTarget value = CollectionTarget.forNumber(rawValue);
        // forNumber gives null for a number with no CollectionTarget constant. The raw number is
        // then stored as unknown varint field 5, and playerType and bit 0x10 keep their previous
        // state.
        if (value == null) {
          unknownFields.mergeVarintField(5, rawValue);
        } else {
          this.bitField |= 0x10;
          this.playerType = value;
        }
        break;
      }
      case 50: {
        this.bitField |= 0x20;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public PlayerStatsBuilder setCount(long value) {
    this.bitField |= 0x1;
    this.count = value;
    onChanged();
    return this;
  }

  public PlayerStatsBuilder setTotal(long value) {
    this.bitField |= 0x2;
    this.total = value;
    onChanged();
    return this;
  }

  public PlayerStatsBuilder setPosition(Position value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x8;
    this.position = value;
    onChanged();
    return this;
  }

  /**
   * Goes through build, so an incomplete Position throws UninitializedMessageException here
   * instead of being stored.
   */
  public PlayerStatsBuilder setPosition(PositionBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  public PlayerStatsBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x20;
    this.name = value;
    onChanged();
    return this;
  }
}
