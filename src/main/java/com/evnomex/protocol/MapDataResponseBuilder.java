/*
 * Builds MapDataResponse messages, either field by field through the setters, by merging another
 * message, or by reading protobuf wire data. Two optional fields, cmd and errCode, each have a
 * presence bit in bitField0. Every path that assigns a field also sets its bit, and buildPartial
 * copies both values and the bit mask into the new message. build and buildParsed call
 * buildPartial and then check required fields on the result, so the builder's state is the only
 * input to the message. The stream parser reads tags until end of input or an end-group tag, and
 * keeps unrecognised data as unknown fields.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of MapDataResponse (protobuf 2.4.1 style).
 */
public final class MapDataResponseBuilder extends com.a.a.dc.Builder<MapDataResponseBuilder> {
  /**
   * Presence mask: 0x1 means cmd was assigned and 0x2 means errCode was assigned. The message
   * receives this mask as-is, so its presence answers come straight from here.
   */
  private int bitField0;
  /**
   * Starting from the default instance's values means a builder with no setter calls builds a
   * message equal in content to the default.
   */
  private CommandHeader cmd = MapDataResponse.getDefaultInstance().cmd;
  private ResultCode errCode = MapDataResponse.getDefaultInstance().errCode;

  private MapDataResponseBuilder() {
  }

  MapDataResponseBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static MapDataResponseBuilder create() {
    return new MapDataResponseBuilder();
  }

  public MapDataResponse getDefaultInstanceForType() {
    return MapDataResponse.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException when required fields are missing. Use buildPartial to get
   * the message without that check.
   */
  public MapDataResponse build() {
    MapDataResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, but the failure is raised as com.a.a.dw wrapping an
   * InvalidProtocolBufferException, so parse paths report one checked exception type.
   */
  MapDataResponse buildParsed() throws com.a.a.dw {
    MapDataResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Does no required-field check; it hands over the current references, so the message and the
   * builder share the same cmd object until a setter replaces it.
   */
  public MapDataResponse buildPartial() {
    MapDataResponse result = new MapDataResponse(this);
    result.cmd = this.cmd;
    result.errCode = this.errCode;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public MapDataResponseBuilder mergeFrom(Message other) {
    if (other instanceof MapDataResponse) {
      return mergeFrom((MapDataResponse) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public MapDataResponseBuilder mergeFrom(MapDataResponse other) {
    // Identity check against the default instance, which carries no fields to merge.
    if (other == MapDataResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides hold cmd, their sub-fields are merged; otherwise the incoming cmd replaces
      // ours outright.
      this.cmd = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.cmd.toBuilder().mergeFrom(other.cmd).buildPartial() : other.cmd;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.errCode = other.errCode;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public MapDataResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is field number << 3 | wire type, and 0 means the input ended.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // parseUnknownField returns false on an end-group tag, which ends this message the same
        // way as end of input.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited embedded message.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A repeated occurrence of field 1 merges into the cmd already held instead of replacing
        // it, as protobuf requires.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.cmd);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.cmd = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint (2 << 3 | 0).
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // An enum number ResultCode does not know is kept as unknown varint field 2 without
        // setting bit 0x2, so errCode keeps its previous value.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.errCode = value;
        }
        break;
      }
      }
    }
  }

  public MapDataResponseBuilder setCmd(CommandHeader value) {
    // Null is rejected up front, so cmd is never null.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.cmd = value;
    onChanged();
    return this;
  }

  public MapDataResponseBuilder setErrCode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.errCode = value;
    onChanged();
    return this;
  }
}
