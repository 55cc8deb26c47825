/*
 * Accumulates a header, a serial number and an OfficeAction status for an AppointRecord, marking
 * in bitField which ones were given, then copies the values and the bits into a new message in
 * buildPartial. Values arrive through the setters, through mergeFrom of another record, or by
 * parsing wire data, and each path sets the matching bit so the message can tell set fields from
 * defaults. build and buildParsed differ only in how a failed completeness check is reported.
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
 * Builder of AppointRecord (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class AppointRecordBuilder extends com.a.a.dc.Builder<AppointRecordBuilder> {
  /**
   * Presence bits: 0x1 header, 0x2 serial, 0x4 status; merging, parsing and buildPartial all rely
   * on this mapping.
   */
  private int bitField;
  /**
   * Starting values are taken from the default record, so an unset field reads the same as it does
   * there.
   */
  private CommandHeader header = AppointRecord.getDefaultInstance().header;
  private long serial = AppointRecord.getDefaultInstance().serial;
  private OfficeAction status = AppointRecord.getDefaultInstance().status;

  private AppointRecordBuilder() {
  }

  AppointRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static AppointRecordBuilder create() {
    return new AppointRecordBuilder();
  }


  public AppointRecord getDefaultInstanceForType() {
    return AppointRecord.getDefaultInstance();
  }

  public AppointRecord build() {
    AppointRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used after parsing: an incomplete result is turned into an InvalidProtocolBufferException,
   * passed to com.a.a.dw.a, and whatever that returns is thrown in place of the
   * UninitializedMessageException that build uses.
   */
  AppointRecord buildParsed() throws com.a.a.dw {
    AppointRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public AppointRecord buildPartial() {
    AppointRecord result = AppointRecord.newMessage(this);
    result.header = this.header;
    result.serial = this.serial;
    result.status = this.status;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public AppointRecordBuilder mergeFrom(Message other) {
    if (other instanceof AppointRecord) {
      return mergeFrom((AppointRecord) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AppointRecordBuilder mergeFrom(AppointRecord other) {
    // This is an identity check only; an equal but distinct empty record still runs the merge
    // below.
    if (other == AppointRecord.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // A header already present here is merged field by field with the incoming one; when none is
      // set yet, the incoming header is taken as it is.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      // Scalars simply overwrite: merging serial 7 into a builder holding serial 3 leaves 7.
      this.serial = other.serial;
      this.bitField |= 0x2;
    }
    if ((other.bitField & 0x4) != 0) {
      this.status = other.status;
      this.bitField |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Every call builds a throwaway record to ask it, which also runs onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public AppointRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is field number times 8 plus wire type: 10 is field 1 length-delimited (header), 16
      // is field 2 varint (serial), 24 is field 3 varint (status), and 0 means the input has
      // ended.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised tags are kept in unknownFields; a false result stops parsing while keeping
        // everything read so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header already held, from earlier input or a setter, is loaded first, so a header that
        // appears twice is merged rather than replaced.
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
      case 24: {
        int rawValue = input.readEnum();
        OfficeAction value = OfficeAction.forNumber(rawValue);
        // A number OfficeAction does not know is kept as varint field 3 among the unknown fields
        // and the bit stays clear, so status keeps its previous value.
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField |= 0x4;
          this.status = value;
        }
        break;
      }
      }
    }
  }

  public AppointRecordBuilder setHeader(CommandHeader value) {
    // Null is refused before any bit or value changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public AppointRecordBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // The nested builder must already be complete, since its build throws otherwise.
    return setHeader(builderForValue.build());
  }

  public AppointRecordBuilder setSerial(long value) {
    this.bitField |= 0x2;
    this.serial = value;
    onChanged();
    return this;
  }

  public AppointRecordBuilder setStatus(OfficeAction value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x4;
    this.status = value;
    onChanged();
    return this;
  }
}
