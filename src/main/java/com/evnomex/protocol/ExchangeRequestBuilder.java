package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ObjectInfo (protobuf 2.4.1 style).
 */
public final class ExchangeRequestBuilder extends GeneratedMessage.Builder<ExchangeRequestBuilder> {
  private int bits;
  private CommandHeader base = ObjectInfo.getDefaultInstance().base;
  private long time = ObjectInfo.getDefaultInstance().time;
  private ItemType kind = ObjectInfo.getDefaultInstance().kind;
  private int count = ObjectInfo.getDefaultInstance().count;
  private int level = ObjectInfo.getDefaultInstance().level;

  private ExchangeRequestBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ExchangeRequestBuilder(Object parent) {
  }

  static ExchangeRequestBuilder create() {
    return new ExchangeRequestBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ObjectInfo.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ObjectInfo getDefaultInstanceForType() {
    return ObjectInfo.getDefaultInstance();
  }

  public ObjectInfo build() {
    ObjectInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ObjectInfo buildParsed() throws InvalidProtocolBufferException {
    ObjectInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ObjectInfo buildPartial() {
    ObjectInfo result = new ObjectInfo(this);
    result.base = base;
    result.time = time;
    result.kind = kind;
    result.count = count;
    result.level = level;
    result.bits = bits;
    onBuilt();
    return result;
  }

  @Override
  public ExchangeRequestBuilder mergeFrom(Message other) {
    if (other instanceof ObjectInfo) {
      return mergeFrom((ObjectInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ExchangeRequestBuilder mergeFrom(ObjectInfo other) {
    if (other == ObjectInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      base = (bits & 0x1) != 0 ? (CommandHeader) base.toBuilder().mergeFrom(other.base).buildPartial() : other.base;
      bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      time = other.time;
      bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      kind = other.kind;
      bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      count = other.count;
      bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      level = other.level;
      bits |= 0x10;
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
  public ExchangeRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((bits & 0x1) != 0) {
          subBuilder.mergeFrom(base);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bits |= 0x1;
        base = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        bits |= 0x2;
        time = input.readInt64();
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        ItemType value = ItemType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          bits |= 0x4;
          kind = value;
        }
        break;
      }
      case 32: {
        bits |= 0x8;
        count = input.readInt32();
        break;
      }
      case 40: {
        bits |= 0x10;
        level = input.readInt32();
        break;
      }
      }
    }
  }

  public ExchangeRequestBuilder setBase(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x1;
    base = value;
    onChanged();
    return this;
  }

  public ExchangeRequestBuilder setBase(NetMessage builderForValue) {
    return setBase(builderForValue.build());
  }

  public ExchangeRequestBuilder setTime(long value) {
    bits |= 0x2;
    time = value;
    onChanged();
    return this;
  }

  public ExchangeRequestBuilder setKind(ItemType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x4;
    kind = value;
    onChanged();
    return this;
  }

  public ExchangeRequestBuilder setCount(int value) {
    bits |= 0x8;
    count = value;
    onChanged();
    return this;
  }

  public ExchangeRequestBuilder setLevel(int value) {
    bits |= 0x10;
    level = value;
    onChanged();
    return this;
  }
}
