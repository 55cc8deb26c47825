/*
 * Assembles a PlayerProfile2 from a CommandHeader identifier, a long score and a name, through
 * setName, by merging another PlayerProfile2, or by reading wire-format input. bitField marks
 * identifier with 0x1, score with 0x2 and name with 0x4. buildPartial copies values and mask into
 * a new message, and build and buildParsed reject it when isInitialized is false.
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
 * Builder of PlayerProfile2 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class PlayerProfile2Builder extends com.a.a.dc.Builder<PlayerProfile2Builder> {
  private int bitField;
  private CommandHeader identifier = PlayerProfile2.getDefaultInstance().identifier;
  private long score = PlayerProfile2.getDefaultInstance().score;
  private Object name = PlayerProfile2.getDefaultInstance().name;

  /**
   * Package-private, and the class is not final, so code in this package can subclass it; create
   * returns a PlayerProfile2.PlayerProfileBuilder instance.
   */
  PlayerProfile2Builder() {
  }

  PlayerProfile2Builder(com.a.a.dg parent) {
    super(parent);
  }

  static PlayerProfile2Builder create() {
    return new PlayerProfile2.PlayerProfileBuilder();
  }


  public PlayerProfile2 getDefaultInstanceForType() {
    return PlayerProfile2.getDefaultInstance();
  }

  public PlayerProfile2 build() {
    PlayerProfile2 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  PlayerProfile2 buildParsed() throws com.a.a.dw {
    PlayerProfile2 result = buildPartial();
    if (!result.isInitialized()) {
      // The failure's InvalidProtocolBufferException form goes through com.a.a.dw.a, and the
      // result is thrown.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public PlayerProfile2 buildPartial() {
    PlayerProfile2 result = PlayerProfile2.newMessage(this);
    result.identifier = this.identifier;
    result.score = this.score;
    result.name = this.name;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public PlayerProfile2Builder mergeFrom(Message other) {
    if (other instanceof PlayerProfile2) {
      return mergeFrom((PlayerProfile2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Only fields flagged in other are taken; passing the default instance changes nothing.
   */
  public PlayerProfile2Builder mergeFrom(PlayerProfile2 other) {
    if (other == PlayerProfile2.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // A present identifier absorbs other's set fields through a builder; an absent one is
      // replaced by other's instance.
      this.identifier = (this.bitField & 0x1) != 0 ? (CommandHeader) this.identifier.toBuilder().mergeFrom(other.identifier).buildPartial() : other.identifier;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.score = other.score;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.name = other.name;
      this.bitField |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  /**
   * Reads tags until tag 0 or an end-group tag; unrecognized ones go to the unknown-field set,
   * which is stored back on both exits.
   */
  @Override
  public PlayerProfile2Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      // The sub-builder starts from the current identifier when bit 0x1 is set, so a repeated
      // field 1 merges instead of replacing.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.identifier);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.identifier = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        this.score = input.readInt64();
        break;
      }
      // Tag 26 is field 3, length-delimited; the bytes pass through com.a.a.f.a, and its result is
      // stored as name.
      case 26: {
        this.bitField |= 0x4;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  /**
   * Null is rejected before bit 0x4 or the value changes.
   */
  public PlayerProfile2Builder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.name = value;
    onChanged();
    return this;
  }
}
