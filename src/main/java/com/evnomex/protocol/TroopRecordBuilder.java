package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of TroopRecord (protobuf 2.4.1 style).
 */
public final class TroopRecordBuilder extends GeneratedMessage.Builder<TroopRecordBuilder> {
  private int bitField;
  private long timestamp = TroopRecord.getDefaultInstance().timestamp;
  private int count = TroopRecord.getDefaultInstance().count;
  private java.lang.Object name = TroopRecord.getDefaultInstance().name;
  private int level = TroopRecord.getDefaultInstance().level;
  private boolean enabled = TroopRecord.getDefaultInstance().enabled;
  private int score = TroopRecord.getDefaultInstance().score;
  private int rank = TroopRecord.getDefaultInstance().rank;
  private int total = TroopRecord.getDefaultInstance().total;
  private int capacity = TroopRecord.getDefaultInstance().capacity;

  private TroopRecordBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  TroopRecordBuilder(Object parent) {
  }

  static TroopRecordBuilder create() {
    return new TroopRecordBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TroopRecord.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public TroopRecord getDefaultInstanceForType() {
    return TroopRecord.getDefaultInstance();
  }

  public TroopRecord build() {
    TroopRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  TroopRecord buildParsed() throws InvalidProtocolBufferException {
    TroopRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public TroopRecord buildPartial() {
    TroopRecord result = new TroopRecord(this);
    result.timestamp = timestamp;
    result.count = count;
    result.name = name;
    result.level = level;
    result.enabled = enabled;
    result.score = score;
    result.rank = rank;
    result.total = total;
    result.capacity = capacity;
    result.bitField = bitField;
    onBuilt();
    return result;
  }

  @Override
  public TroopRecordBuilder mergeFrom(Message other) {
    if (other instanceof TroopRecord) {
      return mergeFrom((TroopRecord) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TroopRecordBuilder mergeFrom(TroopRecord other) {
    if (other == TroopRecord.getDefaultInstance()) {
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
      enabled = other.enabled;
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
      capacity = other.capacity;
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
  public TroopRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      case 40: {
        bitField |= 0x10;
        enabled = input.readBool();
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
        capacity = input.readInt32();
        break;
      }
      }
    }
  }

  public TroopRecordBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x4;
    name = value;
    onChanged();
    return this;
  }
}
