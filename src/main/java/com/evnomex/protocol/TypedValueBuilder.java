/*
 * Builds a TypedValue holding a ResourceType, a double amount, an int count and a long total, with
 * one presence bit each (0x1, 0x2, 0x4, 0x8 in that order). Setters, the merge from another
 * TypedValue and the wire parser each write a field and raise that field's bit together.
 * buildPartial then copies the four values and the mask into a new message, and build and
 * buildParsed check that message for initialization before returning it.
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
 * Builder of TypedValue (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TypedValueBuilder extends com.a.a.dc.Builder<TypedValueBuilder> {
  private int bitField0;
  private ResourceType type = TypedValue.getDefaultInstance().type;
  /**
   * Defaults are read from the default TypedValue, so every unset field equals its value there.
   */
  private double amount = TypedValue.getDefaultInstance().amount;
  private int count = TypedValue.getDefaultInstance().count;
  private long total = TypedValue.getDefaultInstance().total;

  private TypedValueBuilder() {
  }

  TypedValueBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TypedValueBuilder create() {
    return new TypedValueBuilder();
  }


  public TypedValue getDefaultInstanceForType() {
    return TypedValue.getDefaultInstance();
  }

  public TypedValue build() {
    TypedValue result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parsing-path build: an uninitialized result is converted to its InvalidProtocolBufferException
   * form and thrown as the com.a.a.dw this method declares.
   */
  TypedValue buildParsed() throws com.a.a.dw {
    TypedValue result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TypedValue buildPartial() {
    TypedValue result = TypedValue.newMessage(this);
    result.type = this.type;
    result.amount = this.amount;
    result.count = this.count;
    result.total = this.total;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public TypedValueBuilder mergeFrom(Message other) {
    if (other instanceof TypedValue) {
      return mergeFrom((TypedValue) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TypedValueBuilder mergeFrom(TypedValue other) {
    // Only fields set in other are taken: merging a value with just count 3 into one with amount
    // 2.5 gives amount 2.5 and count 3, with both bits set.
    if (other == TypedValue.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.type = other.type;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.amount = other.amount;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.count = other.count;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.total = other.total;
      this.bitField0 |= 0x8;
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
   * Tag 17 is field 2 with wire type 1, a fixed 64-bit value read as a double; tags 8, 24 and 32
   * are fields 1, 3 and 4 as varints.
   */
  @Override
  public TypedValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Used for any tag without a case; a false result from parseUnknownField means this
        // message's data has ended.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        int rawValue = input.readEnum();
        ResourceType value = ResourceType.forNumber(rawValue);
        // A number that ResourceType.forNumber does not know is kept under unknown field 1 as a
        // varint; type and bit 0x1 keep their earlier state.
        if (value == null) {
          unknownFields.mergeVarintField(1, rawValue);
        } else {
          this.bitField0 |= 0x1;
          this.type = value;
        }
        break;
      }
      case 17: {
        this.bitField0 |= 0x2;
        this.amount = input.readDouble();
        break;
      }
      case 24: {
        this.bitField0 |= 0x4;
        this.count = input.readInt32();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.total = input.readInt64();
        break;
      }
      }
    }
  }

  public TypedValueBuilder setType(ResourceType value) {
    // Null is refused, so bit 0x1 always comes with a real ResourceType.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.type = value;
    onChanged();
    return this;
  }

  /**
   * Any double is stored, NaN included, and marks amount as present.
   */
  public TypedValueBuilder setAmount(double value) {
    this.bitField0 |= 0x2;
    this.amount = value;
    onChanged();
    return this;
  }

  public TypedValueBuilder setCount(int value) {
    this.bitField0 |= 0x4;
    this.count = value;
    onChanged();
    return this;
  }

  public TypedValueBuilder setTotal(long value) {
    this.bitField0 |= 0x8;
    this.total = value;
    onChanged();
    return this;
  }
}
