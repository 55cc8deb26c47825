/*
 * Collects the fields of a NamedRef (a CommandHeader base, a 64-bit time and a name) and turns
 * them into a message, using setters, another NamedRef or a protobuf byte stream. Every path that
 * sets a field also raises its presence bit in bits. buildPartial copies the values and the bits
 * into a new message made by NamedRef.newMessage. build and buildParsed both go through
 * buildPartial and differ only in the exception they throw for a result that is not initialized.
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
 * Builder of NamedRef (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class NamedRefBuilder extends com.a.a.dc.Builder<NamedRefBuilder> {
  /**
   * Presence bits: 0x1 base, 0x2 time, 0x4 name. Setting time and name but not base gives 0x6, and
   * buildPartial copies the bits with the values.
   */
  private int bits;
  private CommandHeader base = NamedRef.getDefaultInstance().base;
  private long time = NamedRef.getDefaultInstance().time;
  private Object name = NamedRef.getDefaultInstance().name;

  private NamedRefBuilder() {
  }

  NamedRefBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static NamedRefBuilder newBuilderInstance() {
    return new NamedRefBuilder();
  }


  public NamedRef getDefaultInstanceForType() {
    return NamedRef.getDefaultInstance();
  }

  public NamedRef build() {
    NamedRef result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  NamedRef buildParsed() throws com.a.a.dw {
    NamedRef result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public NamedRef buildPartial() {
    NamedRef result = NamedRef.newMessage(this);
    result.base = this.base;
    result.time = this.time;
    result.name = this.name;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public NamedRefBuilder mergeFrom(Message other) {
    if (other instanceof NamedRef) {
      return mergeFrom((NamedRef) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public NamedRefBuilder mergeFrom(NamedRef other) {
    if (other == NamedRef.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // When both sides hold a base, the two headers are merged field by field, with other's set
      // fields winning. When only other has one, its header is taken as is.
      this.base = (this.bits & 0x1) != 0 ? (CommandHeader) this.base.toBuilder().mergeFrom(other.base).buildPartial() : other.base;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.time = other.time;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.name = other.name;
      this.bits |= 0x4;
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
  public NamedRefBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Each tag is the field number shifted left three bits plus the wire type: 10 is field 1
      // length-delimited, 16 is field 2 varint and 26 is field 3 length-delimited.
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 marks the end of input, and the collected unknown fields replace the builder's
      // before it returns.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Any other tag goes here, including a known field number with an unexpected wire type. A
        // false result stops parsing and saves the unknown fields just as the end of input does.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          // A base already held is merged with the incoming one rather than replaced, so a field 1
          // that appears twice on the wire combines both headers.
          subBuilder.mergeFrom(this.base);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.base = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bits |= 0x2;
        this.time = input.readInt64();
        break;
      }
      case 26: {
        this.bits |= 0x4;
        this.name = com.a.a.f.a(input.readBytes());
        break;
      }
      }
    }
  }

  public NamedRefBuilder setBase(CommandHeader value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.base = value;
    onChanged();
    return this;
  }

  public NamedRefBuilder setBase(CommandHeaderBuilder builderForValue) {
    return setBase(builderForValue.build());
  }

  public NamedRefBuilder setTime(long value) {
    this.bits |= 0x2;
    this.time = value;
    onChanged();
    return this;
  }

  public NamedRefBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x4;
    this.name = value;
    onChanged();
    return this;
  }
}
