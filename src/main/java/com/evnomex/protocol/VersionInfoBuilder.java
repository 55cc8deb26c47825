/*
 * Gathers a VersionInfo from a CommandHeader (field 1), a ResultCode status (field 2) and an int32
 * version (field 3), with one presence bit per field. Each setter, the typed merge and the wire
 * parser set the value and its bit together; buildPartial copies both into a new message, and
 * build or buildParsed then reject an uninitialized result. Unrecognised enum numbers on the wire
 * are kept among the unknown fields instead of being stored in status.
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
 * Builder of VersionInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class VersionInfoBuilder extends com.a.a.dc.Builder<VersionInfoBuilder> {
  /**
   * Bit 0x1 is header, 0x2 is status, 0x4 is version.
   */
  private int bitField0;
  private CommandHeader header = VersionInfo.getDefaultInstance().header;
  private ResultCode status = VersionInfo.getDefaultInstance().status;
  private int version = VersionInfo.getDefaultInstance().version;

  private VersionInfoBuilder() {
  }

  VersionInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static VersionInfoBuilder create() {
    return new VersionInfoBuilder();
  }


  public VersionInfo getDefaultInstanceForType() {
    return VersionInfo.getDefaultInstance();
  }

  public VersionInfo build() {
    VersionInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, but the failure becomes an InvalidProtocolBufferException and is rethrown
   * as the checked type in the throws clause.
   */
  VersionInfo buildParsed() throws com.a.a.dw {
    VersionInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public VersionInfo buildPartial() {
    VersionInfo result = VersionInfo.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    result.version = this.version;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public VersionInfoBuilder mergeFrom(Message other) {
    if (other instanceof VersionInfo) {
      return mergeFrom((VersionInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public VersionInfoBuilder mergeFrom(VersionInfo other) {
    if (other == VersionInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // With a header on both sides the two are merged field by field through header.toBuilder();
      // with none here, other's header is taken directly.
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Enums and ints have nothing to merge, so other's value simply wins.
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.version = other.version;
      this.bitField0 |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a partial message each time, so it reflects the current fields exactly.
    return buildPartial().isInitialized();
  }

  @Override
  public VersionInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held so repeated parsing accumulates them.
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
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint. For a value fromWireCode rejects, the raw number is kept as
      // unknown field 2 and status keeps its previous value and bit.
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.status = value;
        }
        break;
      }
      // Tag 24 is field 3 as a varint (3 << 3 | 0), read as a 32-bit version.
      case 24: {
        this.bitField0 |= 0x4;
        this.version = input.readInt32();
        break;
      }
      }
    }
  }

  public VersionInfoBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public VersionInfoBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public VersionInfoBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  /**
   * Marks version present for any value, 0 included.
   */
  public VersionInfoBuilder setVersion(int value) {
    this.bitField0 |= 0x4;
    this.version = value;
    onChanged();
    return this;
  }

  // buildParsed, as the message's parseFrom calls it.
  VersionInfo u() throws com.a.a.dw {
    return buildParsed();
  }
}
