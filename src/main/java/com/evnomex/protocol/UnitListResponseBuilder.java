/*
 * Collects a UnitListResponse, made of a command header, a ResultCode status and a list of
 * UnitInfo, from setters, from another response or from wire bytes, and buildPartial copies it
 * into a message. bitField0 marks kind (0x1) and status (0x2); the units list has no bit and only
 * grows. A status number that ResultCode.fromWireCode does not recognise is kept among the unknown
 * fields instead of being stored.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of UnitListResponse (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class UnitListResponseBuilder extends com.a.a.dc.Builder<UnitListResponseBuilder> {
  private int bitField0;
  private CommandHeader kind = UnitListResponse.getDefaultInstance().kind;
  private ResultCode status = UnitListResponse.getDefaultInstance().status;
  /**
   * Owned by the builder; buildPartial hands the message a read-only copy, so later additions do
   * not reach messages already built.
   */
  private List<UnitInfo> units = new ArrayList<UnitInfo>();

  private UnitListResponseBuilder() {
  }

  UnitListResponseBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static UnitListResponseBuilder create() {
    return new UnitListResponseBuilder();
  }


  public UnitListResponse getDefaultInstanceForType() {
    return UnitListResponse.getDefaultInstance();
  }

  public UnitListResponse build() {
    UnitListResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  UnitListResponse buildParsed() throws com.a.a.dw {
    UnitListResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public UnitListResponse buildPartial() {
    UnitListResponse result = UnitListResponse.newMessage(this);
    result.kind = this.kind;
    result.status = this.status;
    result.units = Collections.unmodifiableList(new ArrayList<UnitInfo>(this.units));
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public UnitListResponseBuilder mergeFrom(Message other) {
    if (other instanceof UnitListResponse) {
      return mergeFrom((UnitListResponse) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public UnitListResponseBuilder mergeFrom(UnitListResponse other) {
    if (other == UnitListResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // If both sides carry a header, they are merged field by field through a builder of the
      // current one; otherwise other's header replaces the one held here.
      this.kind = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.kind.toBuilder().mergeFrom(other.kind).buildPartial() : other.kind;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    // Units are appended, so merging responses with 2 and 3 units yields 5.
    this.units.addAll(other.units);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a full partial message on every call, copying the unit list each time.
    return buildPartial().isInitialized();
  }

  @Override
  public UnitListResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      // A repeated header field merges into the one already parsed or set, because the existing
      // header is loaded into the sub-builder before reading.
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
      // Tag 16 is field 2 as a varint. An unknown status number is stored as varint field 2 in the
      // unknown fields and does not set bit 0x2, so status keeps its earlier value.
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
      // Tag 26 is field 3, one UnitInfo per occurrence; buildPartial skips the required-field
      // check on each nested unit.
      case 26: {
        Message.Builder subBuilder = UnitInfo.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.units.add((UnitInfo) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public UnitListResponseBuilder setKind(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.kind = value;
    onChanged();
    return this;
  }

  public UnitListResponseBuilder setKind(CommandHeaderBuilder builderForValue) {
    return setKind(builderForValue.build());
  }

  public UnitListResponseBuilder setStatus(ResultCode value) {
    // Null is refused before the bit is set, so a failed call changes nothing.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  public UnitListResponseBuilder addUnit(UnitInfo value) {
    this.units.add(value);
    onChanged();
    return this;
  }

  public UnitListResponseBuilder addUnit(UnitInfoBuilder builderForValue) {
    // Uses build(), so a unit builder that lacks required fields throws
    // UninitializedMessageException and nothing is added.
    return addUnit(builderForValue.build());
  }

  public int getUnitCount() {
    // Counts units added directly, merged or parsed.
    return this.units.size();
  }
}
