package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ResourceStock (protobuf 2.4.1 style).
 */
public final class ResourceStockBuilder extends GeneratedMessage.Builder<ResourceStockBuilder> {
  private int bitField0;
  private CommandHeader header = ResourceStock.getDefaultInstance().header;
  private long createdAt = ResourceStock.getDefaultInstance().createdAt;
  private long updatedAt = ResourceStock.getDefaultInstance().updatedAt;
  private long expiresAt = ResourceStock.getDefaultInstance().expiresAt;

  private ResourceStockBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ResourceStockBuilder(Object parent) {
  }

  static ResourceStockBuilder create() {
    return new ResourceStockBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ResourceStock.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ResourceStock getDefaultInstanceForType() {
    return ResourceStock.getDefaultInstance();
  }

  public ResourceStock build() {
    ResourceStock result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ResourceStock buildParsed() throws InvalidProtocolBufferException {
    ResourceStock result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ResourceStock buildPartial() {
    ResourceStock result = new ResourceStock(this);
    result.header = header;
    result.createdAt = createdAt;
    result.updatedAt = updatedAt;
    result.expiresAt = expiresAt;
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ResourceStockBuilder mergeFrom(Message other) {
    if (other instanceof ResourceStock) {
      return mergeFrom((ResourceStock) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ResourceStockBuilder mergeFrom(ResourceStock other) {
    if (other == ResourceStock.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      header = (bitField0 & 0x1) != 0 ? (CommandHeader) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      createdAt = other.createdAt;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      updatedAt = other.updatedAt;
      bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      expiresAt = other.expiresAt;
      bitField0 |= 0x8;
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
  public ResourceStockBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x1;
        header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        bitField0 |= 0x2;
        createdAt = input.readInt64();
        break;
      }
      case 24: {
        bitField0 |= 0x4;
        updatedAt = input.readInt64();
        break;
      }
      case 32: {
        bitField0 |= 0x8;
        expiresAt = input.readInt64();
        break;
      }
      }
    }
  }

  public ResourceStockBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x1;
    header = value;
    onChanged();
    return this;
  }

  public ResourceStockBuilder setHeader(NetMessage builderForValue) {
    return setHeader(builderForValue.build());
  }
}
