/*
 * Holds a ResourceType and an int amount for a Resource, with bit 0x1 and bit 0x2 of bitField0
 * recording which were set. Values arrive through the setters, through a merge from another
 * Resource, or through the parse loop. That loop reads field 1 as an enum and field 2 as an int32
 * and sends every other tag to the unknown-field set. buildPartial copies both values and the
 * mask.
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
 * Builder of Resource (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ResourceBuilder extends com.a.a.dc.Builder<ResourceBuilder> {
  /**
   * Presence mask, with 0x1 for type and 0x2 for amount.
   */
  private int bitField0;
  private ResourceType type = Resource.getDefaultInstance().type;
  private int amount = Resource.getDefaultInstance().amount;

  private ResourceBuilder() {
  }

  ResourceBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ResourceBuilder create() {
    return new ResourceBuilder();
  }


  public Resource getDefaultInstanceForType() {
    return Resource.getDefaultInstance();
  }

  public Resource build() {
    Resource result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Resource buildParsed() throws com.a.a.dw {
    Resource result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public Resource buildPartial() {
    Resource result = Resource.newMessage(this);
    result.type = this.type;
    result.amount = this.amount;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ResourceBuilder mergeFrom(Message other) {
    if (other instanceof Resource) {
      return mergeFrom((Resource) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Identity with the default instance returns at once. Otherwise each field is copied only when
   * other's bit marks it set, and the copied value replaces this builder's value.
   */
  public ResourceBuilder mergeFrom(Resource other) {
    if (other == Resource.getDefaultInstance()) {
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
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ResourceBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      // Tag 8 is field 1 as a varint. A number that ResourceType.forNumber does not map is kept as
      // unknown field 1, and type and its bit stay unchanged.
      case 8: {
        int rawValue = input.readEnum();
        ResourceType value = ResourceType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(1, rawValue);
        } else {
          this.bitField0 |= 0x1;
          this.type = value;
        }
        break;
      }
      // Tag 16 is field 2 as a varint. A repeated occurrence overwrites the earlier amount.
      case 16: {
        this.bitField0 |= 0x2;
        this.amount = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * Null is rejected so type never holds null. The bit is set even when the value equals the
   * default.
   */
  public ResourceBuilder setType(ResourceType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.type = value;
    onChanged();
    return this;
  }

  /**
   * No range check is made; zero and negative amounts are stored and marked as set.
   */
  public ResourceBuilder setAmount(int value) {
    this.bitField0 |= 0x2;
    this.amount = value;
    onChanged();
    return this;
  }
}
