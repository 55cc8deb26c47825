/*
 * Builds a Counter, whose single value is a 32-bit integer, from setValue, from another Counter or
 * from wire input. A single presence bit in bits follows value through each path and is copied
 * with it into the message by buildPartial. build and buildParsed both check the partial result
 * and differ only in the exception type thrown when it is uninitialized.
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
 * Builder of Counter (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CounterBuilder extends com.a.a.dc.Builder<CounterBuilder> {
  /**
   * Bit 0x1 is the presence flag for value; no other bit is used.
   */
  private int bits;
  /**
   * Starts from the default instance's value, so a builder with nothing set produces that default.
   */
  private int value = Counter.getDefaultInstance().value;

  private CounterBuilder() {
  }

  CounterBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CounterBuilder create() {
    return new CounterBuilder();
  }


  public Counter getDefaultInstanceForType() {
    return Counter.getDefaultInstance();
  }

  public Counter build() {
    Counter result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * On the parse path an uninitialized result becomes InvalidProtocolBufferException, routed
   * through com.a.a.dw.a.
   */
  Counter buildParsed() throws com.a.a.dw {
    Counter result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Counter buildPartial() {
    Counter result = Counter.newMessage(this);
    result.value = this.value;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public CounterBuilder mergeFrom(Message other) {
    if (other instanceof Counter) {
      return mergeFrom((Counter) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * value is copied only when other's bit 0x1 is set. If other was built without calling setValue,
   * the value held here survives the merge. Unknown fields from other are added to this builder's
   * own.
   */
  public CounterBuilder mergeFrom(Counter other) {
    if (other == Counter.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      this.value = other.value;
      this.bits |= 0x1;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Answers by building a partial Counter each time and asking it.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  /**
   * Tag 8 is field 1 as a varint, read as value. Every other nonzero tag goes to unknown fields
   * unless parseUnknownField returns false, which like tag 0 stops the loop after the collected
   * unknown fields are stored.
   */
  @Override
  public CounterBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        this.bits |= 0x1;
        this.value = input.readInt32();
        break;
      }
      }
    }
  }

  public CounterBuilder setValue(int value) {
    this.bits |= 0x1;
    this.value = value;
    onChanged();
    return this;
  }

  // mergeFrom, as the message's newBuilder(prototype) calls it.
  public CounterBuilder builderFrom(Counter other) {
    return mergeFrom(other);
  }
}
