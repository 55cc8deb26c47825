/*
 * Builds Tick messages that hold a CommandHeader in base (presence bit 0x1) and a 64-bit time (bit
 * 0x2). Data enters through the setters, by merging another Tick, or by parsing tags 10 and 16
 * from a CodedInputStream, and each route sets the matching bit. When base is already present, a
 * new header is merged into it field by field rather than replacing it, both in mergeFrom and
 * during parsing. buildPartial hands the fields and bits to a new Tick, and build or buildParsed
 * fail when that Tick reports itself uninitialized.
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
 * Builder of Tick (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TickBuilder extends com.a.a.dc.Builder<TickBuilder> {
  /**
   * Presence mask copied into the built Tick: 0x1 for base and 0x2 for time. No other bit is ever
   * set.
   */
  private int bits;
  private CommandHeader base = Tick.getDefaultInstance().base;
  private long time = Tick.getDefaultInstance().time;

  private TickBuilder() {
  }

  TickBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TickBuilder newBuilderInstance() {
    return new TickBuilder();
  }


  public Tick getDefaultInstanceForType() {
    return Tick.getDefaultInstance();
  }

  public Tick build() {
    Tick result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Unlike build, this reports a missing required field in its InvalidProtocolBufferException
   * form, which suits callers that are parsing.
   */
  Tick buildParsed() throws com.a.a.dw {
    Tick result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Tick buildPartial() {
    Tick result = Tick.newMessage(this);
    result.base = this.base;
    result.time = this.time;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public TickBuilder mergeFrom(Message other) {
    if (other instanceof Tick) {
      return mergeFrom((Tick) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TickBuilder mergeFrom(Tick other) {
    if (other == Tick.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // If base is already set, the two headers are merged through a builder, so fields that are
      // unset in other keep this builder's values. Otherwise the header from other is taken as it
      // is.
      this.base = (this.bits & 0x1) != 0 ? (CommandHeader) this.base.toBuilder().mergeFrom(other.base).buildPartial() : other.base;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.time = other.time;
      this.bits |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  /**
   * Checks a freshly built partial Tick, so the rules for required fields are those of
   * Tick.isInitialized.
   */
  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public TickBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is field 1 as a length-delimited message, and tag 16 is field 2 as a varint (2 << 3
      // | 0). A tag of 0 marks the end of input.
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
        // Any existing base is merged into the fresh sub-builder first, so a header field that
        // appears twice in the stream combines both occurrences instead of keeping only the last.
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.base);
        }
        input.readMessage(subBuilder, extensionRegistry);
        // The bit is set only after readMessage returns, so a read that throws leaves base and its
        // bit as they were.
        this.bits |= 0x1;
        this.base = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bits |= 0x2;
        // Read as a signed int64 varint, so a negative time takes ten bytes on the wire.
        this.time = input.readInt64();
        break;
      }
      }
    }
  }

  public TickBuilder setBase(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.base = value;
    onChanged();
    return this;
  }

  /**
   * Calls build on the given builder now and passes the result to setBase(CommandHeader), which
   * sets bit 0x1.
   */
  public TickBuilder setBase(CommandHeaderBuilder builderForValue) {
    return setBase(builderForValue.build());
  }

  /**
   * Any long, including 0, marks time as present, because presence comes from the bit and not from
   * the value.
   */
  public TickBuilder setTime(long value) {
    this.bits |= 0x2;
    this.time = value;
    onChanged();
    return this;
  }
}
