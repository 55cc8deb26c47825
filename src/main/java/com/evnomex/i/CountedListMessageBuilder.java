/*
 * Gathers a header, result code, count and total from setters, from another message or from the
 * wire format and turns them into an immutable CountedListMessage. A presence mask built up
 * alongside the values is copied into the message unchanged. An incoming header is merged into one
 * already set, while result, count and total overwrite. buildPartial never takes items from this
 * builder.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of CountedListMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of items_, so those entries stay in the unknown fields.
 */
public final class CountedListMessageBuilder extends com.a.a.dc.Builder<CountedListMessageBuilder> {
  /**
   * Presence bits: 0x1 header, 0x2 result, 0x4 count, 0x8 total.
   */
  private int bitField0;
  private CommandHeader header_ = CountedListMessage.getDefaultInstance().header_;
  private ResultCode result_ = CountedListMessage.getDefaultInstance().result_;
  private int count_ = CountedListMessage.getDefaultInstance().count_;
  private int total_ = CountedListMessage.getDefaultInstance().total_;

  private CountedListMessageBuilder() {
  }

  CountedListMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CountedListMessageBuilder create() {
    return new CountedListMessageBuilder();
  }


  public CountedListMessage getDefaultInstanceForType() {
    return CountedListMessage.getDefaultInstance();
  }

  public CountedListMessage build() {
    CountedListMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Same check as build, used on the parse path, with the failure passed on in its
   * InvalidProtocolBufferException form.
   */
  CountedListMessage buildParsed() throws com.a.a.dw {
    CountedListMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CountedListMessage buildPartial() {
    CountedListMessage result = CountedListMessage.newMessage(this);
    result.header_ = this.header_;
    result.result_ = this.result_;
    result.count_ = this.count_;
    result.total_ = this.total_;
    // Every message built here gets the default instance's item list, whatever was merged or
    // parsed before.
    result.items_ = CountedListMessage.getDefaultInstance().items_;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public CountedListMessageBuilder mergeFrom(Message other) {
    if (other instanceof CountedListMessage) {
      return mergeFrom((CountedListMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public CountedListMessageBuilder mergeFrom(CountedListMessage other) {
    // Merging the shared default instance would add nothing, so it returns at once.
    if (other == CountedListMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // With a header on both sides the two are combined through a header builder; otherwise
      // other's header is taken as it is.
      this.header_ = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.result_ = other.result_;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      // Scalars: other's value overwrites only when other has it set, so an unset count in other
      // leaves this builder's count alone.
      this.count_ = other.count_;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.total_ = other.total_;
      this.bitField0 |= 0x8;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a throwaway message on every call.
    return buildPartial().isInitialized();
  }

  @Override
  public CountedListMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the unknown fields already held, so repeated parses add to them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags are the field number shifted left three bits plus the wire type: 10 header, 16
      // result, 32 count and 40 total; field 3 would be tag 26, which has no case here, and 0
      // marks the end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised tags are kept as unknown fields; a false return ends this message.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header seen twice on the wire is merged into the one read earlier.
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // A number ResultCode does not know is kept as unknown varint field 2, leaving result_ and
        // its presence bit as they were.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.result_ = value;
        }
        break;
      }
      case 32: {
        // A count that appears twice keeps the last value read; total below works the same way.
        this.bitField0 |= 0x4;
        this.count_ = input.readInt32();
        break;
      }
      case 40: {
        this.bitField0 |= 0x8;
        this.total_ = input.readInt32();
        break;
      }
      }
    }
  }

  public CountedListMessageBuilder setHeader(CommandHeader value) {
    // Null is rejected before the presence bit is set, so a failed call leaves the builder
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header_ = value;
    onChanged();
    return this;
  }

  public CountedListMessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public CountedListMessageBuilder setResult(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.result_ = value;
    onChanged();
    return this;
  }

  /**
   * Any int is accepted; setting 0 still marks count present, which differs from leaving it unset
   * even though the stored value matches the default.
   */
  public CountedListMessageBuilder setCount(int value) {
    this.bitField0 |= 0x4;
    this.count_ = value;
    onChanged();
    return this;
  }

  public CountedListMessageBuilder setTotal(int value) {
    this.bitField0 |= 0x8;
    this.total_ = value;
    onChanged();
    return this;
  }
}
