/*
 * Builds a PlayerPrestige holding a CommandHeader resource, a RankType prestigeType and an int
 * points, from setters, from another PlayerPrestige, or from wire-format input. presenceBits gives
 * 0x1 to resource, 0x2 to prestigeType and 0x4 to points. Both merge paths set a bit only together
 * with its value. build refuses a result whose isInitialized is false, while buildPartial returns
 * it unchecked.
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
 * Builder of PlayerPrestige (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PlayerPrestigeBuilder extends com.a.a.dc.Builder<PlayerPrestigeBuilder> {
  /**
   * Copied into every built message, so a field set explicitly to its default still counts as
   * present.
   */
  private int presenceBits;
  private CommandHeader resource = PlayerPrestige.getDefaultInstance().resource;
  private RankType prestigeType = PlayerPrestige.getDefaultInstance().prestigeType;
  private int points = PlayerPrestige.getDefaultInstance().points;

  private PlayerPrestigeBuilder() {
  }

  PlayerPrestigeBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PlayerPrestigeBuilder create() {
    return new PlayerPrestigeBuilder();
  }


  public PlayerPrestige getDefaultInstanceForType() {
    return PlayerPrestige.getDefaultInstance();
  }

  public PlayerPrestige build() {
    PlayerPrestige result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  PlayerPrestige buildParsed() throws com.a.a.dw {
    PlayerPrestige result = buildPartial();
    if (!result.isInitialized()) {
      // The failure's InvalidProtocolBufferException form is passed to com.a.a.dw.a, and its
      // result is thrown.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Plain field copy; the builder keeps its values, so repeated builds give equal messages.
   */
  public PlayerPrestige buildPartial() {
    PlayerPrestige result = PlayerPrestige.newMessage(this);
    result.resource = this.resource;
    result.prestigeType = this.prestigeType;
    result.points = this.points;
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public PlayerPrestigeBuilder mergeFrom(Message other) {
    if (other instanceof PlayerPrestige) {
      return mergeFrom((PlayerPrestige) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Fields unset in other are skipped, and the default instance skips everything, including the
   * unknown-field merge.
   */
  public PlayerPrestigeBuilder mergeFrom(PlayerPrestige other) {
    if (other == PlayerPrestige.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      // If resource is already present, other's set fields are merged over it; otherwise other's
      // resource is adopted.
      this.resource = (this.presenceBits & 0x1) != 0 ? (CommandHeader) this.resource.toBuilder().mergeFrom(other.resource).buildPartial() : other.resource;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      this.prestigeType = other.prestigeType;
      this.presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      this.points = other.points;
      this.presenceBits |= 0x4;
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
  public PlayerPrestigeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the existing unknown fields and stored back when tag 0 or an end-group tag ends
    // the loop.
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
      // Tag 10 = (1 << 3) | 2, a length-delimited CommandHeader; a repeat merges into the resource
      // already read.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x1) != 0) {
          subBuilder.mergeFrom(this.resource);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x1;
        this.resource = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        // A number with no RankType constant goes to unknown fields as varint field 2, and
        // prestigeType and bit 0x2 stay as they were; a known one sets both.
        int rawValue = input.readEnum();
        RankType value = RankType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.presenceBits |= 0x2;
          this.prestigeType = value;
        }
        break;
      }
      // Tag 24 = 3 << 3 with varint type, read as int32.
      case 24: {
        this.presenceBits |= 0x4;
        this.points = input.readInt32();
        break;
      }
      }
    }
  }

  public PlayerPrestigeBuilder setResource(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x1;
    this.resource = value;
    onChanged();
    return this;
  }

  /**
   * Builds the given builder first; an exception from build leaves resource and its bit unchanged.
   */
  public PlayerPrestigeBuilder setResource(CommandHeaderBuilder builderForValue) {
    return setResource(builderForValue.build());
  }

  /**
   * Null is rejected before the bit is set.
   */
  public PlayerPrestigeBuilder setPrestigeType(RankType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x2;
    this.prestigeType = value;
    onChanged();
    return this;
  }

  public PlayerPrestigeBuilder setPoints(int value) {
    this.presenceBits |= 0x4;
    this.points = value;
    onChanged();
    return this;
  }
}
