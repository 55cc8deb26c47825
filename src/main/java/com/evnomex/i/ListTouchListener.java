package com.evnomex.i;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ResourceSplit (protobuf 2.4.1 style).
 */
public final class ListTouchListener extends GeneratedMessage.Builder<ListTouchListener> {
  private int bitField0;
  private CommandHeader header_ = ResourceSplit.getDefaultInstance().header_;
  private ResultCode result_ = ResourceSplit.getDefaultInstance().result_;
  private QueueType queueType_ = ResourceSplit.getDefaultInstance().queueType_;
  private List<InfoClickListener> infos_ = new ArrayList<InfoClickListener>();

  private ListTouchListener() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ListTouchListener(Object parent) {
  }

  static ListTouchListener create() {
    return new ListTouchListener();
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ResourceSplit.getDefaultInstance().internalGetFieldAccessorTable();
  }

  public ResourceSplit getDefaultInstanceForType() {
    return ResourceSplit.getDefaultInstance();
  }

  public ResourceSplit build() {
    ResourceSplit result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  ResourceSplit buildParsed() throws InvalidProtocolBufferException {
    ResourceSplit result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  public ResourceSplit buildPartial() {
    ResourceSplit result = new ResourceSplit(this);
    result.header_ = header_;
    result.result_ = result_;
    result.queueType_ = queueType_;
    result.infos_ = Collections.unmodifiableList(new ArrayList<InfoClickListener>(infos_));
    result.bitField0 = bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ListTouchListener mergeFrom(Message other) {
    if (other instanceof ResourceSplit) {
      return mergeFrom((ResourceSplit) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ListTouchListener mergeFrom(ResourceSplit other) {
    if (other == ResourceSplit.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      header_ = (bitField0 & 0x1) != 0 ? (CommandHeader) header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      result_ = other.result_;
      bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      queueType_ = other.queueType_;
      bitField0 |= 0x4;
    }
    infos_.addAll(other.infos_);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ListTouchListener mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(header_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        bitField0 |= 0x1;
        header_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          bitField0 |= 0x2;
          result_ = value;
        }
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        QueueType value = QueueType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          bitField0 |= 0x4;
          queueType_ = value;
        }
        break;
      }
      case 34: {
        Message.Builder subBuilder = InfoClickListener.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        infos_.add((InfoClickListener) subBuilder.buildPartial());
        break;
      }
      }
    }
  }
}
