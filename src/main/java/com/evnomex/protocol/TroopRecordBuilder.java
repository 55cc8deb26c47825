/*
 * Gathers the nine scalar and string fields of a TroopRecord (a long timestamp, several ints, a
 * name and a boolean) and produces a message from them. Each field has its own bit in a presence
 * mask. Setters, merges and wire parsing raise that bit whenever they store a value. buildPartial
 * copies the fields and the mask into a new TroopRecord. build and buildParsed reject an
 * uninitialized result with different exception types, and isInitialized asks a freshly built
 * partial message.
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
 * Builder of TroopRecord (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TroopRecordBuilder extends com.a.a.dc.Builder<TroopRecordBuilder> {
  /**
   * Bits follow field order: timestamp 0x1, count 0x2, name 0x4, level 0x8, enabled 0x10, score
   * 0x20, rank 0x40, total 0x80, capacity 0x100.
   */
  private int bitField;
  private long timestamp = TroopRecord.getDefaultInstance().timestamp;
  private int count = TroopRecord.getDefaultInstance().count;
  /**
   * Holds either the String given to setName or the value com.a.a.f.a wraps around parsed bytes;
   * buildPartial passes whichever form it holds to the message unchanged.
   */
  private java.lang.Object name = TroopRecord.getDefaultInstance().name;
  private int level = TroopRecord.getDefaultInstance().level;
  private boolean enabled = TroopRecord.getDefaultInstance().enabled;
  private int score = TroopRecord.getDefaultInstance().score;
  private int rank = TroopRecord.getDefaultInstance().rank;
  private int total = TroopRecord.getDefaultInstance().total;
  private int capacity = TroopRecord.getDefaultInstance().capacity;

  private TroopRecordBuilder() {
  }

  TroopRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TroopRecordBuilder create() {
    return new TroopRecordBuilder();
  }


  public TroopRecord getDefaultInstanceForType() {
    return TroopRecord.getDefaultInstance();
  }

  public TroopRecord build() {
    TroopRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used on the parsing path: an uninitialized result is turned into its
   * InvalidProtocolBufferException form and passed through com.a.a.dw.a. Callers therefore get the
   * declared checked type instead of the unchecked UninitializedMessageException.
   */
  TroopRecord buildParsed() throws com.a.a.dw {
    TroopRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TroopRecord buildPartial() {
    TroopRecord result = TroopRecord.newMessage(this);
    result.timestamp = this.timestamp;
    result.count = this.count;
    // The name object is shared by reference, not copied.
    result.name = this.name;
    result.level = this.level;
    result.enabled = this.enabled;
    result.score = this.score;
    result.rank = this.rank;
    result.total = this.total;
    result.capacity = this.capacity;
    result.bitField = this.bitField;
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
    // For any other message, only fields whose bit is set are copied, so an unset field in other
    // never overwrites a value here; merging a record that has only rank 5 changes rank alone.
    if (other == TroopRecord.getDefaultInstance()) {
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
      this.name = other.name;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.level = other.level;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.enabled = other.enabled;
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
      this.capacity = other.capacity;
      this.bitField |= 0x100;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Builds a whole partial message on every call just to ask it, so each call costs a full copy of
   * the fields.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  /**
   * Varint fields use tag = field × 8: tag 8 is field 1 and tags 16 and 32 to 72 are fields 2 and
   * 4 to 9. Tag 26 is field 3 as length-delimited bytes (3 × 8 + 2).
   */
  @Override
  public TroopRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Unknown fields kept from before stay in place, and new unrecognised fields are added to
    // them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      // Reached only for tags that match no case; a false result from parseUnknownField ends this
      // message, and the unknown fields are stored first.
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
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
        // The name bytes are kept wrapped and are not decoded to a String here.
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        this.level = input.readInt32();
        break;
      }
      case 40: {
        this.bitField |= 0x10;
        this.enabled = input.readBool();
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
      case 72: {
        this.bitField |= 0x100;
        this.capacity = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * Each setter raises its bit even when the value equals the default, so setTimestamp(0) still
   * marks timestamp as present.
   */
  public TroopRecordBuilder setTimestamp(long value) {
    this.bitField |= 0x1;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public TroopRecordBuilder setCount(int value) {
    this.bitField |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }

  public TroopRecordBuilder setName(String value) {
    // Null is rejected, so a set name bit always comes with a non-null value.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.name = value;
    onChanged();
    return this;
  }

  public TroopRecordBuilder setLevel(int value) {
    this.bitField |= 0x8;
    this.level = value;
    onChanged();
    return this;
  }

  public TroopRecordBuilder setEnabled(boolean value) {
    this.bitField |= 0x10;
    this.enabled = value;
    onChanged();
    return this;
  }

  public TroopRecordBuilder setRank(int value) {
    this.bitField |= 0x40;
    this.rank = value;
    onChanged();
    return this;
  }

  public TroopRecordBuilder setTotal(int value) {
    this.bitField |= 0x80;
    this.total = value;
    onChanged();
    return this;
  }
}
