package com.evnomex.i;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ResourceMessage (protobuf 2.4.1 style).
 */
public final class ResourceMessageBuilder extends GeneratedMessage.Builder<ResourceMessageBuilder> {
  private int bitField0;
  private CommandHeader header_ = ResourceMessage.getDefaultInstance().header_;
  private int type_ = ResourceMessage.getDefaultInstance().type_;
  private long amount_ = ResourceMessage.getDefaultInstance().amount_;

  private ResourceMessageBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ResourceMessageBuilder(Object parent) {
  }

  static ResourceMessageBuilder create() {
    return new ResourceMessageBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ResourceMessage.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ResourceMessage getDefaultInstanceForType() {
    return ResourceMessage.getDefaultInstance();
  }

  public ResourceMessage build() {
    ResourceMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ResourceMessage buildParsed() throws InvalidProtocolBufferException {
    ResourceMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ResourceMessage buildPartial() {
    ResourceMessage result = new ResourceMessage(this);
    result.header_ = header_;
    result.type_ = type_;
    result.amount_ = amount_;
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ResourceMessageBuilder mergeFrom(Message other) {
    if (other instanceof ResourceMessage) {
      return mergeFrom((ResourceMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ResourceMessageBuilder mergeFrom(ResourceMessage other) {
    if (other == ResourceMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      header_ = (bitField0 & 0x1) != 0 ? (CommandHeader) header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      type_ = other.type_;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      amount_ = other.amount_;
      bitField0 |= 0x4;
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
  public ResourceMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
          subBuilder.mergeFrom(header_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x1;
        header_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        bitField0 |= 0x2;
        type_ = input.readInt32();
        break;
      }
      case 24: {
        bitField0 |= 0x4;
        amount_ = input.readInt64();
        break;
      }
      }
    }
  }
}
