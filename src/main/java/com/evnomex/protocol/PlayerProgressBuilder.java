/*
 * Collects the seven fields of a PlayerProgress from setters, from another PlayerProgress, or from
 * protobuf-encoded input, then copies them into a new message in buildPartial. Assigning a field
 * sets its bit in presenceBits, and merging tests those bits to decide which values to take. build
 * and buildParsed both call buildPartial, then refuse an incomplete result with different
 * exception types. Mutations call onChanged, and buildPartial calls onBuilt.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of PlayerProgress (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PlayerProgressBuilder extends com.a.a.dc.Builder<PlayerProgressBuilder> {
  /**
   * Presence mask: 0x1 timestamp, 0x2 count, 0x4 label, 0x8 level, 0x10 enabled, 0x20 rank, 0x40
   * score. It is carried into the built message unchanged.
   */
  private int presenceBits;
  private long timestamp = PlayerProgress.getDefaultInstance().timestamp;
  private int count = PlayerProgress.getDefaultInstance().count;
  /**
   * Typed Object because parsing stores the result of com.a.a.f.a here.
   */
  private Object label = PlayerProgress.getDefaultInstance().label;
  private int level = PlayerProgress.getDefaultInstance().level;
  private boolean enabled = PlayerProgress.getDefaultInstance().enabled;
  private int rank = PlayerProgress.getDefaultInstance().rank;
  private int score = PlayerProgress.getDefaultInstance().score;

  private PlayerProgressBuilder() {
  }

  PlayerProgressBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PlayerProgressBuilder create() {
    return new PlayerProgressBuilder();
  }


  public PlayerProgress getDefaultInstanceForType() {
    return PlayerProgress.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException carrying the partial message when isInitialized reports
   * it incomplete.
   */
  public PlayerProgress build() {
    PlayerProgress result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * The same check as build for the parsing path: the failure becomes an
   * InvalidProtocolBufferException and is passed through com.a.a.dw.a before being thrown.
   */
  PlayerProgress buildParsed() throws com.a.a.dw {
    PlayerProgress result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Copies all fields and the mask with no completeness check, so this can return an incomplete
   * message.
   */
  public PlayerProgress buildPartial() {
    PlayerProgress result = PlayerProgress.newMessage(this);
    result.timestamp = this.timestamp;
    result.count = this.count;
    result.label = this.label;
    result.level = this.level;
    result.enabled = this.enabled;
    result.rank = this.rank;
    result.score = this.score;
    result.presenceBits = this.presenceBits;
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
    // The shared default instance carries nothing to merge, so this returns early without calling
    // onChanged.
    if (other == PlayerProgress.getDefaultInstance()) {
      return this;
    }
    // Only fields marked present in other are taken. For example, other.presenceBits 0x41 copies
    // timestamp and score and leaves the other five fields untouched.
    if ((other.presenceBits & 0x1) != 0) {
      this.timestamp = other.timestamp;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      this.count = other.count;
      this.presenceBits |= 0x2;
    }
    if ((other.presenceBits & 0x4) != 0) {
      this.label = other.label;
      this.presenceBits |= 0x4;
    }
    if ((other.presenceBits & 0x8) != 0) {
      this.level = other.level;
      this.presenceBits |= 0x8;
    }
    if ((other.presenceBits & 0x10) != 0) {
      this.enabled = other.enabled;
      this.presenceBits |= 0x10;
    }
    if ((other.presenceBits & 0x20) != 0) {
      this.rank = other.rank;
      this.presenceBits |= 0x20;
    }
    if ((other.presenceBits & 0x40) != 0) {
      this.score = other.score;
      this.presenceBits |= 0x40;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a full throwaway message, so each call copies every field and runs
    // onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public PlayerProgressBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Keeps unknown fields already held by the builder, and stores the combined set back before
    // returning.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags encode (field number << 3) | wire type: 8 is field 1 varint, 26 is field 3
      // length-delimited, and 56 is field 7 varint.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised tags are saved in unknownFields. A false return stops parsing of this
        // message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.presenceBits |= 0x1;
        // Read as a 64-bit varint, so timestamps beyond the int range keep their full value.
        this.timestamp = input.readInt64();
        break;
      }
      case 16: {
        this.presenceBits |= 0x2;
        this.count = input.readInt32();
        break;
      }
      case 26: {
        this.presenceBits |= 0x4;
        this.label = com.a.a.f.a(input.readBytes());
        break;
      }
      case 32: {
        this.presenceBits |= 0x8;
        this.level = input.readInt32();
        break;
      }
      case 40: {
        this.presenceBits |= 0x10;
        this.enabled = input.readBool();
        break;
      }
      case 48: {
        this.presenceBits |= 0x20;
        this.rank = input.readInt32();
        break;
      }
      case 56: {
        this.presenceBits |= 0x40;
        this.score = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * The bit is set even when the value equals the default, so setTimestamp(0) still marks
   * timestamp as present.
   */
  public PlayerProgressBuilder setTimestamp(long value) {
    this.presenceBits |= 0x1;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public PlayerProgressBuilder setCount(int value) {
    this.presenceBits |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }

  public PlayerProgressBuilder setLevel(int value) {
    this.presenceBits |= 0x8;
    this.level = value;
    onChanged();
    return this;
  }

  public PlayerProgressBuilder setEnabled(boolean value) {
    this.presenceBits |= 0x10;
    this.enabled = value;
    onChanged();
    return this;
  }

  public PlayerProgressBuilder setRank(int value) {
    this.presenceBits |= 0x20;
    this.rank = value;
    onChanged();
    return this;
  }
}
