/*
 * Assembles a CounterRecord's owner header and 64-bit count from setters, from another
 * CounterRecord or from wire input, and buildPartial copies both with their presence mask into a
 * new message. bitField0 is what the paths share: each step that supplies a field raises its bit,
 * and the merge and parse paths read the owner bit to decide between merging owners and taking the
 * new one. build throws UninitializedMessageException and buildParsed throws a com.a.a.dw when the
 * partial result reports itself uninitialized.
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
 * Builder of CounterRecord (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class CounterRecordBuilder extends com.a.a.dc.Builder<CounterRecordBuilder> {
  /**
   * 0x1 means owner was supplied and 0x2 means count was.
   */
  private int bitField0;
  private CommandHeader owner = CounterRecord.getDefaultInstance().owner;
  /**
   * count is a long here and is read with readInt64, unlike the 32-bit counts of the sibling
   * builders.
   */
  private long count = CounterRecord.getDefaultInstance().count;

  private CounterRecordBuilder() {
  }

  CounterRecordBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static CounterRecordBuilder create() {
    return new CounterRecordBuilder();
  }


  public CounterRecord getDefaultInstanceForType() {
    return CounterRecord.getDefaultInstance();
  }

  public CounterRecord build() {
    CounterRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * The parse variant of build: the missing-field error is converted to
   * InvalidProtocolBufferException and passed through com.a.a.dw.a.
   */
  CounterRecord buildParsed() throws com.a.a.dw {
    CounterRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public CounterRecord buildPartial() {
    CounterRecord result = CounterRecord.newMessage(this);
    result.owner = this.owner;
    result.count = this.count;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public CounterRecordBuilder mergeFrom(Message other) {
    if (other instanceof CounterRecord) {
      return mergeFrom((CounterRecord) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * When both sides hold an owner, other's fields are merged over the held owner through its
   * toBuilder. When only other holds one, other's instance is reused. count is replaced outright
   * when other's 0x2 bit is set.
   */
  public CounterRecordBuilder mergeFrom(CounterRecord other) {
    if (other == CounterRecord.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.owner = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.owner.toBuilder().mergeFrom(other.owner).buildPartial() : other.owner;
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
   * Tag 10 is field 1, length-delimited (owner), and tag 16 is field 2 as a varint (count,
   * 64-bit). A second owner record merges into the first because the sub-builder is seeded with
   * the held owner before readMessage. Reading ends at tag 0 or when parseUnknownField returns
   * false, and unknown fields are stored on both exits. If a read throws, fields already assigned
   * remain and collected unknown fields are dropped.
   */
  @Override
  public CounterRecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
          subBuilder.mergeFrom(this.owner);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.owner = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.count = input.readInt64();
        break;
      }
      }
    }
  }

  public CounterRecordBuilder setCount(long value) {
    this.bitField0 |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }

  /**
   * Rejects null with NullPointerException before raising bit 0x1.
   */
  public CounterRecordBuilder setOwner(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.owner = value;
    onChanged();
    return this;
  }

  /**
   * build on the argument throws if that owner is incomplete, so nothing is stored in that case.
   */
  public CounterRecordBuilder setOwner(CommandHeaderBuilder builderForValue) {
    return setOwner(builderForValue.build());
  }
}
