/*
 * Collects the header, status and two id lists of an AcceptRejectMessage from setters, from
 * merging another message, or from wire tags. buildPartial turns them into a message. The presence
 * bits in bitField0 (0x1 header, 0x2 status) go into the message with the values, and the message
 * uses them to decide what to write. The id lists have no bit. build and buildParsed both go
 * through buildPartial and differ only in the exception they throw for an uninitialized result.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of AcceptRejectMessage (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public class AcceptRejectMessageBuilder extends com.a.a.dc.Builder<AcceptRejectMessageBuilder> {
  private int bitField0;
  private CommandHeader header = AcceptRejectMessage.getDefaultInstance().header;
  private ResultCode status = AcceptRejectMessage.getDefaultInstance().status;
  /**
   * These lists only grow here: merges and parsing append to them, and buildPartial hands out
   * copies.
   */
  private List<Long> ids = new ArrayList<Long>();
  private List<Long> moreIds = new ArrayList<Long>();

  AcceptRejectMessageBuilder() {
  }

  AcceptRejectMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  /**
   * Returns the nested StatusReplyBuilder subclass, so AcceptRejectMessage's casts to that type
   * succeed on builders made here.
   */
  static AcceptRejectMessageBuilder create() {
    return new AcceptRejectMessage.StatusReplyBuilder();
  }


  public AcceptRejectMessage getDefaultInstanceForType() {
    return AcceptRejectMessage.getDefaultInstance();
  }

  public AcceptRejectMessage build() {
    AcceptRejectMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * On the parse path an uninitialized result is thrown in InvalidProtocolBufferException form
   * through dw.a, not as UninitializedMessageException.
   */
  AcceptRejectMessage buildParsed() throws com.a.a.dw {
    AcceptRejectMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public AcceptRejectMessage buildPartial() {
    AcceptRejectMessage result = AcceptRejectMessage.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    // Each list is copied before it is wrapped, so later appends to the builder leave messages
    // that were already built unchanged.
    result.ids = Collections.unmodifiableList(new ArrayList<Long>(this.ids));
    result.moreIds = Collections.unmodifiableList(new ArrayList<Long>(this.moreIds));
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public AcceptRejectMessageBuilder mergeFrom(Message other) {
    if (other instanceof AcceptRejectMessage) {
      return mergeFrom((AcceptRejectMessage) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public AcceptRejectMessageBuilder mergeFrom(AcceptRejectMessage other) {
    // The default instance has no bits set and no ids, so merging it would change nothing.
    if (other == AcceptRejectMessage.getDefaultInstance()) {
      return this;
    }
    // When both sides have a header, the two are merged field by field through the header's own
    // builder. Otherwise the incoming header replaces the current one.
    if ((other.bitField0 & 0x1) != 0) {
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    // Lists concatenate instead of replacing: builder ids [1, 2] merged with other ids [3] give
    // [1, 2, 3].
    this.ids.addAll(other.ids);
    this.moreIds.addAll(other.moreIds);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public AcceptRejectMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // readTag returns 0 at the end of input, and the unknown fields gathered so far are stored
      // before returning.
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
      // Tag 10 is field 1 as a length-delimited message. Seeding the sub-builder with an existing
      // header makes a repeated field 1 merge into it instead of replacing it.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // A code that fromWireCode does not recognise is kept as unknown varint field 2, and
        // status and bit 0x2 stay as they were.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.status = value;
        }
        break;
      }
      // Tags 24 and 32 read fields 3 and 4 as single varints, one element per tag.
      case 24: {
        this.ids.add(input.readInt64());
        break;
      }
      case 32: {
        this.moreIds.add(input.readInt64());
        break;
      }
      }
    }
  }

  public AcceptRejectMessageBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public AcceptRejectMessageBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public AcceptRejectMessageBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  /**
   * Appends every element in order and signals one change for the whole batch.
   */
  public AcceptRejectMessageBuilder addAllIds(Iterable<? extends Long> values) {
    for (Long value : values) {
      this.ids.add(value);
    }
    onChanged();
    return this;
  }

  public AcceptRejectMessageBuilder addAllMoreIds(Iterable<? extends Long> values) {
    for (Long value : values) {
      this.moreIds.add(value);
    }
    onChanged();
    return this;
  }

  // buildParsed, as the message's parseFrom calls it.
  AcceptRejectMessage u() throws com.a.a.dw {
    return buildParsed();
  }
}
