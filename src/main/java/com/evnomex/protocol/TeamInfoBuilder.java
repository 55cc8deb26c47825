/*
 * Gathers the fields of a TeamInfo message: an optional owner header, a result code, and two
 * integers, level and score. Their presence bits in bitField0 are 0x1, 0x2, 0x4 and 0x8. State
 * arrives through setters, by merging another TeamInfo, or by parsing wire data. buildPartial
 * copies it into a new message unchecked, and build or buildParsed add the initialization check.
 * Only status and level have setters here, so owner and score change only by merging or parsing.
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
 * Builder of TeamInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of members, so those entries stay in the unknown fields.
 */
public final class TeamInfoBuilder extends com.a.a.dc.Builder<TeamInfoBuilder> {
  /**
   * Example: parsing tags 10 and 56 sets bits 0x1 and 0x8, which gives 0x9.
   */
  private int bitField0;
  private CommandHeader owner = TeamInfo.getDefaultInstance().owner;
  private ResultCode status = TeamInfo.getDefaultInstance().status;
  /**
   * Seeded from the default instance, so an unset field reads the same as it does in an empty
   * message.
   */
  private int level = TeamInfo.getDefaultInstance().level;
  private int score = TeamInfo.getDefaultInstance().score;

  private TeamInfoBuilder() {
  }

  TeamInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TeamInfoBuilder create() {
    return new TeamInfoBuilder();
  }


  public TeamInfo getDefaultInstanceForType() {
    return TeamInfo.getDefaultInstance();
  }

  public TeamInfo build() {
    TeamInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same as build, except that a failure is thrown as the checked com.a.a.dw made from the
   * InvalidProtocolBufferException form of the error.
   */
  TeamInfo buildParsed() throws com.a.a.dw {
    TeamInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TeamInfo buildPartial() {
    TeamInfo result = TeamInfo.newMessage(this);
    result.owner = this.owner;
    result.status = this.status;
    result.level = this.level;
    result.score = this.score;
    // members always comes from the default instance, whatever was parsed or merged.
    result.members = TeamInfo.getDefaultInstance().members;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public TeamInfoBuilder mergeFrom(Message other) {
    if (other instanceof TeamInfo) {
      return mergeFrom((TeamInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TeamInfoBuilder mergeFrom(TeamInfo other) {
    if (other == TeamInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // An owner already present is merged field by field with the incoming one; otherwise the
      // incoming owner replaces the default.
      this.owner = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.owner.toBuilder().mergeFrom(other.owner).buildPartial() : other.owner;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      // A scalar from the other message overwrites ours only when its bit is set there; fields
      // unset in the other message leave ours alone.
      this.level = other.level;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.score = other.score;
      this.bitField0 |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message to answer, so the check reflects exactly what build would see.
    return buildPartial().isInitialized();
  }

  @Override
  public TeamInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // readTag returns 0 once the input is exhausted, which ends parsing.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unhandled tags go into the unknown set; a false return stops reading and keeps what was
        // collected.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Field 1, length-delimited; a repeated owner in the input merges into the current one.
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
      // Field 2 as a varint; unrecognised codes stay as unknown varints and do not set bit 0x2.
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.status = value;
        }
        break;
      }
      // Tag 48 is field 6 as a varint, holding level; tag 56 below is field 7, holding score. A
      // later occurrence overwrites an earlier one.
      case 48: {
        this.bitField0 |= 0x4;
        this.level = input.readInt32();
        break;
      }
      case 56: {
        this.bitField0 |= 0x8;
        this.score = input.readInt32();
        break;
      }
      }
    }
  }

  public TeamInfoBuilder setStatus(ResultCode value) {
    // Null is rejected before the bit is set, so a failed call changes nothing.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  public TeamInfoBuilder setLevel(int value) {
    // There is no range check: any int, zero or negative included, is stored and marked present.
    this.bitField0 |= 0x4;
    this.level = value;
    onChanged();
    return this;
  }
}
