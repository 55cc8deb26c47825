/*
 * Collects the three fields of a PlayerRank: a nested CommandHeader, a ResultCode enum value and
 * an int rank. It fills them from setters, from another PlayerRank or from encoded input, and
 * buildPartial copies them into a new message. When the nested CommandHeader is present on both
 * sides, merging and repeated parsing combine it field by field instead of replacing it. Enum
 * numbers that ResultCode.fromWireCode does not map are kept in the unknown fields and leave
 * result unchanged.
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
 * Builder of PlayerRank (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PlayerRankBuilder extends com.a.a.dc.Builder<PlayerRankBuilder> {
  /**
   * Presence mask: 0x1 resource, 0x2 result, 0x4 rank.
   */
  private int presenceBits;
  private CommandHeader resource = PlayerRank.getDefaultInstance().resource;
  private ResultCode result = PlayerRank.getDefaultInstance().result;
  private int rank = PlayerRank.getDefaultInstance().rank;

  private PlayerRankBuilder() {
  }

  PlayerRankBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PlayerRankBuilder create() {
    return new PlayerRankBuilder();
  }


  public PlayerRank getDefaultInstanceForType() {
    return PlayerRank.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException with the partial message if it is incomplete.
   */
  public PlayerRank build() {
    PlayerRank result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parsing-path check: an incomplete message becomes an InvalidProtocolBufferException, wrapped
   * by com.a.a.dw.a.
   */
  PlayerRank buildParsed() throws com.a.a.dw {
    PlayerRank result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public PlayerRank buildPartial() {
    PlayerRank result = PlayerRank.newMessage(this);
    result.resource = this.resource;
    result.result = this.result;
    result.rank = this.rank;
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public PlayerRankBuilder mergeFrom(Message other) {
    if (other instanceof PlayerRank) {
      return mergeFrom((PlayerRank) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PlayerRankBuilder mergeFrom(PlayerRank other) {
    if (other == PlayerRank.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      // If both builders hold a resource, other's is merged over ours through a builder, so fields
      // other sets win and ours survive elsewhere. If only other holds one, its instance is taken
      // as is.
      this.resource = (this.presenceBits & 0x1) != 0 ? (CommandHeader) this.resource.toBuilder().mergeFrom(other.resource).buildPartial() : other.resource;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      this.result = other.result;
      this.presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      this.rank = other.rank;
      this.presenceBits |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message to check completeness, which also runs onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public PlayerRankBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Existing unknown fields are carried forward and written back on every exit.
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
      // Tag 10 is field 1 length-delimited. The current resource is merged in first, so two
      // occurrences of field 1 in the input combine rather than the later one replacing the
      // earlier.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x1) != 0) {
          subBuilder.mergeFrom(this.resource);
        }
        // Fills subBuilder from the length-delimited bytes, adding to what was merged above.
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x1;
        this.resource = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // When fromWireCode yields null, the raw number is kept as varint field 2 in
        // unknownFields, and result and bit 0x2 stay as they were.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.presenceBits |= 0x2;
          this.result = value;
        }
        break;
      }
      // Tag 24 is field 3 as a varint.
      case 24: {
        this.presenceBits |= 0x4;
        this.rank = input.readInt32();
        break;
      }
      }
    }
  }

  public PlayerRankBuilder setResource(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x1;
    this.resource = value;
    onChanged();
    return this;
  }

  /**
   * Calls build on the given builder at once, so any check build makes happens now, and the value
   * then goes through the null check above.
   */
  public PlayerRankBuilder setResource(CommandHeaderBuilder builderForValue) {
    return setResource(builderForValue.build());
  }

  public PlayerRankBuilder setResult(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x2;
    this.result = value;
    onChanged();
    return this;
  }

  public PlayerRankBuilder setRank(int value) {
    this.presenceBits |= 0x4;
    this.rank = value;
    onChanged();
    return this;
  }
}
