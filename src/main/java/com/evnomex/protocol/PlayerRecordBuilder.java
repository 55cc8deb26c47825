package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of PlayerRecord (protobuf 2.4.1 style).
 */
public final class PlayerRecordBuilder extends GeneratedMessage.Builder<PlayerRecordBuilder> {
  private int bitField;
  private long timestamp = PlayerRecord.getDefaultInstance().timestamp;
  private int count = PlayerRecord.getDefaultInstance().count;
  private java.lang.Object name = PlayerRecord.getDefaultInstance().name;
  private int level = PlayerRecord.getDefaultInstance().level;
  private java.lang.Object title = PlayerRecord.getDefaultInstance().title;
  private long score = PlayerRecord.getDefaultInstance().score;
  private int rank = PlayerRecord.getDefaultInstance().rank;
  private boolean active = PlayerRecord.getDefaultInstance().active;
  private java.lang.Object description = PlayerRecord.getDefaultInstance().description;

  private PlayerRecordBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  PlayerRecordBuilder(Object parent) {
  }

  static PlayerRecordBuilder create() {
    return new PlayerRecordBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PlayerRecord.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public PlayerRecord getDefaultInstanceForType() {
    return PlayerRecord.getDefaultInstance();
  }

  public PlayerRecord build() {
    PlayerRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  PlayerRecord buildParsed() throws InvalidProtocolBufferException {
    PlayerRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public PlayerRecord buildPartial() {
    PlayerRecord result = new PlayerRecord(this);
    result.timestamp = timestamp;
    result.count = count;
    result.name = name;
    result.level = level;
    result.title = title;
    result.score = score;
    result.rank = rank;
    result.active = active;
    result.description = description;
    result.bitField = bitField;
    onBuilt();
    return result;
  }

  @Override
  public PlayerRecordBuilder mergeFrom(Message other) {
    if (other instanceof PlayerRecord) {
      return mergeFrom((PlayerRecord) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PlayerRecordBuilder mergeFrom(PlayerRecord other) {
    if (other == PlayerRecord.getDefaultInstance()) {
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
      active = other.active;
      bitField |= 0x80;
    }
    if ((other.bitField & 0x100) != 0) {
      description = other.description;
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
  public PlayerRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        score = input.readInt64();
        break;
      }
      case 56: {
        bitField |= 0x40;
        rank = input.readInt32();
        break;
      }
      case 64: {
        bitField |= 0x80;
        active = input.readBool();
        break;
      }
      case 74: {
        bitField |= 0x100;
        description = input.readBytes();
        break;
      }
      }
    }
  }

  public PlayerRecordBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x4;
    name = value;
    onChanged();
    return this;
  }

  public PlayerRecordBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x10;
    title = value;
    onChanged();
    return this;
  }

  public PlayerRecordBuilder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x100;
    description = value;
    onChanged();
    return this;
  }

  public boolean hasDescription() {
    return (bitField & 0x100) != 0;
  }
}
