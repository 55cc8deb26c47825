/*
 * Builds a TypedItem, which pairs a BattleFormation enum with an int id. Each field is tracked by
 * one presence bit: 0x1 for type and 0x2 for id. Setters, merging from another TypedItem and
 * parsing the wire format fill the two fields. buildPartial copies them, with the mask, into a new
 * message that build, buildParsed and isInitialized each inspect.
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
 * Builder of TypedItem (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class TypedItemBuilder extends com.a.a.dc.Builder<TypedItemBuilder> {
  private int bitField0;
  /**
   * Defaults come from the default TypedItem, so an unset type matches the value there.
   */
  private BattleFormation type = TypedItem.getDefaultInstance().type;
  private int id = TypedItem.getDefaultInstance().id;

  private TypedItemBuilder() {
  }

  TypedItemBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TypedItemBuilder newBuilderInstance() {
    return new TypedItemBuilder();
  }


  public TypedItem getDefaultInstanceForType() {
    return TypedItem.getDefaultInstance();
  }

  public TypedItem build() {
    TypedItem result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  TypedItem buildParsed() throws com.a.a.dw {
    TypedItem result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TypedItem buildPartial() {
    TypedItem result = TypedItem.newMessage(this);
    result.type = this.type;
    result.id = this.id;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public TypedItemBuilder mergeFrom(Message other) {
    if (other instanceof TypedItem) {
      return mergeFrom((TypedItem) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TypedItemBuilder mergeFrom(TypedItem other) {
    // Merging the default instance does nothing; otherwise each field set in other overwrites the
    // one here and raises its bit.
    if (other == TypedItem.getDefaultInstance()) {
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
   * Tag 8 is field 1 as a varint enum and tag 16 is field 2 as a varint int; tag 0 means the input
   * is exhausted and ends the loop.
   */
  @Override
  public TypedItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Used for tags that match no case; parseUnknownField returning false ends this message's
        // data after the unknown fields are saved.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 8: {
        int rawValue = input.readEnum();
        BattleFormation value = BattleFormation.forNumber(rawValue);
        // A number that BattleFormation.forNumber does not map is saved as unknown varint field 1.
        // Type and bit 0x1 keep their earlier state, so on a fresh builder the bit stays clear.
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

  public TypedItemBuilder setType(BattleFormation value) {
    // Rejects null, so bit 0x1 never marks a null type.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.type = value;
    onChanged();
    return this;
  }

  /**
   * Any int is accepted, including 0, and still marks id as present.
   */
  public TypedItemBuilder setId(int value) {
    this.bitField0 |= 0x2;
    this.id = value;
    onChanged();
    return this;
  }
}
