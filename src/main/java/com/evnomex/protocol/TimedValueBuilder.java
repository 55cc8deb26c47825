/*
 * Collects the header and serial of a TimedValue from setters, from another TimedValue or from
 * protobuf wire data, then copies them into a new message in buildPartial. A presence mask travels
 * with the values into the built message: bit 0x1 marks the header and bit 0x2 the serial. build
 * and buildParsed both go through buildPartial and then ask the result whether it is initialized.
 * They differ only in the exception they throw when it is not.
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
 * Builder of TimedValue (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TimedValueBuilder extends com.a.a.dc.Builder<TimedValueBuilder> {
  /**
   * Presence mask: 0x1 is set once a header is given and 0x2 once a serial is. Both values start
   * from the default instance, so an unset field still reads as the default.
   */
  private int bitField;
  private CommandHeader header = TimedValue.getDefaultInstance().header;
  private long serial = TimedValue.getDefaultInstance().serial;

  private TimedValueBuilder() {
  }

  TimedValueBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TimedValueBuilder create() {
    return new TimedValueBuilder();
  }


  public TimedValue getDefaultInstanceForType() {
    return TimedValue.getDefaultInstance();
  }

  /**
   * Throws the unchecked UninitializedMessageException when the built message reports itself not
   * initialized; the partial result is then dropped.
   */
  public TimedValue build() {
    TimedValue result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used after parsing. It runs the same check, but the failure is turned into an
   * InvalidProtocolBufferException and passed through com.a.a.dw.a, so callers get a checked parse
   * error.
   */
  TimedValue buildParsed() throws com.a.a.dw {
    TimedValue result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TimedValue buildPartial() {
    TimedValue result = TimedValue.newMessage(this);
    result.header = this.header;
    result.serial = this.serial;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public TimedValueBuilder mergeFrom(Message other) {
    if (other instanceof TimedValue) {
      return mergeFrom((TimedValue) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TimedValueBuilder mergeFrom(TimedValue other) {
    // This is an identity test only. Merging the shared default adds nothing, so it returns
    // without onChanged; an empty message that is a different instance still runs the steps below.
    if (other == TimedValue.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // When both sides carry a header, the two are combined field by field into a new one;
      // otherwise the other's header instance is taken as it is.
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
    // Answers by building a whole partial message on every call, so each check copies all fields
    // and runs onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public TimedValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // A tag is the field number times 8 plus the wire type. Here 10 is field 1 as a
      // length-delimited message (1*8+2) and 16 is field 2 as a varint (2*8+0); readTag gives 0
      // once the input is exhausted.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Any other tag goes to parseUnknownField. A false answer ends the loop, and the unknown
        // fields gathered so far are still stored.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header already present is merged into rather than replaced, so repeated field 1
        // entries in one stream combine.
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
        this.serial = input.readInt64();
        break;
      }
      }
    }
  }

  public TimedValueBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public TimedValueBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public TimedValueBuilder setSerial(long value) {
    this.bitField |= 0x2;
    this.serial = value;
    onChanged();
    return this;
  }
}
