package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ItemInfo (protobuf 2.4.1 style).
 */
public final class ItemInfoBuilder extends GeneratedMessage.Builder<ItemInfoBuilder> {
  private int bitField;
  private long key = ItemInfo.getDefaultInstance().key;
  private ItemType kind = ItemInfo.getDefaultInstance().kind;
  private int level = ItemInfo.getDefaultInstance().level;
  private int amount = ItemInfo.getDefaultInstance().amount;
  private int rank = ItemInfo.getDefaultInstance().rank;
  private long value = ItemInfo.getDefaultInstance().value;
  private java.lang.Object label = ItemInfo.getDefaultInstance().label;
  private int width = ItemInfo.getDefaultInstance().width;
  private int height = ItemInfo.getDefaultInstance().height;
  private int depth = ItemInfo.getDefaultInstance().depth;
  private java.lang.Object title = ItemInfo.getDefaultInstance().title;

  private ItemInfoBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ItemInfoBuilder(Object parent) {
  }

  static ItemInfoBuilder create() {
    return new ItemInfoBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ItemInfo.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ItemInfo getDefaultInstanceForType() {
    return ItemInfo.getDefaultInstance();
  }

  public ItemInfo build() {
    ItemInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ItemInfo buildParsed() throws InvalidProtocolBufferException {
    ItemInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ItemInfo buildPartial() {
    ItemInfo result = new ItemInfo(this);
    result.key = key;
    result.kind = kind;
    result.level = level;
    result.amount = amount;
    result.rank = rank;
    result.value = value;
    result.label = label;
    result.width = width;
    result.height = height;
    result.depth = depth;
    result.title = title;
    result.bitField = bitField;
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
    if (other == ItemInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      key = other.key;
      bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      kind = other.kind;
      bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      level = other.level;
      bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      amount = other.amount;
      bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      rank = other.rank;
      bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      value = other.value;
      bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      label = other.label;
      bitField |= 0x40;
    }
    if ((other.bitField & 0x80) != 0) {
      width = other.width;
      bitField |= 0x80;
    }
    if ((other.bitField & 0x100) != 0) {
      height = other.height;
      bitField |= 0x100;
    }
    if ((other.bitField & 0x200) != 0) {
      depth = other.depth;
      bitField |= 0x200;
    }
    if ((other.bitField & 0x400) != 0) {
      title = other.title;
      bitField |= 0x400;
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
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        bitField |= 0x1;
        key = input.readInt64();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ItemType value = ItemType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          bitField |= 0x2;
          kind = value;
        }
        break;
      }
      case 24: {
        bitField |= 0x4;
        level = input.readInt32();
        break;
      }
      case 32: {
        bitField |= 0x8;
        amount = input.readInt32();
        break;
      }
      case 40: {
        bitField |= 0x10;
        rank = input.readInt32();
        break;
      }
      case 48: {
        bitField |= 0x20;
        value = input.readInt64();
        break;
      }
      case 58: {
        bitField |= 0x40;
        label = input.readBytes();
        break;
      }
      case 64: {
        bitField |= 0x80;
        width = input.readInt32();
        break;
      }
      case 72: {
        bitField |= 0x100;
        height = input.readInt32();
        break;
      }
      case 80: {
        bitField |= 0x200;
        depth = input.readInt32();
        break;
      }
      case 90: {
        bitField |= 0x400;
        title = input.readBytes();
        break;
      }
      }
    }
  }

  public ItemInfoBuilder setKey(long value) {
    bitField |= 0x1;
    key = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setKind(ItemType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x2;
    kind = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setLevel(int value) {
    bitField |= 0x4;
    level = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setAmount(int value) {
    bitField |= 0x8;
    amount = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setRank(int value) {
    bitField |= 0x10;
    rank = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setValue(long value) {
    bitField |= 0x20;
    value = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setWidth(int value) {
    bitField |= 0x80;
    width = value;
    onChanged();
    return this;
  }

  public ItemInfoBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x400;
    title = value;
    onChanged();
    return this;
  }
}
