/*
 * Assembles an ArmyMarch from a header, a ResultCode, start and end times and a repeated list of
 * TypedValue resources. The single-valued fields carry presence bits in bits, while resources is a
 * plain list that only grows through adds, merges and parsing. buildPartial copies the scalars and
 * bits and takes a frozen copy of the list, so a built message does not change when the builder is
 * used again. build and buildParsed run the same completeness check and differ only in the
 * exception they raise.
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
 * Builder of ArmyMarch (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ArmyMarchBuilder extends com.a.a.dc.Builder<ArmyMarchBuilder> {
  /**
   * Presence bits: 0x1 header, 0x2 result, 0x4 startTime, 0x8 endTime; resources has no bit.
   */
  private int bits;
  private CommandHeader header = ArmyMarch.getDefaultInstance().header;
  private ResultCode result = ArmyMarch.getDefaultInstance().result;
  private long startTime = ArmyMarch.getDefaultInstance().startTime;
  private long endTime = ArmyMarch.getDefaultInstance().endTime;
  /**
   * Owned and mutated in place by this builder; buildPartial hands each message its own copy.
   */
  private List<TypedValue> resources = new ArrayList<TypedValue>();

  private ArmyMarchBuilder() {
  }

  ArmyMarchBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ArmyMarchBuilder create() {
    return new ArmyMarchBuilder();
  }


  public ArmyMarch getDefaultInstanceForType() {
    return ArmyMarch.getDefaultInstance();
  }

  public ArmyMarch build() {
    ArmyMarch result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ArmyMarch buildParsed() throws com.a.a.dw {
    ArmyMarch result = buildPartial();
    if (!result.isInitialized()) {
      // An incomplete parse becomes an InvalidProtocolBufferException passed through com.a.a.dw.a,
      // and that call's result is thrown.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ArmyMarch buildPartial() {
    ArmyMarch result = ArmyMarch.newMessage(this);
    result.header = this.header;
    result.result = this.result;
    result.startTime = this.startTime;
    result.endTime = this.endTime;
    // The copy is wrapped as unmodifiable, so later addResources calls leave already built
    // messages untouched.
    result.resources = Collections.unmodifiableList(new ArrayList<TypedValue>(this.resources));
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public ArmyMarchBuilder mergeFrom(Message other) {
    if (other instanceof ArmyMarch) {
      return mergeFrom((ArmyMarch) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ArmyMarchBuilder mergeFrom(ArmyMarch other) {
    // Identity test only; a distinct empty ArmyMarch still merges.
    if (other == ArmyMarch.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // A header already set merges field by field with the incoming one, otherwise it is replaced
      // outright.
      this.header = (this.bits & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.result = other.result;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.startTime = other.startTime;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.endTime = other.endTime;
      this.bits |= 0x8;
    }
    // Resources are appended, never replaced: merging a march with 2 resources into a builder
    // holding 3 leaves 5.
    this.resources.addAll(other.resources);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a throwaway ArmyMarch, including a copy of the list, and runs onBuilt.
    return buildPartial().isInitialized();
  }

  @Override
  public ArmyMarchBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags are field times 8 plus wire type: 10 header, 16 result, 24 startTime, 32 endTime, 42
      // resources (5 times 8 plus 2, length-delimited); 0 ends the input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags not handled below go to unknownFields; a false result ends parsing with what has
        // been gathered.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header already held is loaded first so that a repeated header merges instead of
        // replacing.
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
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // A code fromWireCode does not recognise is kept as varint field 2 in the unknown fields,
        // leaving result and its bit as they were.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bits |= 0x2;
          this.result = value;
        }
        break;
      }
      case 24: {
        this.bits |= 0x4;
        this.startTime = input.readInt64();
        break;
      }
      case 32: {
        this.bits |= 0x8;
        this.endTime = input.readInt64();
        break;
      }
      case 42: {
        // Each occurrence is parsed into a fresh builder and appended as a new element, never
        // merged with earlier ones.
        Message.Builder subBuilder = TypedValue.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.resources.add((TypedValue) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public ArmyMarchBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ArmyMarchBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ArmyMarchBuilder setResult(ResultCode value) {
    // Null is refused before any state changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.result = value;
    onChanged();
    return this;
  }

  public ArmyMarchBuilder setEndTime(long value) {
    this.bits |= 0x8;
    this.endTime = value;
    onChanged();
    return this;
  }

  public ArmyMarchBuilder addResources(TypedValue value) {
    this.resources.add(value);
    onChanged();
    return this;
  }

  public ArmyMarchBuilder addResources(TypedValueBuilder builderForValue) {
    return addResources(builderForValue.build());
  }

  public ArmyMarchBuilder addAllResources(Iterable<? extends TypedValue> values) {
    // Every element is appended first and onChanged runs once at the end.
    for (TypedValue value : values) {
      this.resources.add(value);
    }
    onChanged();
    return this;
  }

  public int getResourcesCount() {
    // Counts the builder's own list, including elements added since the last build.
    return this.resources.size();
  }
}
