/*
 * Collects a CountRequest's CommandHeader and 32-bit count from setters, from another CountRequest
 * or from wire input, and copies them with their presence bits into a new message in buildPartial.
 * bitField0 ties the paths together. Every setter, merge and parse step sets a field's bit, and
 * the merge and parse paths read the header's bit to decide whether an incoming header is merged
 * into the one held or simply replaces it. build and buildParsed differ only in the exception
 * raised when the partial result reports itself uninitialized.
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
 * Builder of CountRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CountRequestBuilder extends com.a.a.dc.Builder<CountRequestBuilder> {
  /**
   * Bit 0x1 marks header as present and bit 0x2 marks count.
   */
  private int bitField0;
  private CommandHeader header = CountRequest.getDefaultInstance().header;
  private int count = CountRequest.getDefaultInstance().count;

  private CountRequestBuilder() {
  }

  CountRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CountRequestBuilder create() {
    return new CountRequestBuilder();
  }


  public CountRequest getDefaultInstanceForType() {
    return CountRequest.getDefaultInstance();
  }

  public CountRequest build() {
    CountRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used when parsing: the uninitialized result is reported as InvalidProtocolBufferException
   * through com.a.a.dw.a rather than as the runtime exception build throws.
   */
  CountRequest buildParsed() throws com.a.a.dw {
    CountRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CountRequest buildPartial() {
    CountRequest result = CountRequest.newMessage(this);
    result.header = this.header;
    result.count = this.count;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public CountRequestBuilder mergeFrom(Message other) {
    if (other instanceof CountRequest) {
      return mergeFrom((CountRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * count is overwritten when other has it set. header is merged field by field into the held
   * header when this builder already has one; otherwise other's header instance is taken as it is.
   * Passing the default instance returns early without touching bits or unknown fields.
   */
  public CountRequestBuilder mergeFrom(CountRequest other) {
    if (other == CountRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.count = other.count;
      this.bitField0 |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  /**
   * Tag 10 is field 1, length-delimited (header), and tag 16 is field 2 as a varint (count). A
   * header read while one is already present goes into a sub-builder seeded with the old header,
   * so two header records on the wire combine instead of the second replacing the first.
   * buildPartial on the sub-builder lets an incomplete header through here; buildParsed decides
   * later. If a read throws, the unknown fields gathered so far are not stored, while fields
   * already read stay in the builder.
   */
  @Override
  public CountRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      case 16: {
        this.bitField0 |= 0x2;
        this.count = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * A null header is refused before any bit changes, which leaves the builder untouched.
   */
  public CountRequestBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  /**
   * Calls build on the given builder, so an incomplete header throws UninitializedMessageException
   * instead of being stored.
   */
  public CountRequestBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public CountRequestBuilder setCount(int value) {
    this.bitField0 |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }
}
