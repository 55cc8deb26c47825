/*
 * Builds a RoleSummary of seven optional fields, five 32-bit integers and two strings, from
 * setters, from another RoleSummary or from protobuf wire data. bitField0_ holds one presence bit
 * per field, raised on every set, merge or read and copied with the values in buildPartial. The
 * strings are held as Object so they can carry either a String given to setTitle or the value
 * com.a.a.f.a makes from raw wire bytes. Merging and parsing overwrite only the fields present in
 * their input.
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
 * Builder of RoleSummary (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class RoleSummaryBuilder extends com.a.a.dc.Builder<RoleSummaryBuilder> {
  /**
   * Bits 0x1 rank, 0x2 title, 0x4 score, 0x8 count, 0x10 subtitle, 0x20 timestamp, 0x40 level,
   * matching field numbers 1 to 7.
   */
  private int bitField0_;
  private int rank = RoleSummary.getDefaultInstance().rank;
  /**
   * Either a String or the result of com.a.a.f.a, depending on how it was last filled;
   * buildPartial passes it on unchanged.
   */
  private Object title = RoleSummary.getDefaultInstance().title;
  private int score = RoleSummary.getDefaultInstance().score;
  private int count = RoleSummary.getDefaultInstance().count;
  private Object subtitle = RoleSummary.getDefaultInstance().subtitle;
  private int timestamp = RoleSummary.getDefaultInstance().timestamp;
  private int level = RoleSummary.getDefaultInstance().level;

  private RoleSummaryBuilder() {
  }

  RoleSummaryBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static RoleSummaryBuilder create() {
    return new RoleSummaryBuilder();
  }


  public RoleSummary getDefaultInstanceForType() {
    return RoleSummary.getDefaultInstance();
  }

  public RoleSummary build() {
    RoleSummary result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  RoleSummary buildParsed() throws com.a.a.dw {
    RoleSummary result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public RoleSummary buildPartial() {
    RoleSummary result = RoleSummary.newMessage(this);
    result.rank = this.rank;
    result.title = this.title;
    result.score = this.score;
    result.count = this.count;
    result.subtitle = this.subtitle;
    result.timestamp = this.timestamp;
    result.level = this.level;
    result.bitField0_ = this.bitField0_;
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
    // Only the default instance itself short-circuits; any other message copies each field whose
    // bit it has set.
    if (other == RoleSummary.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0_ & 0x1) != 0) {
      this.rank = other.rank;
      this.bitField0_ |= 0x1;
    }
    if ((other.bitField0_ & 0x2) != 0) {
      // The held object is shared with other, not converted.
      this.title = other.title;
      this.bitField0_ |= 0x2;
    }
    if ((other.bitField0_ & 0x4) != 0) {
      this.score = other.score;
      this.bitField0_ |= 0x4;
    }
    if ((other.bitField0_ & 0x8) != 0) {
      this.count = other.count;
      this.bitField0_ |= 0x8;
    }
    if ((other.bitField0_ & 0x10) != 0) {
      this.subtitle = other.subtitle;
      this.bitField0_ |= 0x10;
    }
    if ((other.bitField0_ & 0x20) != 0) {
      this.timestamp = other.timestamp;
      this.bitField0_ |= 0x20;
    }
    if ((other.bitField0_ & 0x40) != 0) {
      this.level = other.level;
      this.bitField0_ |= 0x40;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a throwaway RoleSummary on each call.
    return buildPartial().isInitialized();
  }

  @Override
  public RoleSummaryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is field × 8 + wire type. Varints come at 8, 24, 32, 48 and 56 for fields 1, 3, 4, 6
      // and 7, length-delimited values at 18 and 42 for fields 2 and 5, and 0 ends the input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unknown tags are kept; a false return ends the parse with what has been read.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        this.bitField0_ |= 0x1;
        this.rank = input.readInt32();
        break;
      }
      case 18: {
        this.bitField0_ |= 0x2;
        // The raw bytes go through com.a.a.f.a; no String is built here.
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      case 24: {
        this.bitField0_ |= 0x4;
        this.score = input.readInt32();
        break;
      }
      case 32: {
        this.bitField0_ |= 0x8;
        this.count = input.readInt32();
        break;
      }
      case 42: {
        this.bitField0_ |= 0x10;
        this.subtitle = com.a.a.f.a(input.readBytes());
        break;
      }
      case 48: {
        this.bitField0_ |= 0x20;
        this.timestamp = input.readInt32();
        break;
      }
      case 56: {
        this.bitField0_ |= 0x40;
        this.level = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * Setters exist for rank, title, count, timestamp and level; score and subtitle change only
   * through merge or parse.
   */
  public RoleSummaryBuilder setRank(int value) {
    this.bitField0_ |= 0x1;
    this.rank = value;
    onChanged();
    return this;
  }

  public RoleSummaryBuilder setTitle(String value) {
    // Null is refused before the bit is raised, so a failed call leaves the builder as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x2;
    this.title = value;
    onChanged();
    return this;
  }

  public RoleSummaryBuilder setCount(int value) {
    this.bitField0_ |= 0x8;
    this.count = value;
    onChanged();
    return this;
  }

  public RoleSummaryBuilder setTimestamp(int value) {
    this.bitField0_ |= 0x20;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public RoleSummaryBuilder setLevel(int value) {
    this.bitField0_ |= 0x40;
    this.level = value;
    onChanged();
    return this;
  }
}
