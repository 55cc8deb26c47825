/*
 * Gathers a CounterInfo's three 32-bit values, rank, score and count, from setters, another
 * CounterInfo or wire input, and buildPartial copies them and their presence mask into a new
 * message. flags keeps one presence bit per value, raised by each setter, by parsing and, for
 * values present in the source, by merging. build and buildParsed share buildPartial and differ
 * only in the exception thrown for an uninitialized result.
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
 * Builder of CounterInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CounterInfoBuilder extends com.a.a.dc.Builder<CounterInfoBuilder> {
  /**
   * Bits 0x1, 0x2 and 0x4 mark rank, score and count as set, in that order.
   */
  private int flags;
  private int rank = CounterInfo.getDefaultInstance().rank;
  /**
   * This builder has no setter for score; it changes only through mergeFrom or parsing.
   */
  private int score = CounterInfo.getDefaultInstance().score;
  private int count = CounterInfo.getDefaultInstance().count;

  private CounterInfoBuilder() {
  }

  CounterInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CounterInfoBuilder create() {
    return new CounterInfoBuilder();
  }


  public CounterInfo getDefaultInstanceForType() {
    return CounterInfo.getDefaultInstance();
  }

  public CounterInfo build() {
    CounterInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parsing-side failure: the uninitialized result surfaces as InvalidProtocolBufferException
   * wrapped by com.a.a.dw.a.
   */
  CounterInfo buildParsed() throws com.a.a.dw {
    CounterInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CounterInfo buildPartial() {
    CounterInfo result = CounterInfo.newMessage(this);
    result.rank = this.rank;
    result.score = this.score;
    result.count = this.count;
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public CounterInfoBuilder mergeFrom(Message other) {
    if (other instanceof CounterInfo) {
      return mergeFrom((CounterInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Each value is copied independently when other's matching bit is set. Merging a source with
   * flags 0x5 into a builder with flags 0x2 copies rank and count, keeps score, and leaves flags
   * at 0x7.
   */
  public CounterInfoBuilder mergeFrom(CounterInfo other) {
    if (other == CounterInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      this.rank = other.rank;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      this.score = other.score;
      this.flags |= 0x2;
    }
    if ((other.flags & 0x4) != 0) {
      this.count = other.count;
      this.flags |= 0x4;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Delegates to a freshly built partial CounterInfo on every call.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  /**
   * Tags 8, 16 and 24 are fields 1, 2 and 3 as varints (tag = field << 3 | 0), mapped to rank,
   * score and count. A field seen twice keeps its last value. Tag 0 or a false return from
   * parseUnknownField ends the loop, and both exits store the unknown fields collected from the
   * copy of those already held.
   */
  @Override
  public CounterInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        this.flags |= 0x1;
        this.rank = input.readInt32();
        break;
      }
      case 16: {
        this.flags |= 0x2;
        this.score = input.readInt32();
        break;
      }
      case 24: {
        this.flags |= 0x4;
        this.count = input.readInt32();
        break;
      }
      }
    }
  }

  public CounterInfoBuilder setRank(int value) {
    this.flags |= 0x1;
    this.rank = value;
    onChanged();
    return this;
  }

  /**
   * Raises bit 0x4, the count bit, leaving the rank and score bits as they were.
   */
  public CounterInfoBuilder setCount(int value) {
    this.flags |= 0x4;
    this.count = value;
    onChanged();
    return this;
  }
}
