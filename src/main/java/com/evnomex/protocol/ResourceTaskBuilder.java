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
 * Builder of ResourceTask (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class ResourceTaskBuilder extends com.a.a.dc.Builder<ResourceTaskBuilder> {
  private int flags;
  private long amount = ResourceTask.getDefaultInstance().amount;
  private TechField resourceType = ResourceTask.getDefaultInstance().resourceType;
  private int duration = ResourceTask.getDefaultInstance().duration;

  ResourceTaskBuilder() {
  }

  ResourceTaskBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ResourceTaskBuilder create() {
    return new ResourceTaskBuilder();
  }


  public ResourceTask getDefaultInstanceForType() {
    return ResourceTask.getDefaultInstance();
  }

  public ResourceTask build() {
    ResourceTask result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ResourceTask buildParsed() throws com.a.a.dw {
    ResourceTask result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ResourceTask buildPartial() {
    ResourceTask result = ResourceTask.newMessage(this);
    result.amount = this.amount;
    result.resourceType = this.resourceType;
    result.duration = this.duration;
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public ResourceTaskBuilder mergeFrom(Message other) {
    if (other instanceof ResourceTask) {
      return mergeFrom((ResourceTask) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ResourceTaskBuilder mergeFrom(ResourceTask other) {
    if (other == ResourceTask.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      this.amount = other.amount;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      this.resourceType = other.resourceType;
      this.flags |= 0x2;
    }
    if ((other.flags & 0x4) != 0) {
      this.duration = other.duration;
      this.flags |= 0x4;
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
  public ResourceTaskBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        this.amount = input.readInt64();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        TechField value = TechField.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.flags |= 0x2;
          this.resourceType = value;
        }
        break;
      }
      case 24: {
        this.flags |= 0x4;
        this.duration = input.readInt32();
        break;
      }
      }
    }
  }

  public ResourceTaskBuilder setAmount(long value) {
    this.flags |= 0x1;
    this.amount = value;
    onChanged();
    return this;
  }

  public ResourceTaskBuilder setResourceType(TechField value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x2;
    this.resourceType = value;
    onChanged();
    return this;
  }

  public ResourceTaskBuilder setDuration(int value) {
    this.flags |= 0x4;
    this.duration = value;
    onChanged();
    return this;
  }
}
