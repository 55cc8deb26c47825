package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of CountedItem (protobuf 2.4.1 style).
 */
public final class CountedItemBuilder extends GeneratedMessage.Builder<CountedItemBuilder> {
  private int bitField;
  private CommandHeader header = CountedItem.getDefaultInstance().header;
  private int count = CountedItem.getDefaultInstance().count;

  private CountedItemBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  CountedItemBuilder(Object parent) {
  }

  static CountedItemBuilder create() {
    return new CountedItemBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return CountedItem.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public CountedItem getDefaultInstanceForType() {
    return CountedItem.getDefaultInstance();
  }

  public CountedItem build() {
    CountedItem result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  CountedItem buildParsed() throws InvalidProtocolBufferException {
    CountedItem result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public CountedItem buildPartial() {
    CountedItem result = new CountedItem(this);
    result.header = header;
    result.count = count;
    result.bitField = bitField;
    onBuilt();
    return result;
  }

  @Override
  public CountedItemBuilder mergeFrom(Message other) {
    if (other instanceof CountedItem) {
      return mergeFrom((CountedItem) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CountedItemBuilder mergeFrom(CountedItem other) {
    if (other == CountedItem.getDefaultInstance()) {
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
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public CountedItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      }
    }
  }

  public CountedItemBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x1;
    header = value;
    onChanged();
    return this;
  }

  public CountedItemBuilder setHeader(NetMessage builderForValue) {
    return setHeader(builderForValue.build());
  }

  public CountedItemBuilder setCount(int value) {
    bitField |= 0x2;
    count = value;
    onChanged();
    return this;
  }
}
