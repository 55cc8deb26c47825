package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ResourceTask (protobuf 2.4.1 style).
 */
public final class ResourceTaskBuilder extends GeneratedMessage.Builder<ResourceTaskBuilder> {
  private int flags;
  private long amount = ResourceTask.getDefaultInstance().amount;
  private TechField resourceType = ResourceTask.getDefaultInstance().resourceType;
  private int duration = ResourceTask.getDefaultInstance().duration;

  private ResourceTaskBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ResourceTaskBuilder(Object parent) {
  }

  static ResourceTaskBuilder create() {
    return new ResourceTaskBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ResourceTask.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ResourceTask getDefaultInstanceForType() {
    return ResourceTask.getDefaultInstance();
  }

  public ResourceTask build() {
    ResourceTask result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ResourceTask buildParsed() throws InvalidProtocolBufferException {
    ResourceTask result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ResourceTask buildPartial() {
    ResourceTask result = new ResourceTask(this);
    result.amount = amount;
    result.resourceType = resourceType;
    result.duration = duration;
    result.flags = flags;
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
      amount = other.amount;
      flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      resourceType = other.resourceType;
      flags |= 0x2;
    }
    if ((other.flags & 0x4) != 0) {
      duration = other.duration;
      flags |= 0x4;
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
        flags |= 0x1;
        amount = input.readInt64();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        TechField value = TechField.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          flags |= 0x2;
          resourceType = value;
        }
        break;
      }
      case 24: {
        flags |= 0x4;
        duration = input.readInt32();
        break;
      }
      }
    }
  }

  public ResourceTaskBuilder setAmount(long value) {
    flags |= 0x1;
    amount = value;
    onChanged();
    return this;
  }

  public ResourceTaskBuilder setResourceType(TechField value) {
    if (value == null) {
      throw new NullPointerException();
    }
    flags |= 0x2;
    resourceType = value;
    onChanged();
    return this;
  }

  public ResourceTaskBuilder setDuration(int value) {
    flags |= 0x4;
    duration = value;
    onChanged();
    return this;
  }
}
