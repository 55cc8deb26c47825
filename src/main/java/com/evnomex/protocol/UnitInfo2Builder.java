/*
 * Gathers the scalar, string and enum fields of a UnitInfo2 and builds the message from them. The
 * same seventeen fields are filled by setters, by mergeFrom(UnitInfo2) and by wire decoding, each
 * setting its bit in bitField0, from 0x1 for field 1 up to 0x10000 for field 17. buildPartial
 * copies them and gives items and subItems the default instance's values, whatever was merged or
 * parsed. build and buildParsed call buildPartial and then reject an uninitialized result.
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
 * Builder of UnitInfo2 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of items, subItems, so those entries stay in the unknown fields.
 */
public class UnitInfo2Builder extends com.a.a.dc.Builder<UnitInfo2Builder> {
  /**
   * Field n uses bit 1 << (n - 1). For example, field 9 (scale) uses 0x100 and field 17
   * (sortOrder) uses 0x10000. A set bit means the value was supplied, even if it equals the
   * default.
   */
  private int bitField0;
  private ItemType type = UnitInfo2.getDefaultInstance().type;
  /**
   * Typed Object because it holds a String when set through setTitle and whatever com.a.a.f.a
   * returns when parsed; description and icon work the same way.
   */
  private Object title = UnitInfo2.getDefaultInstance().title;
  private int level = UnitInfo2.getDefaultInstance().level;
  private int count = UnitInfo2.getDefaultInstance().count;
  private int rank = UnitInfo2.getDefaultInstance().rank;
  private Object description = UnitInfo2.getDefaultInstance().description;
  private Object icon = UnitInfo2.getDefaultInstance().icon;
  private int cost = UnitInfo2.getDefaultInstance().cost;
  private double scale = UnitInfo2.getDefaultInstance().scale;
  private double ratio = UnitInfo2.getDefaultInstance().ratio;
  private int width = UnitInfo2.getDefaultInstance().width;
  private int height = UnitInfo2.getDefaultInstance().height;
  private int offsetX = UnitInfo2.getDefaultInstance().offsetX;
  private int offsetY = UnitInfo2.getDefaultInstance().offsetY;
  private boolean visible = UnitInfo2.getDefaultInstance().visible;
  private int priority = UnitInfo2.getDefaultInstance().priority;
  private int sortOrder = UnitInfo2.getDefaultInstance().sortOrder;

  /**
   * Package-private and the class is not final, which lets the nested UnitInfo2.UnitInfoBuilder
   * extend it.
   */
  UnitInfo2Builder() {
  }

  UnitInfo2Builder(com.a.a.dg parent) {
    super(parent);
  }

  /**
   * Returns an instance of the nested UnitInfo2.UnitInfoBuilder rather than of this class itself;
   * the return type requires that type to extend UnitInfo2Builder.
   */
  static UnitInfo2Builder create() {
    return new UnitInfo2.UnitInfoBuilder();
  }


  public UnitInfo2 getDefaultInstanceForType() {
    return UnitInfo2.getDefaultInstance();
  }

  public UnitInfo2 build() {
    UnitInfo2 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, but the missing-field error becomes an InvalidProtocolBufferException
   * handed to com.a.a.dw.a, and what that returns is thrown.
   */
  UnitInfo2 buildParsed() throws com.a.a.dw {
    UnitInfo2 result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public UnitInfo2 buildPartial() {
    UnitInfo2 result = UnitInfo2.newMessage(this);
    result.type = this.type;
    result.title = this.title;
    result.level = this.level;
    result.count = this.count;
    result.rank = this.rank;
    result.description = this.description;
    result.icon = this.icon;
    result.cost = this.cost;
    result.scale = this.scale;
    result.ratio = this.ratio;
    result.width = this.width;
    result.height = this.height;
    result.offsetX = this.offsetX;
    result.offsetY = this.offsetY;
    result.visible = this.visible;
    result.priority = this.priority;
    result.sortOrder = this.sortOrder;
    // This builder keeps no copy of items or subItems, so the built message always carries the
    // default instance's values for both.
    result.items = UnitInfo2.getDefaultInstance().items;
    result.subItems = UnitInfo2.getDefaultInstance().subItems;
    // Copying the mask lets the message report presence exactly as set here, including fields set
    // to their default values.
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public UnitInfo2Builder mergeFrom(Message other) {
    if (other instanceof UnitInfo2) {
      return mergeFrom((UnitInfo2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public UnitInfo2Builder mergeFrom(UnitInfo2 other) {
    // Merging the default instance is a no-op and returns before onChanged.
    if (other == UnitInfo2.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // Every field here is a plain overwrite when other has its bit. The title, description and
      // icon objects are copied by reference in whatever form other holds them.
      this.type = other.type;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.title = other.title;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.level = other.level;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.count = other.count;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.rank = other.rank;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.description = other.description;
      this.bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      this.icon = other.icon;
      this.bitField0 |= 0x40;
    }
    if ((other.bitField0 & 0x80) != 0) {
      this.cost = other.cost;
      this.bitField0 |= 0x80;
    }
    // Doubles are copied only under bit 0x100 or 0x200, so an explicitly set 0.0 in other still
    // replaces our value while an unset one does not.
    if ((other.bitField0 & 0x100) != 0) {
      this.scale = other.scale;
      this.bitField0 |= 0x100;
    }
    if ((other.bitField0 & 0x200) != 0) {
      this.ratio = other.ratio;
      this.bitField0 |= 0x200;
    }
    if ((other.bitField0 & 0x400) != 0) {
      this.width = other.width;
      this.bitField0 |= 0x400;
    }
    if ((other.bitField0 & 0x800) != 0) {
      this.height = other.height;
      this.bitField0 |= 0x800;
    }
    if ((other.bitField0 & 0x1000) != 0) {
      this.offsetX = other.offsetX;
      this.bitField0 |= 0x1000;
    }
    if ((other.bitField0 & 0x2000) != 0) {
      this.offsetY = other.offsetY;
      this.bitField0 |= 0x2000;
    }
    if ((other.bitField0 & 0x4000) != 0) {
      this.visible = other.visible;
      this.bitField0 |= 0x4000;
    }
    if ((other.bitField0 & 0x8000) != 0) {
      this.priority = other.priority;
      this.bitField0 |= 0x8000;
    }
    if ((other.bitField0 & 0x10000) != 0) {
      this.sortOrder = other.sortOrder;
      this.bitField0 |= 0x10000;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a whole message on every call only to ask whether it is initialized.
    return buildPartial().isInitialized();
  }

  @Override
  public UnitInfo2Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so they accumulate across parses.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // A tag of 0 means end of input; unknown fields are stored before returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Any tag not matched below, including items and subItems data, is kept in unknownFields.
        // A false result, as for an end-group tag, ends the message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 8 is field 1 as a varint. An unrecognised ItemType number leaves type and bit 0x1
      // unchanged and is kept as unknown field 1.
      case 8: {
        int rawValue = input.readEnum();
        ItemType value = ItemType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(1, rawValue);
        } else {
          this.bitField0 |= 0x1;
          this.type = value;
        }
        break;
      }
      // Tag 18 is field 2, length-delimited. Tags 50 and 58 below handle fields 6 and 7 the same
      // way, each storing the result of com.a.a.f.a.
      case 18: {
        this.bitField0 |= 0x2;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.level = input.readInt32();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.count = input.readInt32();
        break;
      }
      case 40: {
        this.bitField0 |= 0x10;
        this.rank = input.readInt32();
        break;
      }
      case 50: {
        this.bitField0 |= 0x20;
        this.description = com.a.a.f.a(input.readBytes());
        break;
      }
      case 58: {
        this.bitField0 |= 0x40;
        this.icon = com.a.a.f.a(input.readBytes());
        break;
      }
      case 64: {
        this.bitField0 |= 0x80;
        this.cost = input.readInt32();
        break;
      }
      // Tag 73 is field 9 with wire type 1 (9 << 3 | 1), a fixed eight-byte value read as a
      // double. The same field number under another wire type does not match here and is kept as
      // an unknown field.
      case 73: {
        this.bitField0 |= 0x100;
        this.scale = input.readDouble();
        break;
      }
      // Tag 81 is field 10, also a fixed eight-byte double.
      case 81: {
        this.bitField0 |= 0x200;
        this.ratio = input.readDouble();
        break;
      }
      case 88: {
        this.bitField0 |= 0x400;
        this.width = input.readInt32();
        break;
      }
      case 96: {
        this.bitField0 |= 0x800;
        this.height = input.readInt32();
        break;
      }
      case 104: {
        this.bitField0 |= 0x1000;
        this.offsetX = input.readInt32();
        break;
      }
      case 112: {
        this.bitField0 |= 0x2000;
        this.offsetY = input.readInt32();
        break;
      }
      // Tag 120 is field 15. readBool treats any nonzero varint as true.
      case 120: {
        this.bitField0 |= 0x4000;
        this.visible = input.readBool();
        break;
      }
      // Tag 128 is field 16, the first tag in this message that takes two bytes on the wire.
      case 128: {
        this.bitField0 |= 0x8000;
        this.priority = input.readInt32();
        break;
      }
      // Tag 136 is field 17, the highest field this builder decodes.
      case 136: {
        this.bitField0 |= 0x10000;
        this.sortOrder = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * Null is refused before any state changes. Any accepted value, the default included, sets bit
   * 0x1.
   */
  public UnitInfo2Builder setType(ItemType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.type = value;
    onChanged();
    return this;
  }

  /**
   * Stores the String itself, so title holds a String after this call but the com.a.a.f.a form
   * after parsing.
   */
  public UnitInfo2Builder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.title = value;
    onChanged();
    return this;
  }

  public UnitInfo2Builder setLevel(int value) {
    this.bitField0 |= 0x4;
    this.level = value;
    onChanged();
    return this;
  }

  public UnitInfo2Builder setCount(int value) {
    this.bitField0 |= 0x8;
    this.count = value;
    onChanged();
    return this;
  }

  public UnitInfo2Builder setRank(int value) {
    this.bitField0 |= 0x10;
    this.rank = value;
    onChanged();
    return this;
  }

  public UnitInfo2Builder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x20;
    this.description = value;
    onChanged();
    return this;
  }

  /**
   * True after setDescription, after merging a message that has description, or after parsing tag
   * 50, whatever the value.
   */
  public boolean hasDescription() {
    return (this.bitField0 & 0x20) != 0;
  }

  public UnitInfo2Builder setIcon(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x40;
    this.icon = value;
    onChanged();
    return this;
  }

  public UnitInfo2Builder setScale(double value) {
    this.bitField0 |= 0x100;
    this.scale = value;
    onChanged();
    return this;
  }

  public UnitInfo2Builder setWidth(int value) {
    this.bitField0 |= 0x400;
    this.width = value;
    onChanged();
    return this;
  }

  /**
   * Bit 0x4000 is set even for false, so merging the built message copies false over a target's
   * true.
   */
  public UnitInfo2Builder setVisible(boolean value) {
    this.bitField0 |= 0x4000;
    this.visible = value;
    onChanged();
    return this;
  }

  /**
   * Primitive setter: there is no null check, and bit 0x8000 is set for every value, including 0.
   */
  public UnitInfo2Builder setPriority(int value) {
    this.bitField0 |= 0x8000;
    this.priority = value;
    onChanged();
    return this;
  }
}
