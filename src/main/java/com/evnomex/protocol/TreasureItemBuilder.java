/*
 * Fills an ItemMessage of up to nine fields (id, type, name, position, amount, place time, level,
 * cfgNo, sell price). Each field has its own bit in bitField0, from 0x1 to 0x100. Values arrive
 * through the setters, by merging another ItemMessage, or by parsing wire data where each tag
 * selects one field. buildPartial copies every value and the mask into a new ItemMessage. Several
 * setters are aliases that write an existing field.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ItemMessage (protobuf 2.4.1 style).
 */
public final class TreasureItemBuilder extends com.a.a.dc.Builder<TreasureItemBuilder> {
  /**
   * Presence mask: 0x1 id, 0x2 type, 0x4 name, 0x8 pos, 0x10 amount, 0x20 placeTime, 0x40 level,
   * 0x80 cfgNo and 0x100 sellPrice.
   */
  private int bitField0;
  /**
   * Every field starts from the default instance's value, so a getter on an unset field returns
   * that default.
   */
  private long id = ItemMessage.getDefaultInstance().id;
  private ItemType type = ItemMessage.getDefaultInstance().type;
  private String name = ItemMessage.getDefaultInstance().name;
  private int pos = ItemMessage.getDefaultInstance().pos;
  private int amount = ItemMessage.getDefaultInstance().amount;
  private long placeTime = ItemMessage.getDefaultInstance().placeTime;
  private int level = ItemMessage.getDefaultInstance().level;
  private int cfgNo = ItemMessage.getDefaultInstance().cfgNo;
  private int sellPrice = ItemMessage.getDefaultInstance().sellPrice;

  private TreasureItemBuilder() {
  }

  TreasureItemBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TreasureItemBuilder create() {
    return new TreasureItemBuilder();
  }

  public ItemMessage getDefaultInstanceForType() {
    return ItemMessage.getDefaultInstance();
  }

  public ItemMessage build() {
    ItemMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Called after parsing. An uninitialized item raises InvalidProtocolBufferException through
   * com.a.a.dw.a instead of the unchecked exception build throws.
   */
  ItemMessage buildParsed() throws com.a.a.dw {
    ItemMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Copies all nine values whether or not their bits are set; the copied mask is what marks which
   * ones count as present.
   */
  public ItemMessage buildPartial() {
    ItemMessage result = new ItemMessage(this);
    result.id = this.id;
    result.type = this.type;
    result.name = this.name;
    result.pos = this.pos;
    result.amount = this.amount;
    result.placeTime = this.placeTime;
    result.level = this.level;
    result.cfgNo = this.cfgNo;
    result.sellPrice = this.sellPrice;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public TreasureItemBuilder mergeFrom(Message other) {
    if (other instanceof ItemMessage) {
      return mergeFrom((ItemMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TreasureItemBuilder mergeFrom(ItemMessage other) {
    // Identity check only, so merging the shared default returns at once without onChanged.
    if (other == ItemMessage.getDefaultInstance()) {
      return this;
    }
    // Each field present in other overwrites this one's value. Fields absent in other keep their
    // current values, and no field is combined.
    if ((other.bitField0 & 0x1) != 0) {
      this.id = other.id;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.type = other.type;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.name = other.name;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.pos = other.pos;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.amount = other.amount;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.placeTime = other.placeTime;
      this.bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      this.level = other.level;
      this.bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      this.cfgNo = other.cfgNo;
      this.bitField0 |= 0x80;
    }
    if ((other.bitField0 & 0x100) != 0) {
      this.sellPrice = other.sellPrice;
      this.bitField0 |= 0x100;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public TreasureItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Begins from the unknown fields already held, so anything kept earlier is preserved alongside
    // what this stream adds.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tags map to field numbers by tag / 8: 8 gives id (1), 16 type (2), 26 name (3,
      // length-delimited), 32 pos (4), 48 amount (6), 64 placeTime (8), 72 level (9), 80 cfgNo
      // (10) and 88 sellPrice (11). Fields 5 and 7 have no case and end up as unknown fields.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised tags are stored as unknown fields, and a false answer from
        // parseUnknownField stops parsing after storing them.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.bitField0 |= 0x1;
        this.id = input.readInt64();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ItemType value = ItemType.forNumber(rawValue);
        // An ItemType number with no constant is kept as an unknown varint under field 2. The type
        // bit stays clear and the previous type is kept.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.type = value;
        }
        break;
      }
      case 26: {
        this.bitField0 |= 0x4;
        this.name = input.readString();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.pos = input.readInt32();
        break;
      }
      case 48: {
        this.bitField0 |= 0x10;
        this.amount = input.readInt32();
        break;
      }
      case 64: {
        this.bitField0 |= 0x20;
        this.placeTime = input.readInt64();
        break;
      }
      case 72: {
        this.bitField0 |= 0x40;
        this.level = input.readInt32();
        break;
      }
      case 80: {
        this.bitField0 |= 0x80;
        this.cfgNo = input.readInt32();
        break;
      }
      case 88: {
        this.bitField0 |= 0x100;
        this.sellPrice = input.readInt32();
        break;
      }
      }
    }
  }

  public TreasureItemBuilder setId(long value) {
    this.bitField0 |= 0x1;
    this.id = value;
    onChanged();
    return this;
  }

  public long getId() {
    return id;
  }

  public TreasureItemBuilder setType(ItemType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.type = value;
    onChanged();
    return this;
  }

  public ItemType getType() {
    return type;
  }

  public TreasureItemBuilder setName(String value) {
    // A null name is refused before any state changes, leaving the name bit as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.name = value;
    onChanged();
    return this;
  }

  public String getName() {
    return name;
  }

  public TreasureItemBuilder setPos(int value) {
    this.bitField0 |= 0x8;
    this.pos = value;
    onChanged();
    return this;
  }

  public int getPos() {
    return pos;
  }

  public TreasureItemBuilder setAmount(int value) {
    this.bitField0 |= 0x10;
    this.amount = value;
    onChanged();
    return this;
  }

  public int getAmount() {
    return amount;
  }

  /**
   * Alias that writes amount, so setCount and setAmount replace each other's value.
   */
  public TreasureItemBuilder setCount(int value) {
    return setAmount(value);
  }

  public TreasureItemBuilder setPlaceTime(long value) {
    this.bitField0 |= 0x20;
    this.placeTime = value;
    onChanged();
    return this;
  }

  public long getPlaceTime() {
    return placeTime;
  }

  public TreasureItemBuilder setLevel(int value) {
    this.bitField0 |= 0x40;
    this.level = value;
    onChanged();
    return this;
  }

  public int getLevel() {
    return level;
  }

  public TreasureItemBuilder setCfgNo(int value) {
    this.bitField0 |= 0x80;
    this.cfgNo = value;
    onChanged();
    return this;
  }

  public int getCfgNo() {
    return cfgNo;
  }

  /**
   * setKind and setQuality both write cfgNo, so whichever of these or setCfgNo runs last decides
   * the value.
   */
  public TreasureItemBuilder setKind(int value) {
    return setCfgNo(value);
  }

  public TreasureItemBuilder setQuality(int value) {
    return setCfgNo(value);
  }

  public TreasureItemBuilder setSellPrice(int value) {
    this.bitField0 |= 0x100;
    this.sellPrice = value;
    onChanged();
    return this;
  }

  public int getSellPrice() {
    return sellPrice;
  }


  // The bought-goods copy sets the goods' title (a string) with setId after the header's id: it is
  // kept as the item's Name, the table's one string beside IconUrl, and the id stays the header's.
  public TreasureItemBuilder setId(String value) {
    return setName(value);
  }
}
