/*
 * Builds RangeRequest messages that carry two int32 values, start and end. The values come from
 * setters, another RangeRequest, or wire data. bitField records which were given, and buildPartial
 * copies both values and the bits into a new message. The class does not check whether start is at
 * most end; it stores what it gets.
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
 * Builder of RangeRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class RangeRequestBuilder extends com.a.a.dc.Builder<RangeRequestBuilder> {
  /**
   * Presence bits: 0x1 start, 0x2 end; only set, never cleared.
   */
  private int bitField;
  /**
   * Unset bounds hold the default instance's values, so a built message without bit 0x1 still
   * reports that default start.
   */
  private int start = RangeRequest.getDefaultInstance().start;
  private int end = RangeRequest.getDefaultInstance().end;

  private RangeRequestBuilder() {
  }

  RangeRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static RangeRequestBuilder create() {
    return new RangeRequestBuilder();
  }


  public RangeRequest getDefaultInstanceForType() {
    return RangeRequest.getDefaultInstance();
  }

  public RangeRequest build() {
    RangeRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * For parsing: an uninitialized result is reported as an InvalidProtocolBufferException passed
   * through com.a.a.dw.a.
   */
  RangeRequest buildParsed() throws com.a.a.dw {
    RangeRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public RangeRequest buildPartial() {
    RangeRequest result = RangeRequest.newMessage(this);
    result.start = this.start;
    result.end = this.end;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public RangeRequestBuilder mergeFrom(Message other) {
    if (other instanceof RangeRequest) {
      return mergeFrom((RangeRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RangeRequestBuilder mergeFrom(RangeRequest other) {
    if (other == RangeRequest.getDefaultInstance()) {
      return this;
    }
    // Each bound is copied only if other marks it set. Example: other with bitField 0x2 and end 50
    // changes only end to 50, and this start stays.
    if ((other.bitField & 0x1) != 0) {
      this.start = other.start;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.end = other.end;
      this.bitField |= 0x2;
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
  public RangeRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 0 ends input; labels 8 = 1<<3|0 and 16 = 2<<3|0 are the two varint fields; anything
      // else is passed to parseUnknownField.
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
      // A later occurrence of field 1 overwrites the earlier one, so the last start on the wire
      // wins.
      case 8: {
        this.bitField |= 0x1;
        this.start = input.readInt32();
        break;
      }
      // readInt32 takes the varint as is; a negative end is stored without range checks.
      case 16: {
        this.bitField |= 0x2;
        this.end = input.readInt32();
        break;
      }
      }
    }
  }
}
