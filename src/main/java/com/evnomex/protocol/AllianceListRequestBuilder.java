/*
 * Collects the three list-request fields and their presence bits, and buildPartial hands them to a
 * new AllianceListRequest. Values arrive three ways: through the setters, where setHeader and
 * setPage forward to setCmd and setPageNo; through mergeFrom of another request; or through the
 * tag loop that reads a CodedInputStream. Each path sets the matching bit along with the value.
 * build and buildParsed both start from buildPartial and differ only in the exception they throw
 * when the result is not initialized.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of AllianceListRequest (protobuf 2.4.1 style).
 */
public final class AllianceListRequestBuilder extends com.a.a.dc.Builder<AllianceListRequestBuilder> {
  private int bitField0;
  private CommandHeader cmd = AllianceListRequest.getDefaultInstance().cmd;
  private int pageNo = AllianceListRequest.getDefaultInstance().pageNo;
  private int maxCount = AllianceListRequest.getDefaultInstance().maxCount;

  private AllianceListRequestBuilder() {
  }

  AllianceListRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static AllianceListRequestBuilder create() {
    return new AllianceListRequestBuilder();
  }

  public AllianceListRequest getDefaultInstanceForType() {
    return AllianceListRequest.getDefaultInstance();
  }

  public AllianceListRequest build() {
    AllianceListRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  AllianceListRequest buildParsed() throws com.a.a.dw {
    AllianceListRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Values are copied by reference. Later setter calls only reassign this builder's fields, so a
   * message already returned is not changed by them.
   */
  public AllianceListRequest buildPartial() {
    AllianceListRequest result = new AllianceListRequest(this);
    result.cmd = this.cmd;
    result.pageNo = this.pageNo;
    result.maxCount = this.maxCount;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public AllianceListRequestBuilder mergeFrom(Message other) {
    if (other instanceof AllianceListRequest) {
      return mergeFrom((AllianceListRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AllianceListRequestBuilder mergeFrom(AllianceListRequest other) {
    // The shared default instance is recognized by identity, not by content, and leaves the
    // builder unchanged.
    if (other == AllianceListRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides have cmd, the two headers are merged into a new CommandHeader, with
      // other's set fields on top. Otherwise other's header is taken as it is. The int fields
      // below simply overwrite.
      this.cmd = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.cmd.toBuilder().mergeFrom(other.cmd).buildPartial() : other.cmd;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.pageNo = other.pageNo;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.maxCount = other.maxCount;
      this.bitField0 |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public AllianceListRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    // A tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 16 is field 2
    // varint and 24 is field 3 varint. Tag 0 marks end of input. Java picks a matching numbered
    // case before default whatever their order, so only other tags reach parseUnknownField. A
    // false result from it ends the loop the same way tag 0 does.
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
        // A repeated field 1 in the stream is merged onto the header already held rather than
        // replacing it.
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
        this.bitField0 |= 0x2;
        this.pageNo = input.readInt32();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.maxCount = input.readInt32();
        break;
      }
      }
    }
  }

  public AllianceListRequestBuilder setCmd(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.cmd = value;
    onChanged();
    return this;
  }

  public AllianceListRequestBuilder setCmd(CommandHeaderBuilder builderForValue) {
    return setCmd(builderForValue.build());
  }

  public AllianceListRequestBuilder setHeader(CommandHeader value) {
    return setCmd(value);
  }

  public AllianceListRequestBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setCmd(builderForValue.build());
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public AllianceListRequestBuilder setPageNo(int value) {
    this.bitField0 |= 0x2;
    this.pageNo = value;
    onChanged();
    return this;
  }

  public AllianceListRequestBuilder setPage(int value) {
    return setPageNo(value);
  }

  public int getPageNo() {
    return pageNo;
  }

  public AllianceListRequestBuilder setMaxCount(int value) {
    this.bitField0 |= 0x4;
    this.maxCount = value;
    onChanged();
    return this;
  }

  public int getMaxCount() {
    return maxCount;
  }
}
