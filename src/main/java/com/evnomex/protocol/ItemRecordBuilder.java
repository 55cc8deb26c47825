package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ItemRecord (protobuf 2.4.1 style).
 */
public final class ItemRecordBuilder extends GeneratedMessage.Builder<ItemRecordBuilder> {
  private int bitField;
  private CommandHeader header = ItemRecord.getDefaultInstance().header;
  private int count = ItemRecord.getDefaultInstance().count;
  private long id = ItemRecord.getDefaultInstance().id;
  private Position position = ItemRecord.getDefaultInstance().position;
  private BattleFormation kind = ItemRecord.getDefaultInstance().kind;
  private Object label = ItemRecord.getDefaultInstance().label;
  private Object detail = ItemRecord.getDefaultInstance().detail;

  private ItemRecordBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ItemRecordBuilder(Object parent) {
  }

  static ItemRecordBuilder create() {
    return new ItemRecordBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ItemRecord.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ItemRecord getDefaultInstanceForType() {
    return ItemRecord.getDefaultInstance();
  }

  public ItemRecord build() {
    ItemRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ItemRecord buildParsed() throws InvalidProtocolBufferException {
    ItemRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ItemRecord buildPartial() {
    ItemRecord result = new ItemRecord(this);
    result.header = header;
    result.count = count;
    result.id = id;
    result.position = position;
    result.kind = kind;
    result.label = label;
    result.detail = detail;
    result.bitField = bitField;
    onBuilt();
    return result;
  }

  @Override
  public ItemRecordBuilder mergeFrom(Message other) {
    if (other instanceof ItemRecord) {
      return mergeFrom((ItemRecord) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemRecordBuilder mergeFrom(ItemRecord other) {
    if (other == ItemRecord.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      header = (bitField & 0x1) != 0 ? (CommandHeader) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      count = other.count;
      bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      id = other.id;
      bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      position = (bitField & 0x8) != 0 ? (Position) position.toBuilder().mergeFrom(other.position).buildPartial() : other.position;
      bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      kind = other.kind;
      bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      label = other.label;
      bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      detail = other.detail;
      bitField |= 0x40;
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
  public ItemRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((bitField & 0x1) != 0) {
          subBuilder.mergeFrom(header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x1;
        header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        bitField |= 0x2;
        count = input.readInt32();
        break;
      }
      case 24: {
        bitField |= 0x4;
        id = input.readInt64();
        break;
      }
      case 34: {
        Message.Builder subBuilder = Position.getDefaultInstance().newBuilderForType();
        if ((bitField & 0x8) != 0) {
          subBuilder.mergeFrom(position);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField |= 0x8;
        position = (Position) subBuilder.buildPartial();
        break;
      }
      case 40: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(5, rawValue);
        } else {
          bitField |= 0x10;
          kind = value;
        }
        break;
      }
      case 50: {
        bitField |= 0x20;
        label = input.readBytes();
        break;
      }
      case 58: {
        bitField |= 0x40;
        detail = input.readBytes();
        break;
      }
      }
    }
  }

  public ItemRecordBuilder setDetail(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x40;
    detail = value;
    onChanged();
    return this;
  }

  public boolean hasDetail() {
    return (bitField & 0x40) != 0;
  }
}
