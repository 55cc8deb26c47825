/*
 * Gathers a RewardResponse: an optional header and result code tracked by bits, plus a repeated
 * list of 64-bit item ids. Values arrive through setters, list adders, a typed merge or the wire
 * parser, and buildPartial snapshots them into a new message. Header and result follow
 * set-or-merge rules, while item ids only accumulate, both in merges and in parsing. build and
 * buildParsed check completeness on the built message and throw an unchecked exception or
 * com.a.a.dw respectively.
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
 * Builder of RewardResponse (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class RewardResponseBuilder extends com.a.a.dc.Builder<RewardResponseBuilder> {
  /**
   * 0x1 marks header present and 0x2 marks result present; itemIds has no bit.
   */
  private int bits;
  private CommandHeader header = RewardResponse.getDefaultInstance().header;
  private ResultCode result = RewardResponse.getDefaultInstance().result;
  private List<Long> itemIds = new ArrayList<Long>();

  private RewardResponseBuilder() {
  }

  RewardResponseBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static RewardResponseBuilder create() {
    return new RewardResponseBuilder();
  }


  public RewardResponse getDefaultInstanceForType() {
    return RewardResponse.getDefaultInstance();
  }

  public RewardResponse build() {
    RewardResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  RewardResponse buildParsed() throws com.a.a.dw {
    RewardResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public RewardResponse buildPartial() {
    RewardResponse result = RewardResponse.newMessage(this);
    result.header = this.header;
    result.result = this.result;
    // The copy keeps built messages unaffected by later addItemId calls on this builder.
    result.itemIds = Collections.unmodifiableList(new ArrayList<Long>(this.itemIds));
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public RewardResponseBuilder mergeFrom(Message other) {
    if (other instanceof RewardResponse) {
      return mergeFrom((RewardResponse) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RewardResponseBuilder mergeFrom(RewardResponse other) {
    if (other == RewardResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // If both sides have a header they are merged field by field, with other's set fields
      // winning; otherwise other's header replaces ours.
      this.header = (this.bits & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.result = other.result;
      this.bits |= 0x2;
    }
    // Appends, so merging the same response twice lists its ids twice.
    this.itemIds.addAll(other.itemIds);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Builds a full message, list copy included, on every call just to answer.
    return buildPartial().isInitialized();
  }

  @Override
  public RewardResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 10 is field 1 length-delimited, 16 is field 2 varint, and 24 is field 3 varint (3 × 8
      // + 0); 0 ends the input.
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
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // Unknown result numbers are stored as varint field 2 in unknownFields and leave result
        // and bit 0x2 untouched.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bits |= 0x2;
          this.result = value;
        }
        break;
      }
      // Only the one-value-per-record form of field 3 is read here; a length-delimited field 3
      // (tag 26) falls to the default branch and is kept as unknown.
      case 24: {
        this.itemIds.add(input.readInt64());
        break;
      }
      }
    }
  }

  public RewardResponseBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public RewardResponseBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public RewardResponseBuilder setResult(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.result = value;
    onChanged();
    return this;
  }

  public RewardResponseBuilder addItemId(long value) {
    this.itemIds.add(value);
    onChanged();
    return this;
  }

  /**
   * Elements are added in iteration order; onChanged runs once after the loop, even for an empty
   * iterable.
   */
  public RewardResponseBuilder addAllItemId(Iterable<? extends Long> values) {
    for (Long value : values) {
      this.itemIds.add(value);
    }
    onChanged();
    return this;
  }
}
