package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of BattleSummary (protobuf 2.4.1 style).
 */
public final class BattleSummaryBuilder extends GeneratedMessage.Builder<BattleSummaryBuilder> {
  private int bitField;
  private long timestamp = BattleSummary.getDefaultInstance().timestamp;
  private int count = BattleSummary.getDefaultInstance().count;
  private java.lang.Object name = BattleSummary.getDefaultInstance().name;
  private int level = BattleSummary.getDefaultInstance().level;
  private java.lang.Object title = BattleSummary.getDefaultInstance().title;
  private int score = BattleSummary.getDefaultInstance().score;
  private boolean enabled = BattleSummary.getDefaultInstance().enabled;

  private BattleSummaryBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  BattleSummaryBuilder(Object parent) {
  }

  static BattleSummaryBuilder create() {
    return new BattleSummaryBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BattleSummary.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public BattleSummary getDefaultInstanceForType() {
    return BattleSummary.getDefaultInstance();
  }

  public BattleSummary build() {
    BattleSummary result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  BattleSummary buildParsed() throws InvalidProtocolBufferException {
    BattleSummary result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public BattleSummary buildPartial() {
    BattleSummary result = new BattleSummary(this);
    result.timestamp = timestamp;
    result.count = count;
    result.name = name;
    result.level = level;
    result.title = title;
    result.score = score;
    result.enabled = enabled;
    result.bitField = bitField;
    onBuilt();
    return result;
  }

  @Override
  public BattleSummaryBuilder mergeFrom(Message other) {
    if (other instanceof BattleSummary) {
      return mergeFrom((BattleSummary) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BattleSummaryBuilder mergeFrom(BattleSummary other) {
    if (other == BattleSummary.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      timestamp = other.timestamp;
      bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      count = other.count;
      bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      name = other.name;
      bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      level = other.level;
      bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      title = other.title;
      bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      score = other.score;
      bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      enabled = other.enabled;
      bitField |= 0x40;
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
  public BattleSummaryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        bitField |= 0x1;
        timestamp = input.readInt64();
        break;
      }
      case 16: {
        bitField |= 0x2;
        count = input.readInt32();
        break;
      }
      case 26: {
        bitField |= 0x4;
        name = input.readBytes();
        break;
      }
      case 32: {
        bitField |= 0x8;
        level = input.readInt32();
        break;
      }
      case 42: {
        bitField |= 0x10;
        title = input.readBytes();
        break;
      }
      case 48: {
        bitField |= 0x20;
        score = input.readInt32();
        break;
      }
      case 56: {
        bitField |= 0x40;
        enabled = input.readBool();
        break;
      }
      }
    }
  }

  public BattleSummaryBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x4;
    name = value;
    onChanged();
    return this;
  }

  public BattleSummaryBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x10;
    title = value;
    onChanged();
    return this;
  }
}
