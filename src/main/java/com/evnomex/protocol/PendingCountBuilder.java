package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of PendingCount (protobuf 2.4.1 style).
 */
public final class PendingCountBuilder extends GeneratedMessage.Builder<PendingCountBuilder> {
  private int bits;
  private Object name = PendingCount.getDefaultInstance().name;
  private int count = PendingCount.getDefaultInstance().count;
  private int total = PendingCount.getDefaultInstance().total;
  private int queued = PendingCount.getDefaultInstance().queued;

  private PendingCountBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  PendingCountBuilder(Object parent) {
  }

  static PendingCountBuilder create() {
    return new PendingCountBuilder();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PendingCount.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public PendingCount getDefaultInstanceForType() {
    return PendingCount.getDefaultInstance();
  }

  public PendingCount build() {
    PendingCount result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  PendingCount buildParsed() throws InvalidProtocolBufferException {
    PendingCount result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public PendingCount buildPartial() {
    PendingCount result = new PendingCount(this);
    result.name = name;
    result.count = count;
    result.total = total;
    result.queued = queued;
    result.bits = bits;
    onBuilt();
    return result;
  }

  @Override
  public PendingCountBuilder mergeFrom(Message other) {
    if (other instanceof PendingCount) {
      return mergeFrom((PendingCount) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PendingCountBuilder mergeFrom(PendingCount other) {
    if (other == PendingCount.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      name = other.name;
      bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      count = other.count;
      bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      total = other.total;
      bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      queued = other.queued;
      bits |= 0x8;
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
  public PendingCountBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        bits |= 0x1;
        name = input.readBytes();
        break;
      }
      case 16: {
        bits |= 0x2;
        count = input.readInt32();
        break;
      }
      case 24: {
        bits |= 0x4;
        total = input.readInt32();
        break;
      }
      case 32: {
        bits |= 0x8;
        queued = input.readInt32();
        break;
      }
      }
    }
  }

  public PendingCountBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bits |= 0x1;
    name = value;
    onChanged();
    return this;
  }
}
