/*
 * Builds MapObjectInfo messages from setters, from another MapObjectInfo, or from protobuf wire
 * data. Sixteen singular fields each own one bit of flags, from 0x1 for id to 0x8000 for rank, in
 * declaration order. The repeated items list has no bit. buildPartial copies every field and the
 * mask into a message obtained from MapObjectInfo.newMessage. Nested messages (position, stats)
 * are merged field by field when both sides hold them, scalars and strings are overwritten, and
 * items are appended. isInitialized builds a partial message each time it is called, so the
 * required-field rules are the message's own.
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
 * Builder of MapObjectInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of links, so those entries stay in the unknown fields.
 */
public class MapObjectInfoBuilder extends com.a.a.dc.Builder<MapObjectInfoBuilder> {
  /**
   * One presence bit per singular field. Example: after only setId and setLevel, flags is 0x1 |
   * 0x20 = 0x21.
   */
  private int flags;
  private int id = MapObjectInfo.getDefaultInstance().id;
  private StatRecord position = MapObjectInfo.getDefaultInstance().position;
  private TileType state = MapObjectInfo.getDefaultInstance().state;
  /**
   * A mutable list owned by the builder. Each build copies it, so the builder may go on adding
   * after a build.
   */
  private List<TypedValue> items = new ArrayList<TypedValue>();
  private Position stats = MapObjectInfo.getDefaultInstance().stats;
  private long createdTime = MapObjectInfo.getDefaultInstance().createdTime;
  private int level = MapObjectInfo.getDefaultInstance().level;
  /**
   * Held as Object because parsing stores whatever com.a.a.f.a returns, while setName stores a
   * String. The same holds for description, iconPath and tag.
   */
  private Object name = MapObjectInfo.getDefaultInstance().name;
  private int health = MapObjectInfo.getDefaultInstance().health;
  private long expireTime = MapObjectInfo.getDefaultInstance().expireTime;
  private Object description = MapObjectInfo.getDefaultInstance().description;
  private long updateTime = MapObjectInfo.getDefaultInstance().updateTime;
  private Object iconPath = MapObjectInfo.getDefaultInstance().iconPath;
  private boolean visible = MapObjectInfo.getDefaultInstance().visible;
  private Object tag = MapObjectInfo.getDefaultInstance().tag;
  private PlayerBattleState terrain = MapObjectInfo.getDefaultInstance().terrain;
  private int rank = MapObjectInfo.getDefaultInstance().rank;

  /**
   * Not private, because MapObjectInfoBuilder1 extends this class and calls it.
   */
  MapObjectInfoBuilder() {
  }

  MapObjectInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static MapObjectInfoBuilder create() {
    return new MapObjectInfoBuilder();
  }


  public MapObjectInfo getDefaultInstanceForType() {
    return MapObjectInfo.getDefaultInstance();
  }

  public MapObjectInfo build() {
    MapObjectInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  MapObjectInfo buildParsed() throws com.a.a.dw {
    MapObjectInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public MapObjectInfo buildPartial() {
    MapObjectInfo result = MapObjectInfo.newMessage(this);
    result.id = this.id;
    result.position = this.position;
    result.state = this.state;
    // A fresh unmodifiable copy. If a message is built with 2 items and a third is then added
    // here, the first message still reports 2.
    result.items = Collections.unmodifiableList(new ArrayList<TypedValue>(this.items));
    result.stats = this.stats;
    result.createdTime = this.createdTime;
    result.level = this.level;
    result.name = this.name;
    result.health = this.health;
    result.expireTime = this.expireTime;
    result.description = this.description;
    result.updateTime = this.updateTime;
    result.iconPath = this.iconPath;
    result.visible = this.visible;
    result.tag = this.tag;
    result.terrain = this.terrain;
    result.rank = this.rank;
    // links is never filled from this builder; every built message gets the default instance's
    // links.
    result.links = MapObjectInfo.getDefaultInstance().links;
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public MapObjectInfoBuilder mergeFrom(Message other) {
    if (other instanceof MapObjectInfo) {
      return mergeFrom((MapObjectInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public MapObjectInfoBuilder mergeFrom(MapObjectInfo other) {
    if (other == MapObjectInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      this.id = other.id;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      // Sub-fields merge only when this builder already holds a position (bit 0x2); otherwise the
      // incoming object is taken as-is.
      this.position = (this.flags & 0x2) != 0 ? (StatRecord) this.position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
      this.flags |= 0x2;
    }
    if ((other.flags & 0x4) != 0) {
      this.state = other.state;
      this.flags |= 0x4;
    }
    // Items have no presence bit and are always appended. Merging a message with 3 items into a
    // builder holding 2 leaves 5.
    this.items.addAll(other.items);
    if ((other.flags & 0x8) != 0) {
      // stats follows the same merge rule as position, under bit 0x8.
      this.stats = (this.flags & 0x8) != 0 ? (Position) this.stats.toBuilder().mergeFrom(other.stats).buildPartial() : other.stats;
      this.flags |= 0x8;
    }
    if ((other.flags & 0x10) != 0) {
      this.createdTime = other.createdTime;
      this.flags |= 0x10;
    }
    if ((other.flags & 0x20) != 0) {
      this.level = other.level;
      this.flags |= 0x20;
    }
    if ((other.flags & 0x40) != 0) {
      this.name = other.name;
      this.flags |= 0x40;
    }
    if ((other.flags & 0x80) != 0) {
      this.health = other.health;
      this.flags |= 0x80;
    }
    if ((other.flags & 0x100) != 0) {
      this.expireTime = other.expireTime;
      this.flags |= 0x100;
    }
    if ((other.flags & 0x200) != 0) {
      this.description = other.description;
      this.flags |= 0x200;
    }
    if ((other.flags & 0x400) != 0) {
      this.updateTime = other.updateTime;
      this.flags |= 0x400;
    }
    if ((other.flags & 0x800) != 0) {
      this.iconPath = other.iconPath;
      this.flags |= 0x800;
    }
    if ((other.flags & 0x1000) != 0) {
      this.visible = other.visible;
      this.flags |= 0x1000;
    }
    if ((other.flags & 0x2000) != 0) {
      this.tag = other.tag;
      this.flags |= 0x2000;
    }
    if ((other.flags & 0x4000) != 0) {
      this.terrain = other.terrain;
      this.flags |= 0x4000;
    }
    if ((other.flags & 0x8000) != 0) {
      this.rank = other.rank;
      this.flags |= 0x8000;
    }
    // Unknown fields of the source are merged too, so data this class cannot interpret survives
    // the merge.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Each call builds a throwaway partial message, and with it runs onBuilt, just to ask that
   * message.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public MapObjectInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Fields 1 to 6 and 8 to 18 have cases below. Field 7, like any other number, falls to the
      // default branch and is kept as an unknown field.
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
      // Tag 8 is field 1 as a varint (1 << 3 | 0).
      case 8: {
        this.flags |= 0x1;
        this.id = input.readInt32();
        break;
      }
      // Tag 18 is field 2 as a length-delimited message. An existing position is merged with the
      // incoming bytes rather than replaced.
      case 18: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.flags & 0x2) != 0) {
          subBuilder.mergeFrom(this.position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x2;
        this.position = (StatRecord) subBuilder.buildPartial();
        break;
      }
      // Tag 24 is field 3. An unrecognised TileType number is stored as unknown varint field 3,
      // and neither state nor bit 0x4 changes.
      case 24: {
        int rawValue = input.readEnum();
        TileType value = TileType.fromId(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.flags |= 0x4;
          this.state = value;
        }
        break;
      }
      // Tag 34 is field 4. Each occurrence appends a new element built from a fresh sub-builder;
      // it is never merged into an earlier item.
      case 34: {
        Message.Builder subBuilder = TypedValue.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.items.add((TypedValue) subBuilder.buildPartial());
        break;
      }
      // Tag 42 is field 5, merged into an existing stats just like position.
      case 42: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((this.flags & 0x8) != 0) {
          subBuilder.mergeFrom(this.stats);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x8;
        this.stats = (Position) subBuilder.buildPartial();
        break;
      }
      // Tag 48 is field 6 as an int64 varint.
      case 48: {
        this.flags |= 0x10;
        this.createdTime = input.readInt64();
        break;
      }
      // Tag 64 is field 8 (8 << 3).
      case 64: {
        this.flags |= 0x20;
        this.level = input.readInt32();
        break;
      }
      // Tag 74 is field 9, length-delimited. The raw bytes pass through com.a.a.f.a before being
      // stored, so name may hold a non-String until a setter replaces it.
      case 74: {
        this.flags |= 0x40;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 80: {
        this.flags |= 0x80;
        this.health = input.readInt32();
        break;
      }
      // Tag 88 is field 11 as an int64 varint. Field 10 (tag 80) above is health.
      case 88: {
        this.flags |= 0x100;
        this.expireTime = input.readInt64();
        break;
      }
      // Tag 98 is field 12; description is read the same way as name.
      case 98: {
        this.flags |= 0x200;
        this.description = com.a.a.f.a(input.readBytes());
        break;
      }
      // Tag 104 is field 13, an int64.
      case 104: {
        this.flags |= 0x400;
        this.updateTime = input.readInt64();
        break;
      }
      // Tag 114 is field 14, stored the same way as name.
      case 114: {
        this.flags |= 0x800;
        this.iconPath = com.a.a.f.a(input.readBytes());
        break;
      }
      // Tag 120 is field 15 as a bool varint.
      case 120: {
        this.flags |= 0x1000;
        this.visible = input.readBool();
        break;
      }
      // Tag 130 is field 16 (16 << 3 | 2). It is the first tag here that needs two bytes on the
      // wire.
      case 130: {
        this.flags |= 0x2000;
        this.tag = com.a.a.f.a(input.readBytes());
        break;
      }
      // Tag 136 is field 17. An unknown PlayerBattleState number goes to unknown varint field 17,
      // and bit 0x4000 stays clear.
      case 136: {
        int rawValue = input.readEnum();
        PlayerBattleState value = PlayerBattleState.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(17, rawValue);
        } else {
          this.flags |= 0x4000;
          this.terrain = value;
        }
        break;
      }
      // Tag 144 is field 18 (18 << 3), the last known field.
      case 144: {
        this.flags |= 0x8000;
        this.rank = input.readInt32();
        break;
      }
      }
    }
  }

  public MapObjectInfoBuilder setId(int value) {
    this.flags |= 0x1;
    this.id = value;
    onChanged();
    return this;
  }

  public MapObjectInfoBuilder setPosition(StatRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x2;
    this.position = value;
    onChanged();
    return this;
  }

  /**
   * Calls build on the given builder, so an incomplete value throws UninitializedMessageException
   * before this builder changes.
   */
  public MapObjectInfoBuilder setPosition(PointBuilder builderForValue) {
    return setPosition(builderForValue.build());
  }

  /**
   * Counts the builder's own list, which includes items from setters, merges and parsing.
   */
  public int getItemsCount() {
    return this.items.size();
  }

  public MapObjectInfoBuilder setLevel(int value) {
    this.flags |= 0x20;
    this.level = value;
    onChanged();
    return this;
  }

  public MapObjectInfoBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x40;
    this.name = value;
    onChanged();
    return this;
  }

  public MapObjectInfoBuilder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x200;
    this.description = value;
    onChanged();
    return this;
  }

  /**
   * True after setDescription, after a merge from a message whose description bit is set, or after
   * parsing tag 98.
   */
  public boolean hasDescription() {
    return (this.flags & 0x200) != 0;
  }

  public MapObjectInfoBuilder setVisible(boolean value) {
    this.flags |= 0x1000;
    this.visible = value;
    onChanged();
    return this;
  }

  public MapObjectInfoBuilder setTag(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x2000;
    this.tag = value;
    onChanged();
    return this;
  }

  public MapObjectInfoBuilder setRank(int value) {
    this.flags |= 0x8000;
    this.rank = value;
    onChanged();
    return this;
  }
}
