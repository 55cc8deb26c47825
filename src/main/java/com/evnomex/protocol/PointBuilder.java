package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of StatRecord (protobuf 2.4.1 style).
 */
public final class PointBuilder extends GeneratedMessage.Builder<PointBuilder> {
  private int bitField0;
  private long startTime = StatRecord.getDefaultInstance().startTime;
  private int width = StatRecord.getDefaultInstance().width;
  private int height = StatRecord.getDefaultInstance().height;
  private boolean visible = StatRecord.getDefaultInstance().visible;

  private PointBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  PointBuilder(Object parent) {
  }

  static PointBuilder create() {
    return new PointBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return StatRecord.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public StatRecord getDefaultInstanceForType() {
    return StatRecord.getDefaultInstance();
  }

  public StatRecord build() {
    StatRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  StatRecord buildParsed() throws InvalidProtocolBufferException {
    StatRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public StatRecord buildPartial() {
    StatRecord result = new StatRecord(this);
    result.startTime = startTime;
    result.width = width;
    result.height = height;
    result.visible = visible;
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public PointBuilder mergeFrom(Message other) {
    if (other instanceof StatRecord) {
      return mergeFrom((StatRecord) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PointBuilder mergeFrom(StatRecord other) {
    if (other == StatRecord.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      startTime = other.startTime;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      width = other.width;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      height = other.height;
      bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      visible = other.visible;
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
  public PointBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        bitField0 |= 0x1;
        startTime = input.readInt64();
        break;
      }
      case 16: {
        bitField0 |= 0x2;
        width = input.readInt32();
        break;
      }
      case 24: {
        bitField0 |= 0x4;
        height = input.readInt32();
        break;
      }
      case 32: {
        bitField0 |= 0x8;
        visible = input.readBool();
        break;
      }
      }
    }
  }
}
