/*
 * Collects the eight fields of a PlayerStats2 message and copies them into a new message on build.
 * Values come from setters, from another PlayerStats2 or from protobuf wire bytes. Every path that
 * writes a field also sets that field's bit in bitField0, from 0x1 for gold up to 0x80 for guild,
 * so the built message can tell a field that was given from one left at its default. build and
 * buildParsed both go through buildPartial and differ only in the exception they throw for an
 * incomplete message.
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
 * Builder of PlayerStats2 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PlayerStats2Builder extends com.a.a.dc.Builder<PlayerStats2Builder> {
  /**
   * Presence mask: 0x1 gold, 0x2 name, 0x4 level, 0x8 attack, 0x10 defense, 0x20 exp, 0x40 title,
   * 0x80 guild. buildPartial hands it to the message unchanged.
   */
  private int bitField0;
  private long gold = PlayerStats2.getDefaultInstance().gold;
  /**
   * Holds either a String from setName or whatever com.a.a.f.a returns for parsed bytes, hence the
   * Object type. title and guild follow the same rule.
   */
  private Object name = PlayerStats2.getDefaultInstance().name;
  private int level = PlayerStats2.getDefaultInstance().level;
  private double attack = PlayerStats2.getDefaultInstance().attack;
  private double defense = PlayerStats2.getDefaultInstance().defense;
  private long exp = PlayerStats2.getDefaultInstance().exp;
  private Object title = PlayerStats2.getDefaultInstance().title;
  private Object guild = PlayerStats2.getDefaultInstance().guild;

  private PlayerStats2Builder() {
  }

  PlayerStats2Builder(com.a.a.dg parent) {
    super(parent);
  }

  static PlayerStats2Builder create() {
    return new PlayerStats2Builder();
  }


  public PlayerStats2 getDefaultInstanceForType() {
    return PlayerStats2.getDefaultInstance();
  }

  public PlayerStats2 build() {
    PlayerStats2 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used when parsing: a missing required field comes out as the checked com.a.a.dw rather than
   * the unchecked UninitializedMessageException that build throws.
   */
  PlayerStats2 buildParsed() throws com.a.a.dw {
    PlayerStats2 result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public PlayerStats2 buildPartial() {
    // Fields are copied one by one without validation, so the result may lack required fields.
    // onBuilt runs on every call, including the calls that isInitialized makes.
    PlayerStats2 result = PlayerStats2.newMessage(this);
    result.gold = this.gold;
    result.name = this.name;
    result.level = this.level;
    result.attack = this.attack;
    result.defense = this.defense;
    result.exp = this.exp;
    result.title = this.title;
    result.guild = this.guild;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public PlayerStats2Builder mergeFrom(Message other) {
    if (other instanceof PlayerStats2) {
      return mergeFrom((PlayerStats2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PlayerStats2Builder mergeFrom(PlayerStats2 other) {
    // The shared default instance is skipped outright, with no unknown-field merge and no
    // onChanged.
    if (other == PlayerStats2.getDefaultInstance()) {
      return this;
    }
    // Only fields whose bit is set in other overwrite this builder. Merging a message holding only
    // gold into a builder with gold and level replaces gold and keeps level.
    if ((other.bitField0 & 0x1) != 0) {
      this.gold = other.gold;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.name = other.name;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.level = other.level;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.attack = other.attack;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.defense = other.defense;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.exp = other.exp;
      this.bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      this.title = other.title;
      this.bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      this.guild = other.guild;
      this.bitField0 |= 0x80;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway partial message just to ask it, so the check follows the message type's
    // own rules.
    return buildPartial().isInitialized();
  }

  @Override
  public PlayerStats2Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is the field number times eight plus the wire type. 8 is field 1 varint, 33 is field
      // 4 fixed64 (4*8+1) and 66 is field 8 length-delimited. readTag returns 0 at end of input,
      // which ends the loop.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised tags are kept in unknownFields. A false return, as for an end-group tag,
        // stops parsing just as end of input does.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        // A repeated tag overwrites the earlier value, so the last occurrence on the wire wins.
        this.bitField0 |= 0x1;
        this.gold = input.readInt64();
        break;
      }
      case 18: {
        this.bitField0 |= 0x2;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.level = input.readInt32();
        break;
      }
      case 33: {
        this.bitField0 |= 0x8;
        this.attack = input.readDouble();
        break;
      }
      case 41: {
        this.bitField0 |= 0x10;
        this.defense = input.readDouble();
        break;
      }
      case 48: {
        this.bitField0 |= 0x20;
        this.exp = input.readInt64();
        break;
      }
      case 58: {
        this.bitField0 |= 0x40;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      case 66: {
        this.bitField0 |= 0x80;
        this.guild = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public PlayerStats2Builder setGold(long value) {
    this.bitField0 |= 0x1;
    this.gold = value;
    onChanged();
    return this;
  }

  public PlayerStats2Builder setName(String value) {
    // Null is refused so the built message never carries a null name; setTitle does the same.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.name = value;
    onChanged();
    return this;
  }

  public PlayerStats2Builder setLevel(int value) {
    this.bitField0 |= 0x4;
    this.level = value;
    onChanged();
    return this;
  }

  public PlayerStats2Builder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x40;
    this.title = value;
    onChanged();
    return this;
  }
}
