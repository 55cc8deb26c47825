package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of CountRequest (protobuf 2.4.1 style).
 */
public final class CountRequestBuilder extends GeneratedMessage.Builder<CountRequestBuilder> {
  private int bitField0;
  private CommandHeader header = CountRequest.getDefaultInstance().header;
  private int count = CountRequest.getDefaultInstance().count;

  private CountRequestBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  CountRequestBuilder(Object parent) {
  }

  static CountRequestBuilder create() {
    return new CountRequestBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return CountRequest.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public CountRequest getDefaultInstanceForType() {
    return CountRequest.getDefaultInstance();
  }

  public CountRequest build() {
    CountRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  CountRequest buildParsed() throws InvalidProtocolBufferException {
    CountRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public CountRequest buildPartial() {
    CountRequest result = new CountRequest(this);
    result.header = header;
    result.count = count;
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public CountRequestBuilder mergeFrom(Message other) {
    if (other instanceof CountRequest) {
      return mergeFrom((CountRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CountRequestBuilder mergeFrom(CountRequest other) {
    if (other == CountRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      header = (bitField0 & 0x1) != 0 ? (CommandHeader) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      count = other.count;
      bitField0 |= 0x2;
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
  public CountRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        count = input.readInt32();
        break;
      }
      }
    }
  }
}
