package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of RoleSummary (protobuf 2.4.1 style).
 */
public final class RoleSummaryBuilder extends GeneratedMessage.Builder<RoleSummaryBuilder> {
  private int bitField0_;
  private int rank = RoleSummary.getDefaultInstance().rank;
  private Object title = RoleSummary.getDefaultInstance().title;
  private int score = RoleSummary.getDefaultInstance().score;
  private int count = RoleSummary.getDefaultInstance().count;
  private Object subtitle = RoleSummary.getDefaultInstance().subtitle;
  private int timestamp = RoleSummary.getDefaultInstance().timestamp;
  private int level = RoleSummary.getDefaultInstance().level;

  private RoleSummaryBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  RoleSummaryBuilder(Object parent) {
  }

  static RoleSummaryBuilder create() {
    return new RoleSummaryBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return RoleSummary.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public RoleSummary getDefaultInstanceForType() {
    return RoleSummary.getDefaultInstance();
  }

  public RoleSummary build() {
    RoleSummary result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  RoleSummary buildParsed() throws InvalidProtocolBufferException {
    RoleSummary result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public RoleSummary buildPartial() {
    RoleSummary result = new RoleSummary(this);
    result.rank = rank;
    result.title = title;
    result.score = score;
    result.count = count;
    result.subtitle = subtitle;
    result.timestamp = timestamp;
    result.level = level;
    result.bitField0_ = bitField0_;
    onBuilt();
    return result;
  }

  @Override
  public RoleSummaryBuilder mergeFrom(Message other) {
    if (other instanceof RoleSummary) {
      return mergeFrom((RoleSummary) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RoleSummaryBuilder mergeFrom(RoleSummary other) {
    if (other == RoleSummary.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x1) != 0) {
      rank = other.rank;
      bitField0_ |= 0x1;
    }
    if ((other.bitField0_ & 0x2) != 0) {
      title = other.title;
      bitField0_ |= 0x2;
    }
    if ((other.bitField0_ & 0x4) != 0) {
      score = other.score;
      bitField0_ |= 0x4;
    }
    if ((other.bitField0_ & 0x8) != 0) {
      count = other.count;
      bitField0_ |= 0x8;
    }
    if ((other.bitField0_ & 0x10) != 0) {
      subtitle = other.subtitle;
      bitField0_ |= 0x10;
    }
    if ((other.bitField0_ & 0x20) != 0) {
      timestamp = other.timestamp;
      bitField0_ |= 0x20;
    }
    if ((other.bitField0_ & 0x40) != 0) {
      level = other.level;
      bitField0_ |= 0x40;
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
  public RoleSummaryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        bitField0_ |= 0x1;
        rank = input.readInt32();
        break;
      }
      case 18: {
        bitField0_ |= 0x2;
        title = input.readBytes();
        break;
      }
      case 24: {
        bitField0_ |= 0x4;
        score = input.readInt32();
        break;
      }
      case 32: {
        bitField0_ |= 0x8;
        count = input.readInt32();
        break;
      }
      case 42: {
        bitField0_ |= 0x10;
        subtitle = input.readBytes();
        break;
      }
      case 48: {
        bitField0_ |= 0x20;
        timestamp = input.readInt32();
        break;
      }
      case 56: {
        bitField0_ |= 0x40;
        level = input.readInt32();
        break;
      }
      }
    }
  }

  public RoleSummaryBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x2;
    title = value;
    onChanged();
    return this;
  }
}
