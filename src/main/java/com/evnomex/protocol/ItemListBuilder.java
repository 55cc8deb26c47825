package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ItemList (protobuf 2.4.1 style).
 */
public final class ItemListBuilder extends GeneratedMessage.Builder<ItemListBuilder> {
  private int bitField;
  private CommandHeader header = ItemList.getDefaultInstance().header;
  private int count = ItemList.getDefaultInstance().count;
  private List<long> items = new ArrayList<long>();
  private boolean flag = ItemList.getDefaultInstance().flag;

  private ItemListBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ItemListBuilder(Object parent) {
  }

  static ItemListBuilder create() {
    return new ItemListBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ItemList.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ItemList getDefaultInstanceForType() {
    return ItemList.getDefaultInstance();
  }

  public ItemList build() {
    ItemList result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ItemList buildParsed() throws InvalidProtocolBufferException {
    ItemList result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ItemList buildPartial() {
    ItemList result = new ItemList(this);
    result.header = header;
    result.count = count;
    result.items = Collections.unmodifiableList(new ArrayList<long>(items));
    result.flag = flag;
    result.bitField = bitField;
    onBuilt();
    return result;
  }

  @Override
  public ItemListBuilder mergeFrom(Message other) {
    if (other instanceof ItemList) {
      return mergeFrom((ItemList) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemListBuilder mergeFrom(ItemList other) {
    if (other == ItemList.getDefaultInstance()) {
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
    items.addAll(other.items);
    if ((other.bitField & 0x4) != 0) {
      flag = other.flag;
      bitField |= 0x4;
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
  public ItemListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        items.add(input.readInt64());
        break;
      }
      case 32: {
        bitField |= 0x4;
        flag = input.readBool();
        break;
      }
      }
    }
  }

  public ItemListBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x1;
    header = value;
    onChanged();
    return this;
  }

  public ItemListBuilder setHeader(NetMessage builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ItemListBuilder setCount(int value) {
    bitField |= 0x2;
    count = value;
    onChanged();
    return this;
  }

  public int getItemsCount() {
    return items.size();
  }

  public ItemListBuilder setFlag(boolean value) {
    bitField |= 0x4;
    flag = value;
    onChanged();
    return this;
  }
}
