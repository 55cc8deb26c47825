/*
 * Accumulates the fields of a ResultResponse and turns them into a message: an optional header, a
 * result code and two repeated sub-message lists. Values arrive from setters, from another
 * ResultResponse or from protobuf wire data. Presence of header and result is tracked in a bit
 * mask that buildPartial copies to the message along with the values, while the lists carry no bit
 * and are snapshotted. build and buildParsed both go through buildPartial and differ only in the
 * exception thrown when the message reports itself incomplete. The typed merge and the stream
 * parser follow the same rules: sub-messages merge, scalars overwrite, lists append.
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
 * Builder of ResultResponse (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * Its lists are typed as ActivityActivity reads them: details the activities (ActivityInfo), warnings the
 * player's statuses in their contents (StatusReport).
 */
public final class ResultResponseBuilder extends com.a.a.dc.Builder<ResultResponseBuilder> {
  /**
   * Presence mask: 0x1 means header has been set or read, 0x2 means result has; buildPartial hands
   * it to the message unchanged.
   */
  private int bitField;
  private CommandHeader header = ResultResponse.getDefaultInstance().header;
  private ResultCode result = ResultResponse.getDefaultInstance().result;
  /**
   * Repeated fields carry no presence bit; merges and parsing append to these lists, and this
   * builder has no method that removes from them.
   */
  private java.util.List<ActivityInfo> details = new java.util.ArrayList<ActivityInfo>();
  private java.util.List<StatusReport> warnings = new java.util.ArrayList<StatusReport>();

  private ResultResponseBuilder() {
  }

  ResultResponseBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ResultResponseBuilder create() {
    return new ResultResponseBuilder();
  }


  public ResultResponse getDefaultInstanceForType() {
    return ResultResponse.getDefaultInstance();
  }

  /**
   * Unlike buildPartial, this refuses an incomplete result with the unchecked
   * UninitializedMessageException; the parse path uses buildParsed, which declares com.a.a.dw
   * instead.
   */
  public ResultResponse build() {
    ResultResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ResultResponse buildParsed() throws com.a.a.dw {
    ResultResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ResultResponse buildPartial() {
    ResultResponse result = ResultResponse.newMessage(this);
    result.header = this.header;
    result.result = this.result;
    // Each list is copied before being wrapped, so later additions to the builder do not show
    // through in a message already built.
    result.details = java.util.Collections.unmodifiableList(new java.util.ArrayList<ActivityInfo>(this.details));
    result.warnings = java.util.Collections.unmodifiableList(new java.util.ArrayList<StatusReport>(this.warnings));
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ResultResponseBuilder mergeFrom(Message other) {
    if (other instanceof ResultResponse) {
      return mergeFrom((ResultResponse) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ResultResponseBuilder mergeFrom(ResultResponse other) {
    // Identity check only: merging the shared default instance is a no-op, but an empty message
    // that is a different object still runs the merge below.
    if (other == ResultResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // When both sides have a header the two are merged field by field, with other's set fields
      // winning; otherwise other's header is taken as is.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.result = other.result;
      this.bitField |= 0x2;
    }
    // Lists are appended, not replaced, so merging the same message twice duplicates its entries.
    this.details.addAll(other.details);
    this.warnings.addAll(other.warnings);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a throwaway message, copying both lists, just to ask it whether it is
    // complete.
    return buildPartial().isInitialized();
  }

  @Override
  public ResultResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // readTag gives 0 at the end of input, the normal exit below. A tag is field number times 8
      // plus wire type: 10 is field 1 length-delimited, 16 is field 2 varint, 26 and 34 are fields
      // 3 and 4 length-delimited.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognized tags are stored in unknownFields; a false return (an end-group tag) ends
        // this message's parse while keeping what was read so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A repeated occurrence of field 1 merges into the header already held rather than
        // replacing it.
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // A code with no ResultCode constant is kept as a raw varint under field 2 and leaves
        // result and its bit untouched.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.result = value;
        }
        break;
      }
      case 26: {
        Message.Builder subBuilder = ActivityInfo.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.details.add((ActivityInfo) subBuilder.buildPartial());
        break;
      }
      case 34: {
        Message.Builder subBuilder = StatusReport.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.warnings.add((StatusReport) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public ResultResponseBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ResultResponseBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // build() on the header builder throws if that header is incomplete, before anything here
    // changes.
    return setHeader(builderForValue.build());
  }

  public ResultResponseBuilder setResult(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.result = value;
    onChanged();
    return this;
  }

  // buildParsed, as the message's parseFrom calls it.
  ResultResponse u() throws com.a.a.dw {
    return buildParsed();
  }

  // create, as the message's newBuilder calls it.
  static ResultResponseBuilder t() {
    return create();
  }
}
