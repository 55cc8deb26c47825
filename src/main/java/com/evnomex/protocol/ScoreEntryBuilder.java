/*
 * Builds ScoreEntry messages holding a long score, a SkillType rank and an int slot, with presence
 * bits 0x1, 0x2 and 0x4 in bitField. Values arrive through the setters, through a merge from
 * another ScoreEntry that copies only the fields present there, or through the wire parser.
 * buildPartial copies the values and the mask into a new message. Rank numbers read from the wire
 * are mapped through SkillType.forNumber. A number it does not know is kept as an unknown varint
 * field rather than set.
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
 * Builder of ScoreEntry (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ScoreEntryBuilder extends com.a.a.dc.Builder<ScoreEntryBuilder> {
  /**
   * Presence mask: 0x1 score_, 0x2 rank_, 0x4 slot_. buildPartial copies it into the message
   * alongside the values.
   */
  private int bitField;
  private long score_ = ScoreEntry.getDefaultInstance().score_;
  private SkillType rank_ = ScoreEntry.getDefaultInstance().rank_;
  private int slot_ = ScoreEntry.getDefaultInstance().slot_;

  private ScoreEntryBuilder() {
  }

  ScoreEntryBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ScoreEntryBuilder create() {
    return new ScoreEntryBuilder();
  }


  public ScoreEntry getDefaultInstanceForType() {
    return ScoreEntry.getDefaultInstance();
  }

  public ScoreEntry build() {
    ScoreEntry result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ScoreEntry buildParsed() throws com.a.a.dw {
    ScoreEntry result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ScoreEntry buildPartial() {
    ScoreEntry result = ScoreEntry.newMessage(this);
    result.score_ = this.score_;
    result.rank_ = this.rank_;
    result.slot_ = this.slot_;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ScoreEntryBuilder mergeFrom(Message other) {
    if (other instanceof ScoreEntry) {
      return mergeFrom((ScoreEntry) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ScoreEntryBuilder mergeFrom(ScoreEntry other) {
    // The early return happens only for the default instance itself. Any other message, even an
    // empty one, still merges its unknown fields.
    if (other == ScoreEntry.getDefaultInstance()) {
      return this;
    }
    // A field is taken from other only when its bit is set there. For example, other with bitField
    // 0x4 changes slot_ alone.
    if ((other.bitField & 0x1) != 0) {
      this.score_ = other.score_;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.rank_ = other.rank_;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.slot_ = other.slot_;
      this.bitField |= 0x4;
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
  public ScoreEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is field number << 3 | wire type, and 0 signals the end of input.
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
      // Tag 8 is field 1 as a varint, read as 64-bit for score_.
      case 8: {
        this.bitField |= 0x1;
        this.score_ = input.readInt64();
        break;
      }
      case 16: {
        // readEnum yields the raw number. forNumber returns null when that number has no SkillType
        // constant.
        int rawValue = input.readEnum();
        SkillType value = SkillType.forNumber(rawValue);
        if (value == null) {
          // The unmatched number is kept as a varint under field 2 in unknownFields, and bit 0x2
          // is not set. rank_ therefore keeps whatever value it had before, and the raw number is
          // not lost.
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.rank_ = value;
        }
        break;
      }
      // Tag 24 is field 3 as a varint.
      case 24: {
        this.bitField |= 0x4;
        this.slot_ = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * Null is rejected before bit 0x2 is set, because a present rank must hold a constant.
   */
  public ScoreEntryBuilder setRank(SkillType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.rank_ = value;
    onChanged();
    return this;
  }

  public ScoreEntryBuilder setSlot(int value) {
    this.bitField |= 0x4;
    this.slot_ = value;
    onChanged();
    return this;
  }
}
