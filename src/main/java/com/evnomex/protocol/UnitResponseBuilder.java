/*
 * Collects the three fields of a UnitResponse (a CommandHeader in kind, a ResultCode in status and
 * a UnitInfo in unit), each with a presence bit, and copies them into a new message in
 * buildPartial. Values arrive through the setters, through merging another UnitResponse, or
 * through reading wire data in mergeFrom(CodedInputStream, ...), and each path that stores a value
 * also sets its bit. build and buildParsed both call buildPartial and then reject an uninitialized
 * result.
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
 * Builder of UnitResponse (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class UnitResponseBuilder extends com.a.a.dc.Builder<UnitResponseBuilder> {
  /**
   * Presence bits: 0x1 for kind, 0x2 for status, 0x4 for unit. buildPartial copies the whole word,
   * so the message sees exactly the fields set here.
   */
  private int bitField0;
  private CommandHeader kind = UnitResponse.getDefaultInstance().kind;
  private ResultCode status = UnitResponse.getDefaultInstance().status;
  private UnitInfo unit = UnitResponse.getDefaultInstance().unit;

  private UnitResponseBuilder() {
  }

  UnitResponseBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static UnitResponseBuilder create() {
    return new UnitResponseBuilder();
  }


  public UnitResponse getDefaultInstanceForType() {
    return UnitResponse.getDefaultInstance();
  }

  public UnitResponse build() {
    UnitResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Runs the same check as build, but converts the failure to an InvalidProtocolBufferException
   * before rethrowing it as the checked type this method declares.
   */
  UnitResponse buildParsed() throws com.a.a.dw {
    UnitResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public UnitResponse buildPartial() {
    UnitResponse result = UnitResponse.newMessage(this);
    result.kind = this.kind;
    result.status = this.status;
    result.unit = this.unit;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public UnitResponseBuilder mergeFrom(Message other) {
    if (other instanceof UnitResponse) {
      return mergeFrom((UnitResponse) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public UnitResponseBuilder mergeFrom(UnitResponse other) {
    // Compared by identity: merging the shared default instance returns at once, without touching
    // unknown fields or calling onChanged.
    if (other == UnitResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When kind is already present here, other's header is merged over it field by field;
      // otherwise other's instance is stored as is.
      this.kind = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.kind.toBuilder().mergeFrom(other.kind).buildPartial() : other.kind;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.unit = (this.bitField0 & 0x4) != 0 ? (UnitInfo) this.unit.toBuilder().mergeFrom(other.unit).buildPartial() : other.unit;
      this.bitField0 |= 0x4;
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
  public UnitResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the unknown fields already held, so parsing adds to them rather than replacing
    // them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at end of input; the gathered unknown fields must be stored before
      // returning or they are lost.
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
      // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited CommandHeader that is
      // merged into any kind already read.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.kind);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.kind = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint (2 << 3 | 0). A number that fromWireCode doesn't map gives
      // null and is kept as unknown varint field 2, leaving status and bit 0x2 unchanged.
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
      case 26: {
        Message.Builder subBuilder = UnitInfo.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(this.unit);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x4;
        this.unit = (UnitInfo) subBuilder.buildPartial();
        break;
      }
      }
    }
  }

  public UnitResponseBuilder setKind(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.kind = value;
    onChanged();
    return this;
  }

  /**
   * Calls build() on the given builder at once and keeps only its result, so later changes to that
   * builder don't reach this one.
   */
  public UnitResponseBuilder setKind(CommandHeaderBuilder builderForValue) {
    return setKind(builderForValue.build());
  }

  public UnitResponseBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }
}
