/*
 * Assembles a HeroInfo from twelve optional fields, each with a presence bit in flags, and three
 * repeated lists. Data enters through the setters, mergeFrom of another HeroInfo, or mergeFrom of
 * an input stream. buildPartial then copies every field, the flags and copies of the lists into a
 * message from HeroInfo.newMessage. On merge, scalars and the name are replaced, the commander
 * message is merged, and the lists are appended.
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
 * Builder of HeroInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class HeroInfoBuilder extends com.a.a.dc.Builder<HeroInfoBuilder> {
  /**
   * Each bit is set by its field's setter, stream case or merge and is never cleared here; bits
   * 0x200 to 0x800 belong to fields 13 to 15.
   */
  private int flags;
  private long id = HeroInfo.getDefaultInstance().id;
  /**
   * Holds a String after setName, the parsed value after reading a stream, or whatever form other
   * held after a merge; HeroInfo.getName decodes any non-String form when read.
   */
  private Object name = HeroInfo.getDefaultInstance().name;
  private long lastLogin = HeroInfo.getDefaultInstance().lastLogin;
  private int level = HeroInfo.getDefaultInstance().level;
  private int vipLevel = HeroInfo.getDefaultInstance().vipLevel;
  private int gold = HeroInfo.getDefaultInstance().gold;
  private int diamonds = HeroInfo.getDefaultInstance().diamonds;
  private int stamina = HeroInfo.getDefaultInstance().stamina;
  private int maxStamina = HeroInfo.getDefaultInstance().maxStamina;
  /**
   * The builder owns mutable lists that add and addAll grow, while the default HeroInfo holds
   * empty immutable lists.
   */
  private List<SettingsMessage> heroes = new ArrayList<SettingsMessage>();
  private List<ScoreEntry> items = new ArrayList<ScoreEntry>();
  private SettingsMessage commander = HeroInfo.getDefaultInstance().commander;
  private int rank = HeroInfo.getDefaultInstance().rank;
  private int score = HeroInfo.getDefaultInstance().score;
  private List<ItemInfo> tasks = new ArrayList<ItemInfo>();

  private HeroInfoBuilder() {
  }

  HeroInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static HeroInfoBuilder create() {
    return new HeroInfoBuilder();
  }


  public HeroInfo getDefaultInstanceForType() {
    return HeroInfo.getDefaultInstance();
  }

  public HeroInfo build() {
    HeroInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  HeroInfo buildParsed() throws com.a.a.dw {
    HeroInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public HeroInfo buildPartial() {
    HeroInfo result = HeroInfo.newMessage(this);
    result.id = this.id;
    result.name = this.name;
    result.lastLogin = this.lastLogin;
    result.level = this.level;
    result.vipLevel = this.vipLevel;
    result.gold = this.gold;
    result.diamonds = this.diamonds;
    result.stamina = this.stamina;
    result.maxStamina = this.maxStamina;
    // Each list is copied and wrapped as unmodifiable, so later adds to the builder do not change
    // messages already built.
    result.heroes = Collections.unmodifiableList(new ArrayList<SettingsMessage>(this.heroes));
    result.items = Collections.unmodifiableList(new ArrayList<ScoreEntry>(this.items));
    result.commander = this.commander;
    result.rank = this.rank;
    result.score = this.score;
    result.tasks = Collections.unmodifiableList(new ArrayList<ItemInfo>(this.tasks));
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public HeroInfoBuilder mergeFrom(Message other) {
    if (other instanceof HeroInfo) {
      return mergeFrom((HeroInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public HeroInfoBuilder mergeFrom(HeroInfo other) {
    // Identity check only: any other message, even an empty one, goes through each step below.
    if (other == HeroInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      this.id = other.id;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      // The name is taken in whatever form other holds it, without decoding.
      this.name = other.name;
      this.flags |= 0x2;
    }
    if ((other.flags & 0x4) != 0) {
      this.lastLogin = other.lastLogin;
      this.flags |= 0x4;
    }
    if ((other.flags & 0x8) != 0) {
      this.level = other.level;
      this.flags |= 0x8;
    }
    if ((other.flags & 0x10) != 0) {
      this.vipLevel = other.vipLevel;
      this.flags |= 0x10;
    }
    if ((other.flags & 0x20) != 0) {
      this.gold = other.gold;
      this.flags |= 0x20;
    }
    if ((other.flags & 0x40) != 0) {
      this.diamonds = other.diamonds;
      this.flags |= 0x40;
    }
    if ((other.flags & 0x80) != 0) {
      this.stamina = other.stamina;
      this.flags |= 0x80;
    }
    if ((other.flags & 0x100) != 0) {
      this.maxStamina = other.maxStamina;
      this.flags |= 0x100;
    }
    // Repeated fields append rather than replace: 2 heroes here and 3 in other leave 5, in that
    // order.
    this.heroes.addAll(other.heroes);
    this.items.addAll(other.items);
    if ((other.flags & 0x200) != 0) {
      // The commander merges as a nested message when both sides have one, with other's fields
      // winning; otherwise other's commander object is used as is.
      this.commander = (this.flags & 0x200) != 0 ? (SettingsMessage) this.commander.toBuilder().mergeFrom(other.commander).buildPartial() : other.commander;
      this.flags |= 0x200;
    }
    if ((other.flags & 0x400) != 0) {
      this.rank = other.rank;
      this.flags |= 0x400;
    }
    if ((other.flags & 0x800) != 0) {
      this.score = other.score;
      this.flags |= 0x800;
    }
    this.tasks.addAll(other.tasks);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a whole partial message to answer, including copies of all three lists.
    return buildPartial().isInitialized();
  }

  @Override
  public HeroInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Each case is the field number shifted left 3 bits plus the wire type: 8 is field 1 as a
      // varint, 82 is field 10 length-delimited (10 × 8 + 2), and 130 is field 16 (16 × 8 + 2);
      // field 12 has no case and goes to the unknown fields.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result ends the read like tag 0 and keeps the unknown fields collected.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.flags |= 0x1;
        this.id = input.readInt64();
        break;
      }
      case 18: {
        this.flags |= 0x2;
        // The value read is stored through com.a.a.f.a rather than as a String; HeroInfo.getName
        // treats any non-String name as bytes to decode.
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 24: {
        this.flags |= 0x4;
        this.lastLogin = input.readInt64();
        break;
      }
      case 32: {
        this.flags |= 0x8;
        this.level = input.readInt32();
        break;
      }
      case 40: {
        this.flags |= 0x10;
        this.vipLevel = input.readInt32();
        break;
      }
      case 48: {
        this.flags |= 0x20;
        this.gold = input.readInt32();
        break;
      }
      case 56: {
        this.flags |= 0x40;
        this.diamonds = input.readInt32();
        break;
      }
      case 64: {
        this.flags |= 0x80;
        this.stamina = input.readInt32();
        break;
      }
      case 72: {
        this.flags |= 0x100;
        this.maxStamina = input.readInt32();
        break;
      }
      // Every occurrence of field 10 adds one new element; entries are never merged with each
      // other.
      case 82: {
        Message.Builder subBuilder = SettingsMessage.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.heroes.add((SettingsMessage) subBuilder.buildPartial());
        break;
      }
      case 90: {
        Message.Builder subBuilder = ScoreEntry.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.items.add((ScoreEntry) subBuilder.buildPartial());
        break;
      }
      // Unlike the list fields, a field 13 that appears twice merges into the commander already
      // held.
      case 106: {
        Message.Builder subBuilder = SettingsMessage.getDefaultInstance().newBuilderForType();
        if ((this.flags & 0x200) != 0) {
          subBuilder.mergeFrom(this.commander);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x200;
        this.commander = (SettingsMessage) subBuilder.buildPartial();
        break;
      }
      case 112: {
        this.flags |= 0x400;
        this.rank = input.readInt32();
        break;
      }
      case 120: {
        this.flags |= 0x800;
        this.score = input.readInt32();
        break;
      }
      // Field 16 has a tag value of 130, above the 127 limit of a one-byte varint, so its tag
      // takes two bytes on the wire.
      case 130: {
        Message.Builder subBuilder = ItemInfo.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.tasks.add((ItemInfo) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public HeroInfoBuilder setId(long value) {
    this.flags |= 0x1;
    this.id = value;
    onChanged();
    return this;
  }

  public HeroInfoBuilder setName(String value) {
    // Null is refused before any state changes, so the flag and name stay as they were.
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x2;
    this.name = value;
    onChanged();
    return this;
  }

  public HeroInfoBuilder setLevel(int value) {
    this.flags |= 0x8;
    this.level = value;
    onChanged();
    return this;
  }

  public HeroInfoBuilder setGold(int value) {
    this.flags |= 0x20;
    this.gold = value;
    onChanged();
    return this;
  }

  /**
   * Counts the builder's own list, including elements added since the last build.
   */
  public int getHeroesCount() {
    return this.heroes.size();
  }

  public int getItemsCount() {
    return this.items.size();
  }

  public HeroInfoBuilder setRank(int value) {
    // Bit 0x400 belongs to field 14, not to the bit's position in field order.
    this.flags |= 0x400;
    this.rank = value;
    onChanged();
    return this;
  }
}
