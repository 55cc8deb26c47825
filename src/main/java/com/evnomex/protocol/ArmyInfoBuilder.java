package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ArmyInfo (protobuf 2.4.1 style).
 */
public final class ArmyInfoBuilder extends GeneratedMessage.Builder<ArmyInfoBuilder> {
  private int bitField0;
  private CommandHeader header = ArmyInfo.getDefaultInstance().header;
  private long id = ArmyInfo.getDefaultInstance().id;
  private PlayerProfile3 units = ArmyInfo.getDefaultInstance().units;
  private int level = ArmyInfo.getDefaultInstance().level;
  private long timestamp = ArmyInfo.getDefaultInstance().timestamp;

  private ArmyInfoBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ArmyInfoBuilder(Object parent) {
  }

  static ArmyInfoBuilder create() {
    return new ArmyInfoBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ArmyInfo.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ArmyInfo getDefaultInstanceForType() {
    return ArmyInfo.getDefaultInstance();
  }

  public ArmyInfo build() {
    ArmyInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ArmyInfo buildParsed() throws InvalidProtocolBufferException {
    ArmyInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ArmyInfo buildPartial() {
    ArmyInfo result = new ArmyInfo(this);
    result.header = header;
    result.id = id;
    result.units = units;
    result.level = level;
    result.timestamp = timestamp;
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ArmyInfoBuilder mergeFrom(Message other) {
    if (other instanceof ArmyInfo) {
      return mergeFrom((ArmyInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ArmyInfoBuilder mergeFrom(ArmyInfo other) {
    if (other == ArmyInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      header = (bitField0 & 0x1) != 0 ? (CommandHeader) header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      id = other.id;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      units = (bitField0 & 0x4) != 0 ? (PlayerProfile3) units.toBuilder().mergeFrom(other.units).buildPartial() : other.units;
      bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      level = other.level;
      bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      timestamp = other.timestamp;
      bitField0 |= 0x10;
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
  public ArmyInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        id = input.readInt64();
        break;
      }
      case 26: {
        Message.Builder subBuilder = PlayerProfile3.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(units);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x4;
        units = (PlayerProfile3) subBuilder.buildPartial();
        break;
      }
      case 32: {
        bitField0 |= 0x8;
        level = input.readInt32();
        break;
      }
      case 40: {
        bitField0 |= 0x10;
        timestamp = input.readInt64();
        break;
      }
      }
    }
  }

  public ArmyInfoBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x1;
    header = value;
    onChanged();
    return this;
  }

  public ArmyInfoBuilder setHeader(NetMessage builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ArmyInfoBuilder setId(long value) {
    bitField0 |= 0x2;
    id = value;
    onChanged();
    return this;
  }

  public ArmyInfoBuilder setLevel(int value) {
    bitField0 |= 0x8;
    level = value;
    onChanged();
    return this;
  }

  public ArmyInfoBuilder setTimestamp(long value) {
    bitField0 |= 0x10;
    timestamp = value;
    onChanged();
    return this;
  }
}
