/*
 * Accumulates the nine optional fields of a BattleRecord, each with its own bit in bitField, and
 * copies them into a message in buildPartial. Values arrive through the setters, through mergeFrom
 * of another BattleRecord, or through mergeFrom of a CodedInputStream, which reads tags until the
 * end of input. build and buildParsed add an initialization check on top of buildPartial and
 * differ only in the exception they raise.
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
 * Builder of BattleRecord (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class BattleRecordBuilder extends com.a.a.dc.Builder<BattleRecordBuilder> {
  /**
   * Each field has one bit: field n of the nine uses 1 << (n - 1). So 0x1 is timestamp and 0x100
   * (1 << 8) is active.
   */
  private int bitField;
  private long timestamp = BattleRecord.getDefaultInstance().timestamp;
  private int count = BattleRecord.getDefaultInstance().count;
  /**
   * Typed Object so it can hold either a String from setName or the value com.a.a.f.a returns
   * during parsing. title follows the same rule.
   */
  private java.lang.Object name = BattleRecord.getDefaultInstance().name;
  private int level = BattleRecord.getDefaultInstance().level;
  private java.lang.Object title = BattleRecord.getDefaultInstance().title;
  private int score = BattleRecord.getDefaultInstance().score;
  private int rank = BattleRecord.getDefaultInstance().rank;
  private int total = BattleRecord.getDefaultInstance().total;
  private boolean active = BattleRecord.getDefaultInstance().active;

  private BattleRecordBuilder() {
  }

  BattleRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static BattleRecordBuilder create() {
    return new BattleRecordBuilder();
  }


  public BattleRecord getDefaultInstanceForType() {
    return BattleRecord.getDefaultInstance();
  }

  public BattleRecord build() {
    BattleRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse-path variant of build. It runs the same check, but reports the failure through the
   * com.a.a.dw this method declares.
   */
  BattleRecord buildParsed() throws com.a.a.dw {
    BattleRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * All nine values are copied whether or not their bit is set. The copied bitField decides which
   * of them the message reports as present.
   */
  public BattleRecord buildPartial() {
    BattleRecord result = BattleRecord.newMessage(this);
    result.timestamp = this.timestamp;
    result.count = this.count;
    result.name = this.name;
    result.level = this.level;
    result.title = this.title;
    result.score = this.score;
    result.rank = this.rank;
    result.total = this.total;
    result.active = this.active;
    result.bitField = this.bitField;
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
    // Merging the default instance would set no bits, so this returns at once without calling
    // onChanged.
    if (other == BattleRecord.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      this.timestamp = other.timestamp;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.count = other.count;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      // The name is copied in whatever form other holds, without conversion.
      this.name = other.name;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.level = other.level;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.title = other.title;
      this.bitField |= 0x10;
    }
    if ((other.bitField & 0x20) != 0) {
      this.score = other.score;
      this.bitField |= 0x20;
    }
    if ((other.bitField & 0x40) != 0) {
      this.rank = other.rank;
      this.bitField |= 0x40;
    }
    if ((other.bitField & 0x80) != 0) {
      this.total = other.total;
      this.bitField |= 0x80;
    }
    if ((other.bitField & 0x100) != 0) {
      this.active = other.active;
      this.bitField |= 0x100;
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
    // Starts from the unknown fields already held, so parsing adds to them. The result is stored
    // back only when the loop ends.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false result from parseUnknownField ends parsing just as tag 0 does, after saving the
        // unknown fields gathered so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tags are field number << 3 | wire type. So 8 is field 1 as a varint, and 26 is field 3
      // length-delimited (3 << 3 | 2). Each case overwrites, so the last occurrence of a field
      // wins.
      case 8: {
        this.bitField |= 0x1;
        this.timestamp = input.readInt64();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        this.count = input.readInt32();
        break;
      }
      case 26: {
        this.bitField |= 0x4;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        this.level = input.readInt32();
        break;
      }
      case 42: {
        this.bitField |= 0x10;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      case 48: {
        this.bitField |= 0x20;
        this.score = input.readInt32();
        break;
      }
      case 56: {
        this.bitField |= 0x40;
        this.rank = input.readInt32();
        break;
      }
      case 64: {
        this.bitField |= 0x80;
        this.total = input.readInt32();
        break;
      }
      // Tag 72 is field 9 (9 << 3 | 0). readBool reads it as a varint.
      case 72: {
        this.bitField |= 0x100;
        this.active = input.readBool();
        break;
      }
      }
    }
  }

  /**
   * Every setter sets the field's bit before the value and ends with onChanged. The two String
   * setters reject null before touching anything.
   */
  public BattleRecordBuilder setTimestamp(long value) {
    this.bitField |= 0x1;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public BattleRecordBuilder setCount(int value) {
    this.bitField |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }

  public BattleRecordBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.name = value;
    onChanged();
    return this;
  }

  public BattleRecordBuilder setLevel(int value) {
    this.bitField |= 0x8;
    this.level = value;
    onChanged();
    return this;
  }

  public BattleRecordBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x10;
    this.title = value;
    onChanged();
    return this;
  }

  /**
   * rank is field 7 and uses 0x40; 0x20 belongs to score.
   */
  public BattleRecordBuilder setRank(int value) {
    this.bitField |= 0x40;
    this.rank = value;
    onChanged();
    return this;
  }

  public BattleRecordBuilder setTotal(int value) {
    this.bitField |= 0x80;
    this.total = value;
    onChanged();
    return this;
  }

  public BattleRecordBuilder setActive(boolean value) {
    this.bitField |= 0x100;
    this.active = value;
    onChanged();
    return this;
  }
}
