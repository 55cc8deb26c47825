/*
 * Accumulates a ResourceSplit: a CommandHeader, a ResultCode, a QueueType and a list of QueueInfo
 * entries, with presence bits 0x1, 0x2 and 0x4 for the first three. Setters, merges and the stream
 * parser fill these fields. buildPartial snapshots them into a new message, and build and
 * buildParsed check initialization on top. Enum numbers from the wire with no matching constant
 * are kept as unknown varint fields, and list entries are only ever appended.
 */
package com.evnomex.i;

import com.evnomex.protocol.*;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ResourceSplit (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ResourceSplitBuilder extends com.a.a.dc.Builder<ResourceSplitBuilder> {
  /**
   * There is no bit for infos_; an empty list means no entries.
   */
  private int bitField0;
  private CommandHeader header_ = ResourceSplit.getDefaultInstance().header_;
  private ResultCode result_ = ResourceSplit.getDefaultInstance().result_;
  private QueueType queueType_ = ResourceSplit.getDefaultInstance().queueType_;
  /**
   * Owned by the builder and changed in place by merges and parsing.
   */
  private List<QueueInfo> infos_ = new ArrayList<QueueInfo>();

  private ResourceSplitBuilder() {
  }

  ResourceSplitBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ResourceSplitBuilder create() {
    return new ResourceSplitBuilder();
  }


  public ResourceSplit getDefaultInstanceForType() {
    return ResourceSplit.getDefaultInstance();
  }

  public ResourceSplit build() {
    ResourceSplit result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ResourceSplit buildParsed() throws com.a.a.dw {
    ResourceSplit result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ResourceSplit buildPartial() {
    ResourceSplit result = ResourceSplit.newMessage(this);
    result.header_ = this.header_;
    result.result_ = this.result_;
    result.queueType_ = this.queueType_;
    // The list is copied and wrapped, so entries added to this builder after building do not show
    // up in the returned message; zero entries give an empty unmodifiable list.
    result.infos_ = Collections.unmodifiableList(new ArrayList<QueueInfo>(this.infos_));
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ResourceSplitBuilder mergeFrom(Message other) {
    if (other instanceof ResourceSplit) {
      return mergeFrom((ResourceSplit) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ResourceSplitBuilder mergeFrom(ResourceSplit other) {
    // Merging the default instance returns without touching the list, unknown fields or onChanged.
    if (other == ResourceSplit.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.header_ = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      // Enums are overwritten like scalars.
      this.result_ = other.result_;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.queueType_ = other.queueType_;
      this.bitField0 |= 0x4;
    }
    // Entries are concatenated, not merged: one entry here plus two in other leaves three, in that
    // order.
    this.infos_.addAll(other.infos_);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ResourceSplitBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      // Tag 10 is field 1 length-delimited, 16 and 24 are varint fields 2 and 3, and 34 is
      // length-delimited field 4; 0 ends the input.
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // False means an end-group tag. Unknown fields, including unrecognized enum numbers, reach
        // the builder only on a normal return.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header_);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header_ = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // A number that ResultCode.fromWireCode does not map stays in unknownFields as varint
        // field 2, and the bit and current value are left as they were.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.result_ = value;
        }
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        // QueueType.forNumber is the lookup here; unmatched numbers go to field 3 of unknownFields
        // the same way.
        QueueType value = QueueType.forNumber(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bitField0 |= 0x4;
          this.queueType_ = value;
        }
        break;
      }
      case 34: {
        // Each occurrence is parsed into a new QueueInfo and appended; entries are never merged
        // together.
        Message.Builder subBuilder = QueueInfo.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.infos_.add((QueueInfo) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public ResourceSplitBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header_ = value;
    onChanged();
    return this;
  }

  public ResourceSplitBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ResourceSplitBuilder setResult(ResultCode value) {
    // Null is rejected before the bit or the value changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.result_ = value;
    onChanged();
    return this;
  }

  public ResourceSplitBuilder setQueueType(QueueType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.queueType_ = value;
    onChanged();
    return this;
  }
}
