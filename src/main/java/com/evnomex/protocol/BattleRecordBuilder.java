package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of BattleRecord (protobuf 2.4.1 style).
 */
public final class BattleRecordBuilder extends GeneratedMessage.Builder<BattleRecordBuilder> {
  private int bitField;
  private long timestamp = BattleRecord.getDefaultInstance().timestamp;
  private int count = BattleRecord.getDefaultInstance().count;
  private java.lang.Object name = BattleRecord.getDefaultInstance().name;
  private int level = BattleRecord.getDefaultInstance().level;
  private java.lang.Object title = BattleRecord.getDefaultInstance().title;
  private int score = BattleRecord.getDefaultInstance().score;
  private int rank = BattleRecord.getDefaultInstance().rank;
  private int total = BattleRecord.getDefaultInstance().total;
  private boolean active = BattleRecord.getDefaultInstance().active;

  private BattleRecordBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  BattleRecordBuilder(Object parent) {
  }

  static BattleRecordBuilder create() {
    return new BattleRecordBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return BattleRecord.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public BattleRecord getDefaultInstanceForType() {
    return BattleRecord.getDefaultInstance();
  }

  public BattleRecord build() {
    BattleRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  BattleRecord buildParsed() throws InvalidProtocolBufferException {
    BattleRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public BattleRecord buildPartial() {
    BattleRecord result = new BattleRecord(this);
    result.timestamp = timestamp;
    result.count = count;
    result.name = name;
    result.level = level;
    result.title = title;
    result.score = score;
    result.rank = rank;
    result.total = total;
    result.active = active;
    result.bitField = bitField;
    onBuilt();
    return result;
  }

  @Override
  public BattleRecordBuilder mergeFrom(Message other) {
    if (other instanceof BattleRecord) {
      return mergeFrom((BattleRecord) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public BattleRecordBuilder mergeFrom(BattleRecord other) {
    if (other == BattleRecord.getDefaultInstance()) {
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
      rank = other.rank;
      bitField |= 0x40;
    }
    if ((other.bitField & 0x80) != 0) {
      total = other.total;
      bitField |= 0x80;
    }
    if ((other.bitField & 0x100) != 0) {
      active = other.active;
      bitField |= 0x100;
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
  public BattleRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        rank = input.readInt32();
        break;
      }
      case 64: {
        bitField |= 0x80;
        total = input.readInt32();
        break;
      }
      case 72: {
        bitField |= 0x100;
        active = input.readBool();
        break;
      }
      }
    }
  }

  public BattleRecordBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x4;
    name = value;
    onChanged();
    return this;
  }

  public BattleRecordBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x10;
    title = value;
    onChanged();
    return this;
  }
}
