/*
 * Collects the parts of an AllianceEventListRequest and builds the message. The parts are the
 * command header, StarRank, page number and row count, taken from setters, from another request or
 * from wire data. Every change sets the field's bit in bitField0 and calls onChanged, and
 * buildPartial passes values and bits together to a new message. setHeader and setStar only route
 * to setCmd and setXstar, so either name leaves the builder in the same state.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of AllianceEventListRequest (protobuf 2.4.1 style).
 */
public final class AllianceEventListRequestBuilder extends com.a.a.dc.Builder<AllianceEventListRequestBuilder> {
  private int bitField0;
  /**
   * Starting values are read from the default instance, which the message's static block has
   * already filled, so cmd and xstar start non-null.
   */
  private CommandHeader cmd = AllianceEventListRequest.getDefaultInstance().cmd;
  private StarRank xstar = AllianceEventListRequest.getDefaultInstance().xstar;
  private int pageNo = AllianceEventListRequest.getDefaultInstance().pageNo;
  private int maxCount = AllianceEventListRequest.getDefaultInstance().maxCount;

  private AllianceEventListRequestBuilder() {
  }

  AllianceEventListRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static AllianceEventListRequestBuilder create() {
    return new AllianceEventListRequestBuilder();
  }

  public AllianceEventListRequest getDefaultInstanceForType() {
    return AllianceEventListRequest.getDefaultInstance();
  }

  /**
   * Throws UninitializedMessageException when the built message reports itself uninitialized;
   * buildPartial skips that check.
   */
  public AllianceEventListRequest build() {
    AllianceEventListRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * This is the parse-path form of build: the same failure is first converted with
   * asInvalidProtocolBufferException.
   */
  AllianceEventListRequest buildParsed() throws com.a.a.dw {
    AllianceEventListRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public AllianceEventListRequest buildPartial() {
    // The message takes the builder's references. Later setter calls replace the builder's fields
    // and leave this message as it is.
    AllianceEventListRequest result = new AllianceEventListRequest(this);
    result.cmd = this.cmd;
    result.xstar = this.xstar;
    result.pageNo = this.pageNo;
    result.maxCount = this.maxCount;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public AllianceEventListRequestBuilder mergeFrom(Message other) {
    if (other instanceof AllianceEventListRequest) {
      return mergeFrom((AllianceEventListRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AllianceEventListRequestBuilder mergeFrom(AllianceEventListRequest other) {
    if (other == AllianceEventListRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // With cmd present on both sides, the current header absorbs the incoming one. With it
      // present only on other, other's header is taken as it is.
      this.cmd = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.cmd.toBuilder().mergeFrom(other.cmd).buildPartial() : other.cmd;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // The enum and the integers are replaced: the incoming value wins.
      this.xstar = other.xstar;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.pageNo = other.pageNo;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.maxCount = other.maxCount;
      this.bitField0 |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public AllianceEventListRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Each tag is field * 8 + wire type. So 10 is field 1 length-delimited, while 16, 24 and 32
      // are fields 2, 3 and 4 as varints, and 0 ends input. Default sits first, but Java still
      // prefers a matching case.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unknown fields are collected and stored back, and a false return stops parsing with what
        // was read so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.cmd);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.cmd = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // forNumber gives null for numbers StarRank does not define. Such a number goes into
        // unknown field 2, and xstar keeps its old value and bit.
        StarRank value = StarRank.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.xstar = value;
        }
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        // Page number and count are taken as given; no range is enforced, so zero or negative
        // values pass through.
        this.pageNo = input.readInt32();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.maxCount = input.readInt32();
        break;
      }
      }
    }
  }

  public AllianceEventListRequestBuilder setCmd(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.cmd = value;
    onChanged();
    return this;
  }

  public AllianceEventListRequestBuilder setCmd(CommandHeaderBuilder builderForValue) {
    // Uses build, not buildPartial, so an uninitialized header throws before anything is stored.
    return setCmd(builderForValue.build());
  }

  public AllianceEventListRequestBuilder setHeader(CommandHeader value) {
    return setCmd(value);
  }

  public AllianceEventListRequestBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setCmd(builderForValue.build());
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public AllianceEventListRequestBuilder setXstar(StarRank value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.xstar = value;
    onChanged();
    return this;
  }

  public AllianceEventListRequestBuilder setStar(StarRank value) {
    return setXstar(value);
  }

  public StarRank getXstar() {
    return xstar;
  }

  public AllianceEventListRequestBuilder setPageNo(int value) {
    this.bitField0 |= 0x4;
    this.pageNo = value;
    onChanged();
    return this;
  }

  public int getPageNo() {
    return pageNo;
  }

  public AllianceEventListRequestBuilder setMaxCount(int value) {
    this.bitField0 |= 0x8;
    this.maxCount = value;
    onChanged();
    return this;
  }

  public int getMaxCount() {
    return maxCount;
  }
}
