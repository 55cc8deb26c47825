/*
 * Collects the nine fields of a PlayerProfile from setters, from another PlayerProfile, or from
 * protobuf-encoded input, and buildPartial copies them into a new message. Each field has its own
 * bit in bitField, and the bit is set whenever the field is assigned. This lets merging and the
 * built message tell an explicitly set field from one that still holds the default instance's
 * value. build and buildParsed both call buildPartial and then reject a result whose isInitialized
 * is false; they differ only in the exception they throw. Each mutation calls onChanged, and each
 * buildPartial ends with onBuilt.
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
 * Builder of PlayerProfile (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PlayerProfileBuilder extends com.a.a.dc.Builder<PlayerProfileBuilder> {
  /**
   * Presence mask: 0x1 level, 0x2 name, 0x4 title, 0x8 score, 0x10 active, 0x20 rank, 0x40 tag,
   * 0x80 nickname, 0x100 description. buildPartial copies the same bits into the message, and
   * mergeFrom tests them on the other message.
   */
  private int bitField;
  private int level = PlayerProfile.getDefaultInstance().level;
  /**
   * Typed Object because the parser stores the result of com.a.a.f.a here while the setters store
   * a String.
   */
  private Object name = PlayerProfile.getDefaultInstance().name;
  private Object title = PlayerProfile.getDefaultInstance().title;
  private int score = PlayerProfile.getDefaultInstance().score;
  private boolean active = PlayerProfile.getDefaultInstance().active;
  private int rank = PlayerProfile.getDefaultInstance().rank;
  private Object tag = PlayerProfile.getDefaultInstance().tag;
  private Object nickname = PlayerProfile.getDefaultInstance().nickname;
  private Object description = PlayerProfile.getDefaultInstance().description;

  private PlayerProfileBuilder() {
  }

  PlayerProfileBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PlayerProfileBuilder create() {
    return new PlayerProfileBuilder();
  }


  public PlayerProfile getDefaultInstanceForType() {
    return PlayerProfile.getDefaultInstance();
  }

  /**
   * When the partial result is incomplete, throws the unchecked UninitializedMessageException and
   * hands it that partial message.
   */
  public PlayerProfile build() {
    PlayerProfile result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parsing-path variant of build: the same completeness check, but the failure is converted with
   * asInvalidProtocolBufferException and passed through com.a.a.dw.a before being thrown.
   */
  PlayerProfile buildParsed() throws com.a.a.dw {
    PlayerProfile result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Copies every field, including unset ones still at their defaults, plus the presence mask. No
   * completeness check happens here, so the returned message may lack required fields.
   */
  public PlayerProfile buildPartial() {
    PlayerProfile result = PlayerProfile.newMessage(this);
    result.level = this.level;
    result.name = this.name;
    result.title = this.title;
    result.score = this.score;
    result.active = this.active;
    result.rank = this.rank;
    result.tag = this.tag;
    result.nickname = this.nickname;
    result.description = this.description;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public PlayerProfileBuilder mergeFrom(Message other) {
    // A PlayerProfile takes the field-by-field path below; any other Message falls to the
    // superclass's generic merge.
    if (other instanceof PlayerProfile) {
      return mergeFrom((PlayerProfile) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PlayerProfileBuilder mergeFrom(PlayerProfile other) {
    // Merging the shared default instance could change nothing, so this returns at once and skips
    // onChanged.
    if (other == PlayerProfile.getDefaultInstance()) {
      return this;
    }
    // Only fields whose bit is set in other overwrite this builder. For example, other.bitField
    // 0x6 copies name and title and leaves level, score and the rest as they were.
    if ((other.bitField & 0x1) != 0) {
      this.level = other.level;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.name = other.name;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.title = other.title;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.score = other.score;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.active = other.active;
      this.bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      this.rank = other.rank;
      this.bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      this.tag = other.tag;
      this.bitField |= 0x40;
    }
    if ((other.bitField & 0x80) != 0) {
      this.nickname = other.nickname;
      this.bitField |= 0x80;
    }
    if ((other.bitField & 0x100) != 0) {
      this.description = other.description;
      this.bitField |= 0x100;
    }
    // Unknown fields from other are merged into this builder's set, not swapped in for it.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a throwaway message just to ask whether it is complete, so each call copies all
    // fields and runs onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public PlayerProfileBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the builder's current unknown fields so earlier data is kept. The set is written
    // back before each return.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is (field number << 3) | wire type. 8 is field 1 as a varint, 18 is field 2
      // length-delimited, and so on up to 74 for field 9.
      int tag = input.readTag();
      switch (tag) {
      // A tag of 0 means the input is exhausted.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised tags are stored in unknownFields. A false return ends this message's
        // parsing, as an end of input would.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.bitField |= 0x1;
        this.level = input.readInt32();
        break;
      }
      case 18: {
        this.bitField |= 0x2;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 26: {
        this.bitField |= 0x4;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        this.score = input.readInt32();
        break;
      }
      case 40: {
        this.bitField |= 0x10;
        this.active = input.readBool();
        break;
      }
      case 48: {
        this.bitField |= 0x20;
        this.rank = input.readInt32();
        break;
      }
      case 58: {
        this.bitField |= 0x40;
        this.tag = com.a.a.f.a(input.readBytes());
        break;
      }
      case 66: {
        this.bitField |= 0x80;
        this.nickname = com.a.a.f.a(input.readBytes());
        break;
      }
      case 74: {
        this.bitField |= 0x100;
        this.description = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public PlayerProfileBuilder setLevel(int value) {
    this.bitField |= 0x1;
    this.level = value;
    onChanged();
    return this;
  }

  public PlayerProfileBuilder setName(String value) {
    // A null is refused before any state changes, so the failed call leaves the builder as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.name = value;
    onChanged();
    return this;
  }

  public PlayerProfileBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.title = value;
    onChanged();
    return this;
  }

  public PlayerProfileBuilder setActive(boolean value) {
    this.bitField |= 0x10;
    this.active = value;
    onChanged();
    return this;
  }

  public PlayerProfileBuilder setRank(int value) {
    this.bitField |= 0x20;
    this.rank = value;
    onChanged();
    return this;
  }

  public PlayerProfileBuilder setTag(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x40;
    this.tag = value;
    onChanged();
    return this;
  }

  public PlayerProfileBuilder setNickname(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x80;
    this.nickname = value;
    onChanged();
    return this;
  }

  public PlayerProfileBuilder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x100;
    this.description = value;
    onChanged();
    return this;
  }

  /**
   * True once description has been assigned by the setter, a merge or parsing, even if the value
   * assigned equals the default.
   */
  public boolean hasDescription() {
    return (this.bitField & 0x100) != 0;
  }
}
