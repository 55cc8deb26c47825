/*
 * Collects the eleven fields of an ItemInfo, each with its own presence bit in bitField. Values
 * come from the setters, from merging another ItemInfo (which copies only fields the other has
 * set) or from parsing a coded stream. Enum values that ItemType does not recognise go to the
 * unknown fields. buildPartial copies every field and the bits into a new message; build and
 * buildParsed add the initialization check, and isInitialized runs a full buildPartial.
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
 * Builder of ItemInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ItemInfoBuilder extends com.a.a.dc.Builder<ItemInfoBuilder> {
  /**
   * One presence bit per field, in declaration order: key 0x1, kind 0x2, level 0x4, amount 0x8,
   * rank 0x10, value 0x20, label 0x40, width 0x80, height 0x100, depth 0x200, title 0x400. Field
   * number n uses bit 1<<(n-1).
   */
  private int bitField;
  private long key = ItemInfo.getDefaultInstance().key;
  /**
   * Starts as the default message's kind with bit 0x2 clear.
   */
  private ItemType kind = ItemInfo.getDefaultInstance().kind;
  private int level = ItemInfo.getDefaultInstance().level;
  private int amount = ItemInfo.getDefaultInstance().amount;
  private int rank = ItemInfo.getDefaultInstance().rank;
  private long value = ItemInfo.getDefaultInstance().value;
  /**
   * Typed Object: after parsing it holds what com.a.a.f.a returns, and merging copies other's
   * reference in whatever form it has.
   */
  private java.lang.Object label = ItemInfo.getDefaultInstance().label;
  private int width = ItemInfo.getDefaultInstance().width;
  private int height = ItemInfo.getDefaultInstance().height;
  private int depth = ItemInfo.getDefaultInstance().depth;
  /**
   * Typed Object: after parsing it holds what com.a.a.f.a returns, and after setTitle it holds a
   * String.
   */
  private java.lang.Object title = ItemInfo.getDefaultInstance().title;

  private ItemInfoBuilder() {
  }

  ItemInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ItemInfoBuilder create() {
    return new ItemInfoBuilder();
  }


  public ItemInfo getDefaultInstanceForType() {
    return ItemInfo.getDefaultInstance();
  }

  public ItemInfo build() {
    ItemInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse path: an uninitialized result raises the declared com.a.a.dw, not
   * UninitializedMessageException.
   */
  ItemInfo buildParsed() throws com.a.a.dw {
    ItemInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemInfo buildPartial() {
    ItemInfo result = ItemInfo.newMessage(this);
    result.key = this.key;
    result.kind = this.kind;
    result.level = this.level;
    result.amount = this.amount;
    result.rank = this.rank;
    result.value = this.value;
    result.label = this.label;
    result.width = this.width;
    result.height = this.height;
    result.depth = this.depth;
    result.title = this.title;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ItemInfoBuilder mergeFrom(Message other) {
    if (other instanceof ItemInfo) {
      return mergeFrom((ItemInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemInfoBuilder mergeFrom(ItemInfo other) {
    // Identity test only; an empty message that is not the shared instance is still merged.
    if (other == ItemInfo.getDefaultInstance()) {
      return this;
    }
    // Each field is overwritten only when its bit is set in other. Example: other.bitField = 0x5
    // copies key and level and leaves the other nine fields as they were.
    if ((other.bitField & 0x1) != 0) {
      this.key = other.key;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.kind = other.kind;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.level = other.level;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.amount = other.amount;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.rank = other.rank;
      this.bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      this.value = other.value;
      this.bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      // The reference is copied in whatever form other holds it, with no conversion.
      this.label = other.label;
      this.bitField |= 0x40;
    }
    if ((other.bitField & 0x80) != 0) {
      this.width = other.width;
      this.bitField |= 0x80;
    }
    if ((other.bitField & 0x100) != 0) {
      this.height = other.height;
      this.bitField |= 0x100;
    }
    if ((other.bitField & 0x200) != 0) {
      this.depth = other.depth;
      this.bitField |= 0x200;
    }
    if ((other.bitField & 0x400) != 0) {
      this.title = other.title;
      this.bitField |= 0x400;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ItemInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return ends parsing and stores the unknown fields read so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tags are field<<3 | wire type. Tags 8 to 48 and 64 to 80 are varints for fields 1 to 6 and
      // 8 to 10, and tags 58 and 90 are length-delimited fields 7 and 11. A repeated scalar
      // overwrites the earlier value.
      case 8: {
        this.bitField |= 0x1;
        this.key = input.readInt64();
        break;
      }
      case 16: {
        // A number with no ItemType is kept as varint unknown field 2 and leaves both kind and bit
        // 0x2 unchanged. Example: if ItemType.forNumber(99) is null, 99 goes to the unknown set.
        int rawValue = input.readEnum();
        ItemType value = ItemType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.kind = value;
        }
        break;
      }
      case 24: {
        this.bitField |= 0x4;
        this.level = input.readInt32();
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        this.amount = input.readInt32();
        break;
      }
      case 40: {
        this.bitField |= 0x10;
        this.rank = input.readInt32();
        break;
      }
      case 48: {
        this.bitField |= 0x20;
        this.value = input.readInt64();
        break;
      }
      case 58: {
        this.bitField |= 0x40;
        // Tag 58 is field 7, length-delimited (7<<3 | 2).
        this.label = com.a.a.f.a(input.readBytes());
        break;
      }
      case 64: {
        this.bitField |= 0x80;
        this.width = input.readInt32();
        break;
      }
      case 72: {
        this.bitField |= 0x100;
        this.height = input.readInt32();
        break;
      }
      case 80: {
        this.bitField |= 0x200;
        this.depth = input.readInt32();
        break;
      }
      case 90: {
        this.bitField |= 0x400;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public ItemInfoBuilder setKey(long value) {
    this.bitField |= 0x1;
    this.key = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setKind(ItemType value) {
    // Rejecting null keeps kind non-null.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.kind = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setLevel(int value) {
    this.bitField |= 0x4;
    this.level = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setAmount(int value) {
    this.bitField |= 0x8;
    this.amount = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setRank(int value) {
    this.bitField |= 0x10;
    this.rank = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setValue(long value) {
    this.bitField |= 0x20;
    this.value = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setWidth(int value) {
    this.bitField |= 0x80;
    this.width = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setTitle(String value) {
    // Rejecting null keeps title non-null when it is set through this method.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x400;
    this.title = value;
    onChanged();
    return this;
  }
}
