/*
 * Assembles a TypedResource from an AdvancedTech enum and an int id. Each field has a bit in a
 * two-bit presence mask (0x1 type, 0x2 id). The bit is raised by the field's setter, by a merge
 * that finds the field set in the source, or by the wire parser. buildPartial is the single place
 * where a TypedResource is created; build and buildParsed add the initialization check, and
 * isInitialized delegates to a partial build.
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
 * Builder of TypedResource (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TypedResourceBuilder extends com.a.a.dc.Builder<TypedResourceBuilder> {
  private int bitField0;
  /**
   * Unset fields start with the default TypedResource's values.
   */
  private AdvancedTech type = TypedResource.getDefaultInstance().type;
  private int id = TypedResource.getDefaultInstance().id;

  private TypedResourceBuilder() {
  }

  TypedResourceBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TypedResourceBuilder newBuilderInstance() {
    return new TypedResourceBuilder();
  }


  public TypedResource getDefaultInstanceForType() {
    return TypedResource.getDefaultInstance();
  }

  public TypedResource build() {
    TypedResource result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Parse-path variant of build: a missing required field becomes an
   * InvalidProtocolBufferException passed to com.a.a.dw.a, which matches the checked type this
   * method declares.
   */
  TypedResource buildParsed() throws com.a.a.dw {
    TypedResource result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TypedResource buildPartial() {
    TypedResource result = TypedResource.newMessage(this);
    result.type = this.type;
    result.id = this.id;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public TypedResourceBuilder mergeFrom(Message other) {
    if (other instanceof TypedResource) {
      return mergeFrom((TypedResource) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TypedResourceBuilder mergeFrom(TypedResource other) {
    // The identity check against the shared default instance short-circuits the empty merge
    // without calling onChanged.
    if (other == TypedResource.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.type = other.type;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.id = other.id;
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
   * Wire tags are field number × 8 plus wire type, so 8 and 16 are fields 1 and 2 as varints, and
   * 0 marks the end of input.
   */
  @Override
  public TypedResourceBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Taken by tags that match no case, wherever it sits in the switch; if parseUnknownField
        // returns false, this message's input is over.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        int rawValue = input.readEnum();
        AdvancedTech value = AdvancedTech.forNumber(rawValue);
        // When AdvancedTech.forNumber returns null, the raw number goes to the unknown fields
        // under field 1, and the current type and its bit are left alone.
        if (value == null) {
          unknownFields.mergeVarintField(1, rawValue);
        } else {
          this.bitField0 |= 0x1;
          this.type = value;
        }
        break;
      }
      case 16: {
        this.bitField0 |= 0x2;
        this.id = input.readInt32();
        break;
      }
      }
    }
  }

  public TypedResourceBuilder setType(AdvancedTech value) {
    // Refused, so a set bit 0x1 never stands for a null type.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.type = value;
    onChanged();
    return this;
  }

  public TypedResourceBuilder setId(int value) {
    this.bitField0 |= 0x2;
    this.id = value;
    onChanged();
    return this;
  }
}
