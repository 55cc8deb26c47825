/*
 * Assembles RepeatedMessage values: a CommandHeader point, a ResultCode result, offset and limit
 * integers, and a list of UnionEvent items. State builds up in the fields below from setters, from
 * merges, or from a parse loop that switches on wire tags. buildPartial snapshots that state into
 * a new message. Scalars and the nested header follow presence bits. The item list has no bit:
 * merging and parsing append to it, and emptiness alone decides whether the built message gets the
 * default list or a copy.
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
 * Builder of RepeatedMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The items are the alliance events (UnionEvent), read and kept in wire order.
 */
public final class RepeatedMessageBuilder extends com.a.a.dc.Builder<RepeatedMessageBuilder> {
  /**
   * Presence mask, with 0x1 for point, 0x2 for result, 0x4 for offset and 0x8 for limit.
   */
  private int bitField0;
  private CommandHeader point = RepeatedMessage.getDefaultInstance().point;
  private ResultCode result = RepeatedMessage.getDefaultInstance().result;
  private int offset = RepeatedMessage.getDefaultInstance().offset;
  private int limit = RepeatedMessage.getDefaultInstance().limit;
  /**
   * A mutable working list owned by the builder; built messages receive copies, never this list.
   */
  private java.util.List<UnionEvent> items = new java.util.ArrayList<UnionEvent>();

  private RepeatedMessageBuilder() {
  }

  RepeatedMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static RepeatedMessageBuilder newBuilderInstance() {
    return new RepeatedMessageBuilder();
  }


  public RepeatedMessage getDefaultInstanceForType() {
    return RepeatedMessage.getDefaultInstance();
  }

  public RepeatedMessage build() {
    RepeatedMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  RepeatedMessage buildParsed() throws com.a.a.dw {
    RepeatedMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public RepeatedMessage buildPartial() {
    RepeatedMessage result = RepeatedMessage.newMessage(this);
    result.point = this.point;
    result.result = this.result;
    result.offset = this.offset;
    result.limit = this.limit;
    // An empty list maps to the default instance's list. Otherwise an unmodifiable copy is made,
    // so adding items after a build leaves earlier messages as they were. Example: build with 2
    // items, then call addItems once; the first message still holds 2.
    result.items = this.items.isEmpty() ? RepeatedMessage.getDefaultInstance().items : java.util.Collections.unmodifiableList(new java.util.ArrayList<UnionEvent>(this.items));
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public RepeatedMessageBuilder mergeFrom(Message other) {
    if (other instanceof RepeatedMessage) {
      return mergeFrom((RepeatedMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RepeatedMessageBuilder mergeFrom(RepeatedMessage other) {
    if (other == RepeatedMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides have a point, the headers are merged field by field. When only other has
      // one, other's instance is taken directly.
      this.point = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.point.toBuilder().mergeFrom(other.point).buildPartial() : other.point;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.result = other.result;
      this.bitField0 |= 0x2;
    }
    // Other's items are appended after the existing ones, with no deduplication. Merging a message
    // with 3 items into a builder that holds 2 gives 5.
    for (Object item : other.items) {
      this.items.add((UnionEvent) item);
    }
    // offset and limit are overwritten only when other marks them set. An unset field in other
    // leaves this builder's value as it was, even if other's default differs from it.
    if ((other.bitField0 & 0x4) != 0) {
      this.offset = other.offset;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.limit = other.limit;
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

  @Override
  public RepeatedMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      // Tag 10 is field 1, length-delimited. Any earlier point is merged into the sub-builder
      // first, so repeated occurrences combine.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.point);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.point = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          // An unmapped enum number is kept as unknown varint field 2, and the result and its bit
          // stay unchanged.
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.result = value;
        }
        break;
      }
      // Tag 26 is field 3, length-delimited: (3 << 3) | 2. Each occurrence reads one UnionEvent
      // and appends it, so the list keeps wire order and keeps duplicates.
      case 26: {
        UnionEventBuilder subBuilder = UnionEvent.newBuilderInstance();
        input.readMessage(subBuilder, extensionRegistry);
        this.items.add(subBuilder.buildPartial());
        break;
      }
      // Tag 32 is field 4 as a varint. When the field appears more than once, the last occurrence
      // wins.
      case 32: {
        this.bitField0 |= 0x4;
        this.offset = input.readInt32();
        break;
      }
      // Tag 40 is field 5 as a varint; the last occurrence wins here too.
      case 40: {
        this.bitField0 |= 0x8;
        this.limit = input.readInt32();
        break;
      }
      }
    }
  }

  public RepeatedMessageBuilder setResult(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.result = value;
    onChanged();
    return this;
  }

  /**
   * There is no range check; zero and negative values are stored and marked as set.
   */
  public RepeatedMessageBuilder setOffset(int value) {
    this.bitField0 |= 0x4;
    this.offset = value;
    onChanged();
    return this;
  }

  public RepeatedMessageBuilder setLimit(int value) {
    this.bitField0 |= 0x8;
    this.limit = value;
    onChanged();
    return this;
  }

  /**
   * Null is rejected so that no null ever reaches the item list. Adding sets no presence bit.
   */
  public RepeatedMessageBuilder addItems(UnionEvent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.items.add(value);
    onChanged();
    return this;
  }
}
