package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of PlayerProgress (protobuf 2.4.1 style).
 */
public final class PlayerProgressBuilder extends GeneratedMessage.Builder<PlayerProgressBuilder> {
  private int presenceBits;
  private long timestamp = PlayerProgress.getDefaultInstance().timestamp;
  private int count = PlayerProgress.getDefaultInstance().count;
  private Object label = PlayerProgress.getDefaultInstance().label;
  private int level = PlayerProgress.getDefaultInstance().level;
  private boolean enabled = PlayerProgress.getDefaultInstance().enabled;
  private int rank = PlayerProgress.getDefaultInstance().rank;
  private int score = PlayerProgress.getDefaultInstance().score;

  private PlayerProgressBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  PlayerProgressBuilder(Object parent) {
  }

  static PlayerProgressBuilder create() {
    return new PlayerProgressBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PlayerProgress.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public PlayerProgress getDefaultInstanceForType() {
    return PlayerProgress.getDefaultInstance();
  }

  public PlayerProgress build() {
    PlayerProgress result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  PlayerProgress buildParsed() throws InvalidProtocolBufferException {
    PlayerProgress result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public PlayerProgress buildPartial() {
    PlayerProgress result = new PlayerProgress(this);
    result.timestamp = timestamp;
    result.count = count;
    result.label = label;
    result.level = level;
    result.enabled = enabled;
    result.rank = rank;
    result.score = score;
    result.presenceBits = presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public PlayerProgressBuilder mergeFrom(Message other) {
    if (other instanceof PlayerProgress) {
      return mergeFrom((PlayerProgress) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PlayerProgressBuilder mergeFrom(PlayerProgress other) {
    if (other == PlayerProgress.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      timestamp = other.timestamp;
      presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      count = other.count;
      presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      label = other.label;
      presenceBits |= 0x4;
    }
    if ((other.presenceBits & 0x8) != 0) {
      level = other.level;
      presenceBits |= 0x8;
    }
    if ((other.presenceBits & 0x10) != 0) {
      enabled = other.enabled;
      presenceBits |= 0x10;
    }
    if ((other.presenceBits & 0x20) != 0) {
      rank = other.rank;
      presenceBits |= 0x20;
    }
    if ((other.presenceBits & 0x40) != 0) {
      score = other.score;
      presenceBits |= 0x40;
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
  public PlayerProgressBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        presenceBits |= 0x1;
        timestamp = input.readInt64();
        break;
      }
      case 16: {
        presenceBits |= 0x2;
        count = input.readInt32();
        break;
      }
      case 26: {
        presenceBits |= 0x4;
        label = input.readBytes();
        break;
      }
      case 32: {
        presenceBits |= 0x8;
        level = input.readInt32();
        break;
      }
      case 40: {
        presenceBits |= 0x10;
        enabled = input.readBool();
        break;
      }
      case 48: {
        presenceBits |= 0x20;
        rank = input.readInt32();
        break;
      }
      case 56: {
        presenceBits |= 0x40;
        score = input.readInt32();
        break;
      }
      }
    }
  }
}
