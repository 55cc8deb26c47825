/*
 * Accumulates the fields of a PlayerData message and produces it from setters, from merging
 * another message, or by reading the binary wire format from a CodedInputStream. Each of the
 * thirteen values sits in a builder field seeded from PlayerData's default instance. presenceBits
 * records which ones were set, one bit each, from 0x1 for uid to 0x1000 for title. The setters and
 * both merge paths update a value and its bit together. buildPartial copies values and bits into a
 * new PlayerData, which build and buildParsed then check with isInitialized.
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
 * Builder of PlayerData (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PlayerDataBuilder extends com.a.a.dc.Builder<PlayerDataBuilder> {
  /**
   * A bit is set only when its field was assigned by a setter, a merge or the parser, so a value
   * equal to the default can still be told apart from an unset one; buildPartial hands the mask to
   * the message unchanged.
   */
  private int presenceBits;
  /**
   * Unset fields start at the default instance's values, so a built message reads defaults for
   * anything never assigned.
   */
  private long uid = PlayerData.getDefaultInstance().uid;
  private long serverTime = PlayerData.getDefaultInstance().serverTime;
  private Object name = PlayerData.getDefaultInstance().name;
  private MapObjectInfo attributes = PlayerData.getDefaultInstance().attributes;
  private int vipLevel = PlayerData.getDefaultInstance().vipLevel;
  private CollectionTarget faction = PlayerData.getDefaultInstance().faction;
  private long gold = PlayerData.getDefaultInstance().gold;
  private long diamonds = PlayerData.getDefaultInstance().diamonds;
  private Position territory = PlayerData.getDefaultInstance().territory;
  private long experience = PlayerData.getDefaultInstance().experience;
  private Object guildName = PlayerData.getDefaultInstance().guildName;
  private StatRecord guild = PlayerData.getDefaultInstance().guild;
  private Object title = PlayerData.getDefaultInstance().title;

  private PlayerDataBuilder() {
  }

  PlayerDataBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PlayerDataBuilder create() {
    return new PlayerDataBuilder();
  }


  public PlayerData getDefaultInstanceForType() {
    return PlayerData.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException when the partial result's isInitialized returns false;
   * otherwise returns that same result.
   */
  public PlayerData build() {
    PlayerData result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, but the failure is converted to its InvalidProtocolBufferException form
   * and passed to com.a.a.dw.a, whose result is thrown.
   */
  PlayerData buildParsed() throws com.a.a.dw {
    PlayerData result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Copies every value and the mask into a fresh message without any check; the builder keeps its
   * state, so it can be changed and built again.
   */
  public PlayerData buildPartial() {
    PlayerData result = PlayerData.newMessage(this);
    result.uid = this.uid;
    result.serverTime = this.serverTime;
    result.name = this.name;
    result.attributes = this.attributes;
    result.vipLevel = this.vipLevel;
    result.faction = this.faction;
    result.gold = this.gold;
    result.diamonds = this.diamonds;
    result.territory = this.territory;
    result.experience = this.experience;
    result.guildName = this.guildName;
    result.guild = this.guild;
    result.title = this.title;
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  /**
   * A PlayerData goes to the typed merge below; any other message is left to the superclass's
   * generic merge.
   */
  @Override
  public PlayerDataBuilder mergeFrom(Message other) {
    if (other instanceof PlayerData) {
      return mergeFrom((PlayerData) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Only fields whose bit is set in other are taken, so unset fields there never overwrite values
   * here. Merging the default instance returns at once, without touching unknown fields or calling
   * onChanged.
   */
  public PlayerDataBuilder mergeFrom(PlayerData other) {
    if (other == PlayerData.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      this.uid = other.uid;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      this.serverTime = other.serverTime;
      this.presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      this.name = other.name;
      this.presenceBits |= 0x4;
    }
    if ((other.presenceBits & 0x8) != 0) {
      // When both sides hold attributes, other's set fields are laid over the current value
      // through a builder; when only other does, its instance is used as is. territory and guild
      // follow the same rule.
      this.attributes = (this.presenceBits & 0x8) != 0 ? (MapObjectInfo) this.attributes.toBuilder().mergeFrom(other.attributes).buildPartial() : other.attributes;
      this.presenceBits |= 0x8;
    }
    if ((other.presenceBits & 0x10) != 0) {
      this.vipLevel = other.vipLevel;
      this.presenceBits |= 0x10;
    }
    if ((other.presenceBits & 0x20) != 0) {
      this.faction = other.faction;
      this.presenceBits |= 0x20;
    }
    if ((other.presenceBits & 0x40) != 0) {
      this.gold = other.gold;
      this.presenceBits |= 0x40;
    }
    if ((other.presenceBits & 0x80) != 0) {
      this.diamonds = other.diamonds;
      this.presenceBits |= 0x80;
    }
    if ((other.presenceBits & 0x100) != 0) {
      this.territory = (this.presenceBits & 0x100) != 0 ? (Position) this.territory.toBuilder().mergeFrom(other.territory).buildPartial() : other.territory;
      this.presenceBits |= 0x100;
    }
    if ((other.presenceBits & 0x200) != 0) {
      this.experience = other.experience;
      this.presenceBits |= 0x200;
    }
    if ((other.presenceBits & 0x400) != 0) {
      this.guildName = other.guildName;
      this.presenceBits |= 0x400;
    }
    if ((other.presenceBits & 0x800) != 0) {
      this.guild = (this.presenceBits & 0x800) != 0 ? (StatRecord) this.guild.toBuilder().mergeFrom(other.guild).buildPartial() : other.guild;
      this.presenceBits |= 0x800;
    }
    if ((other.presenceBits & 0x1000) != 0) {
      this.title = other.title;
      this.presenceBits |= 0x1000;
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
   * Reads tags until input ends. A tag packs (field number << 3) | wire type, so 26 is field 3
   * with type 2 (length-delimited), the name bytes. A repeated scalar tag overwrites the earlier
   * value, while a repeated message tag merges into it.
   */
  @Override
  public PlayerDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so earlier ones survive; the set is written
    // back on both exits. If a read throws, fields assigned so far stay set, but unknown fields
    // gathered in this call are not stored.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // parseUnknownField stores unrecognized tags in unknownFields and returns false on an
        // end-group tag, which ends this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.presenceBits |= 0x1;
        this.uid = input.readInt64();
        break;
      }
      case 16: {
        this.presenceBits |= 0x2;
        this.serverTime = input.readInt64();
        break;
      }
      case 26: {
        this.presenceBits |= 0x4;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 34: {
        // The fresh sub-builder is seeded with the current attributes when its bit is set, so a
        // second occurrence of field 4 merges into the first.
        Message.Builder subBuilder = MapObjectInfo.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x8) != 0) {
          subBuilder.mergeFrom(this.attributes);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x8;
        this.attributes = (MapObjectInfo) subBuilder.buildPartial();
        break;
      }
      case 40: {
        this.presenceBits |= 0x10;
        this.vipLevel = input.readInt32();
        break;
      }
      case 48: {
        // A number with no CollectionTarget constant is kept as an unknown varint under field 6,
        // and neither faction nor bit 0x20 changes; for example, if forNumber(99) gives null,
        // faction keeps its earlier value.
        int rawValue = input.readEnum();
        CollectionTarget value = CollectionTarget.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(6, rawValue);
        } else {
          this.presenceBits |= 0x20;
          this.faction = value;
        }
        break;
      }
      case 56: {
        this.presenceBits |= 0x40;
        this.gold = input.readInt64();
        break;
      }
      case 64: {
        this.presenceBits |= 0x80;
        this.diamonds = input.readInt64();
        break;
      }
      case 74: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x100) != 0) {
          subBuilder.mergeFrom(this.territory);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x100;
        this.territory = (Position) subBuilder.buildPartial();
        break;
      }
      case 80: {
        this.presenceBits |= 0x200;
        this.experience = input.readInt64();
        break;
      }
      case 90: {
        this.presenceBits |= 0x400;
        this.guildName = com.a.a.f.a(input.readBytes());
        break;
      }
      case 98: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x800) != 0) {
          subBuilder.mergeFrom(this.guild);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x800;
        this.guild = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 106: {
        this.presenceBits |= 0x1000;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  /**
   * Null is rejected before any state changes.
   */
  public PlayerDataBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x4;
    this.name = value;
    onChanged();
    return this;
  }

  public PlayerDataBuilder setGold(long value) {
    this.presenceBits |= 0x40;
    this.gold = value;
    onChanged();
    return this;
  }

  public PlayerDataBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x1000;
    this.title = value;
    onChanged();
    return this;
  }
}
