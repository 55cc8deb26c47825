/*
 * Accumulates a PairRecord: a CommandHeader header, two longs first and second, and two name
 * values firstName and secondName, each with its own presence bit. Setters exist for header, first
 * and second; the names arrive only through mergeFrom or the wire parser. buildPartial copies
 * every field and the bit word into a new PairRecord, and build or buildParsed reject it if it
 * fails its initialization check.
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
 * Builder of PairRecord (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class PairRecordBuilder extends com.a.a.dc.Builder<PairRecordBuilder> {
  /**
   * Presence bits: 0x1 header, 0x2 first, 0x4 firstName, 0x8 second, 0x10 secondName.
   */
  private int bitField;
  private CommandHeader header = PairRecord.getDefaultInstance().header;
  private long first = PairRecord.getDefaultInstance().first;
  /**
   * Held as Object: the parser stores whatever com.a.a.f.a returns for the raw bytes, and
   * buildPartial passes it on unchanged.
   */
  private Object firstName = PairRecord.getDefaultInstance().firstName;
  private long second = PairRecord.getDefaultInstance().second;
  private Object secondName = PairRecord.getDefaultInstance().secondName;

  private PairRecordBuilder() {
  }

  PairRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PairRecordBuilder create() {
    return new PairRecordBuilder();
  }


  public PairRecord getDefaultInstanceForType() {
    return PairRecord.getDefaultInstance();
  }

  public PairRecord build() {
    PairRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  PairRecord buildParsed() throws com.a.a.dw {
    PairRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public PairRecord buildPartial() {
    PairRecord result = PairRecord.newMessage(this);
    result.header = this.header;
    result.first = this.first;
    result.firstName = this.firstName;
    result.second = this.second;
    result.secondName = this.secondName;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public PairRecordBuilder mergeFrom(Message other) {
    if (other instanceof PairRecord) {
      return mergeFrom((PairRecord) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PairRecordBuilder mergeFrom(PairRecord other) {
    if (other == PairRecord.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // When both sides have a header, merging goes through a builder so fields set only in this
      // header survive; otherwise other's header reference is taken.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    // For the scalar and name fields, a field set in other overwrites this builder's value, and an
    // unset one leaves it alone.
    if ((other.bitField & 0x2) != 0) {
      this.first = other.first;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.firstName = other.firstName;
      this.bitField |= 0x4;
    }
    if ((other.bitField & 0x8) != 0) {
      this.second = other.second;
      this.bitField |= 0x8;
    }
    if ((other.bitField & 0x10) != 0) {
      this.secondName = other.secondName;
      this.bitField |= 0x10;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial record to answer, so each call copies all five fields.
    return buildPartial().isInitialized();
  }

  @Override
  public PairRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      // Tag 10 is field 1, length-delimited; an existing header seeds the sub-builder, so repeated
      // occurrences merge.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tags 16 and 32 are fields 2 and 4, read as int64 varints; a later occurrence overwrites
      // the earlier one.
      case 16: {
        this.bitField |= 0x2;
        this.first = input.readInt64();
        break;
      }
      // Tags 26 and 42 are fields 3 and 5, length-delimited; the bytes are stored after passing
      // through com.a.a.f.a.
      case 26: {
        this.bitField |= 0x4;
        this.firstName = com.a.a.f.a(input.readBytes());
        break;
      }
      case 32: {
        this.bitField |= 0x8;
        this.second = input.readInt64();
        break;
      }
      case 42: {
        this.bitField |= 0x10;
        this.secondName = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public PairRecordBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Builds the header first, so any failure in that build is thrown before this builder is
   * touched.
   */
  public PairRecordBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public PairRecordBuilder setFirst(long value) {
    this.bitField |= 0x2;
    this.first = value;
    onChanged();
    return this;
  }

  public PairRecordBuilder setSecond(long value) {
    this.bitField |= 0x8;
    this.second = value;
    onChanged();
    return this;
  }
}
