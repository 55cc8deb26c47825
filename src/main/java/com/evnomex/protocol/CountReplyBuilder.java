/*
 * Accumulates the two values of a CountReply, a 64-bit total and a 32-bit count, from setters,
 * from another CountReply or from protobuf wire input. buildPartial then copies them into a new
 * CountReply. A presence bit per field in bitField records which values were set, and merging and
 * building both carry those bits across, so a field set to zero stays distinct from one never set.
 * build and buildParsed both start from buildPartial and differ only in the exception raised when
 * the result reports itself uninitialized.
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
 * Builder of CountReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CountReplyBuilder extends com.a.a.dc.Builder<CountReplyBuilder> {
  /**
   * Bit 0x1 marks total as set and bit 0x2 marks count; buildPartial copies the whole mask into
   * the message.
   */
  private int bitField;
  /**
   * Starts from the default instance's values, so a builder with nothing set yields those
   * defaults.
   */
  private long total = CountReply.getDefaultInstance().total;
  private int count = CountReply.getDefaultInstance().count;

  private CountReplyBuilder() {
  }

  CountReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CountReplyBuilder create() {
    return new CountReplyBuilder();
  }


  public CountReply getDefaultInstanceForType() {
    return CountReply.getDefaultInstance();
  }

  public CountReply build() {
    CountReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse path: a missing-field failure is turned into InvalidProtocolBufferException, passed
   * through com.a.a.dw.a, instead of the runtime UninitializedMessageException that build throws.
   */
  CountReply buildParsed() throws com.a.a.dw {
    CountReply result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CountReply buildPartial() {
    CountReply result = CountReply.newMessage(this);
    result.total = this.total;
    result.count = this.count;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public CountReplyBuilder mergeFrom(Message other) {
    if (other instanceof CountReply) {
      return mergeFrom((CountReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Only fields whose bit is set in other overwrite this builder. With total=5 held here and other
   * carrying count=3 alone, the result keeps total=5, takes count=3 and has both bits set. Passing
   * the shared default instance returns at once.
   */
  public CountReplyBuilder mergeFrom(CountReply other) {
    if (other == CountReply.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      this.total = other.total;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.count = other.count;
      this.bitField |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Builds a throwaway partial message on every call and asks it, so the answer follows
   * CountReply's own rule.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  /**
   * A tag is (field number << 3) | wire type, so 8 is field 1 as a varint (total) and 16 is field
   * 2 as a varint (count). Tag 0 means end of input, and parseUnknownField returning false ends a
   * group. Both exits store the unknown fields, which began as a copy of those already held. Any
   * other tag is kept as an unknown field.
   */
  @Override
  public CountReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      case 8: {
        this.bitField |= 0x1;
        this.total = input.readInt64();
        break;
      }
      case 16: {
        this.bitField |= 0x2;
        this.count = input.readInt32();
        break;
      }
      }
    }
  }

  public CountReplyBuilder setTotal(long value) {
    this.bitField |= 0x1;
    this.total = value;
    onChanged();
    return this;
  }

  public CountReplyBuilder setCount(int value) {
    this.bitField |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }
}
