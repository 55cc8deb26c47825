package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of VersionInfo (protobuf 2.4.1 style).
 */
public final class VersionInfoBuilder extends GeneratedMessage.Builder<VersionInfoBuilder> {
  private int bitField0;
  private CommandHeader header = VersionInfo.getDefaultInstance().header;
  private ResultCode status = VersionInfo.getDefaultInstance().status;
  private int version = VersionInfo.getDefaultInstance().version;

  private VersionInfoBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  VersionInfoBuilder(Object parent) {
  }

  static VersionInfoBuilder create() {
    return new VersionInfoBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return VersionInfo.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public VersionInfo getDefaultInstanceForType() {
    return VersionInfo.getDefaultInstance();
  }

  public VersionInfo build() {
    VersionInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  VersionInfo buildParsed() throws InvalidProtocolBufferException {
    VersionInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public VersionInfo buildPartial() {
    VersionInfo result = new VersionInfo(this);
    result.header = header;
    result.status = status;
    result.version = version;
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public VersionInfoBuilder mergeFrom(Message other) {
    if (other instanceof VersionInfo) {
      return mergeFrom((VersionInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public VersionInfoBuilder mergeFrom(VersionInfo other) {
    if (other == VersionInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      header = (bitField0 & 0x1) != 0 ? (CommandHeader) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      status = other.status;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      version = other.version;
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
  public VersionInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          bitField0 |= 0x2;
          status = value;
        }
        break;
      }
      case 24: {
        bitField0 |= 0x4;
        version = input.readInt32();
        break;
      }
      }
    }
  }
}
