/*
 * Collects a LongValue's CommandHeader and its long serial from setters, from merging another
 * LongValue or from wire data, then builds the message. bitField marks which of the two are
 * present (0x1 header, 0x2 serial) and buildPartial copies it with the values. build and
 * buildParsed both check the result and differ only in the exception they throw.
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
 * Builder of LongValue (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class LongValueBuilder extends com.a.a.dc.Builder<LongValueBuilder> {
  /**
   * Presence bits: 0x1 header, 0x2 serial; copied into each built message.
   */
  private int bitField;
  private CommandHeader header = LongValue.getDefaultInstance().header;
  private long serial = LongValue.getDefaultInstance().serial;

  private LongValueBuilder() {
  }

  LongValueBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static LongValueBuilder create() {
    return new LongValueBuilder();
  }


  public LongValue getDefaultInstanceForType() {
    return LongValue.getDefaultInstance();
  }

  public LongValue build() {
    LongValue result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  LongValue buildParsed() throws com.a.a.dw {
    LongValue result = buildPartial();
    if (!result.isInitialized()) {
      // asInvalidProtocolBufferException makes the missing-field error a parse failure on the
      // parse path.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public LongValue buildPartial() {
    LongValue result = LongValue.newMessage(this);
    result.header = this.header;
    result.serial = this.serial;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public LongValueBuilder mergeFrom(Message other) {
    if (other instanceof LongValue) {
      return mergeFrom((LongValue) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public LongValueBuilder mergeFrom(LongValue other) {
    // Merging the shared default would change nothing, so it returns before touching unknown
    // fields.
    if (other == LongValue.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // Both headers present: merged field by field via a CommandHeader builder; otherwise the
      // other's header is taken as is. serial below is simply overwritten.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.serial = other.serial;
      this.bitField |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a partial message just to ask whether it is initialized.
    return buildPartial().isInitialized();
  }

  @Override
  public LongValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is field 1 length-delimited and 16 is field 2 varint, from (field << 3) | wire
      // type; 0 means end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags with no case are kept in unknownFields; a false return ends reading with what was
        // gathered.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header already held is merged with the newly read one rather than replaced.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        // A repeated field 2 keeps only the last value read.
        this.serial = input.readInt64();
        break;
      }
      }
    }
  }

  public LongValueBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public LongValueBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  /**
   * Any long is accepted, including 0; setting the bit marks serial as present even when it equals
   * the default.
   */
  public LongValueBuilder setSerial(long value) {
    this.bitField |= 0x2;
    this.serial = value;
    onChanged();
    return this;
  }
}
