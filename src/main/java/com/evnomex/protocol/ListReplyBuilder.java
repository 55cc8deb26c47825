/*
 * Collects a ListReply's CommandHeader, ResultCode, timestamp and MailMessage items, then turns
 * them into a message. Values come from the setters, from merging another ListReply, or from
 * reading protobuf wire data, and each path sets a bit in flags. buildPartial copies every field
 * and those bits into a new message. build and buildParsed both go through buildPartial and differ
 * only in the exception they throw when the result reports itself uninitialized.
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
 * Builder of ListReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ListReplyBuilder extends com.a.a.dc.Builder<ListReplyBuilder> {
  /**
   * Presence bits copied into each built message: 0x1 header, 0x2 code, 0x4 timestamp; the
   * repeated items need no bit.
   */
  private int flags;
  private CommandHeader header = ListReply.getDefaultInstance().header;
  private ResultCode code = ListReply.getDefaultInstance().code;
  private long timestamp = ListReply.getDefaultInstance().timestamp;
  /**
   * Owned and mutated by this builder only; buildPartial hands the message a copy.
   */
  private List<MailMessage> items = new ArrayList<MailMessage>();

  private ListReplyBuilder() {
  }

  ListReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ListReplyBuilder create() {
    return new ListReplyBuilder();
  }


  public ListReply getDefaultInstanceForType() {
    return ListReply.getDefaultInstance();
  }

  public ListReply build() {
    ListReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ListReply buildParsed() throws com.a.a.dw {
    ListReply result = buildPartial();
    if (!result.isInitialized()) {
      // The missing-field error is first converted with asInvalidProtocolBufferException, so the
      // parse path reports malformed input instead of the UninitializedMessageException that build
      // throws.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ListReply buildPartial() {
    ListReply result = ListReply.newMessage(this);
    result.header = this.header;
    result.code = this.code;
    result.timestamp = this.timestamp;
    // Copying before wrapping keeps an already built message from seeing later addItem calls or
    // merges on this builder.
    result.items = Collections.unmodifiableList(new ArrayList<MailMessage>(this.items));
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public ListReplyBuilder mergeFrom(Message other) {
    if (other instanceof ListReply) {
      return mergeFrom((ListReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ListReplyBuilder mergeFrom(ListReply other) {
    // The shared default has no fields set, so merging it would change nothing; returning early
    // also skips the unknown-field merge and onChanged.
    if (other == ListReply.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      // When both sides have a header, the two are combined field by field through a CommandHeader
      // builder; otherwise the incoming header replaces the default one.
      this.header = (this.flags & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      this.code = other.code;
      this.flags |= 0x2;
    }
    if ((other.flags & 0x4) != 0) {
      this.timestamp = other.timestamp;
      this.flags |= 0x4;
    }
    // Items are appended, not replaced: merging a reply with 2 items into a builder holding 3
    // leaves 5.
    this.items.addAll(other.items);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Answers by building a partial message, so each call copies the item list.
    return buildPartial().isInitialized();
  }

  @Override
  public ListReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is the field number shifted left 3 bits plus the wire type: 10 is field 1
      // length-delimited, 16 field 2 varint, 24 field 3 varint, 34 field 4 length-delimited.
      // readTag returns 0 at end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags with no case here are kept in unknownFields; when parseUnknownField returns false,
        // reading stops and keeps what was gathered so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.flags & 0x1) != 0) {
          // A repeated field 1 on the wire merges into the header read earlier rather than
          // replacing it.
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.flags |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          // A number ResultCode cannot map is kept as unknown varint field 2, and code and its bit
          // stay as they were.
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.flags |= 0x2;
          this.code = value;
        }
        break;
      }
      case 24: {
        this.flags |= 0x4;
        this.timestamp = input.readInt64();
        break;
      }
      case 34: {
        Message.Builder subBuilder = MailMessage.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.items.add((MailMessage) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public ListReplyBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ListReplyBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ListReplyBuilder setCode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x2;
    this.code = value;
    onChanged();
    return this;
  }

  public ListReplyBuilder setTimestamp(long value) {
    this.flags |= 0x4;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public ListReplyBuilder addItem(MailMessage value) {
    this.items.add(value);
    onChanged();
    return this;
  }

  public ListReplyBuilder addItem(MailMessageBuilder builderForValue) {
    return addItem(builderForValue.build());
  }

  public int getItemCount() {
    return this.items.size();
  }
}
