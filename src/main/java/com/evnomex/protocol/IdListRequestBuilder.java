/*
 * Collects the fields of an IdListRequest and turns them into an immutable message. The fields are
 * an optional CommandHeader, marked by bit 0x1 of bitField, plus a list of longs and a list of
 * names. Values come in through the setters and adders, through mergeFrom of another message, or
 * by parsing a coded stream tag by tag, and each change ends with onChanged. buildPartial copies
 * the current state into a new message; build and buildParsed add the initialization check and
 * differ only in the exception they throw. isInitialized runs a full buildPartial, so each call
 * copies both lists.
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
 * Builder of IdListRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class IdListRequestBuilder extends com.a.a.dc.Builder<IdListRequestBuilder> {
  /**
   * Presence bits; only 0x1 (header) is used, and buildPartial copies the whole value into the
   * message unchanged.
   */
  private int bitField;
  /**
   * Starts as the default message's header with bit 0x1 clear, so the first merge or parse
   * replaces it instead of merging into it.
   */
  private CommandHeader header = IdListRequest.getDefaultInstance().header;
  private List<Long> ids = new ArrayList<Long>();
  private com.a.a.dx names = new com.a.a.dx();

  private IdListRequestBuilder() {
  }

  IdListRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static IdListRequestBuilder create() {
    return new IdListRequestBuilder();
  }


  public IdListRequest getDefaultInstanceForType() {
    return IdListRequest.getDefaultInstance();
  }

  public IdListRequest build() {
    IdListRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Used when parsing: a missing required field comes out as the declared com.a.a.dw, built from
   * the InvalidProtocolBufferException form of the error, not as UninitializedMessageException.
   */
  IdListRequest buildParsed() throws com.a.a.dw {
    IdListRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public IdListRequest buildPartial() {
    IdListRequest result = IdListRequest.newMessage(this);
    result.header = this.header;
    // The list is copied before it is wrapped, so ids added to the builder after building do not
    // appear in the returned message.
    result.ids = Collections.unmodifiableList(new ArrayList<Long>(this.ids));
    result.names = com.a.a.dx.a(this.names);
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public IdListRequestBuilder mergeFrom(Message other) {
    if (other instanceof IdListRequest) {
      return mergeFrom((IdListRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public IdListRequestBuilder mergeFrom(IdListRequest other) {
    // Identity test only: an empty message that is not the shared default instance still goes
    // through the full merge, which changes nothing but the unknown fields.
    if (other == IdListRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // When both sides have a header, they are merged field by field; otherwise the other's
      // header is taken as it is. Example: builder bit 0x1 clear and other bit set, so the builder
      // takes other.header and sets the bit.
      this.header = (this.bitField & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField |= 0x1;
    }
    // Repeated fields are appended, not replaced: merging ids [1, 2] into a builder holding [3]
    // gives [3, 1, 2].
    this.ids.addAll(other.ids);
    this.names.addAll(other.names);
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public IdListRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Starts from the builder's existing unknown fields, so several parses into one builder add to
    // them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      // Tag 0 means the input has ended; the unknown fields gathered so far are stored before
      // returning.
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return stops parsing early and keeps everything read up to that point.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 10 is field 1, length-delimited (1<<3 | 2). A header that is already set is merged
      // with the incoming one, not replaced.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint, and each occurrence appends one id. The packed form of
      // field 2 (tag 18) has no case here, so it goes to the unknown fields through default.
      case 16: {
        this.ids.add(input.readInt64());
        break;
      }
      // Tag 26 is field 3, length-delimited; each occurrence appends one name.
      case 26: {
        this.names.a(com.a.a.f.a(input.readBytes()));
        break;
      }
      }
    }
  }

  public IdListRequestBuilder setHeader(CommandHeader value) {
    // Rejecting null here means the header field never holds null.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public IdListRequestBuilder setHeader(CommandHeaderBuilder builderForValue) {
    // build on the nested builder runs its own initialization check, so an incomplete header
    // throws here rather than being stored.
    return setHeader(builderForValue.build());
  }

  public IdListRequestBuilder addAllIds(Iterable<? extends Long> values) {
    // Elements are appended without a null check, unlike addNames.
    for (Long value : values) {
      this.ids.add(value);
    }
    onChanged();
    return this;
  }

  public IdListRequestBuilder addAllNames(Iterable<? extends String> values) {
    // Elements are added without the null check that addNames applies.
    for (String value : values) {
      this.names.add(value);
    }
    onChanged();
    return this;
  }

  public IdListRequestBuilder addIds(long value) {
    this.ids.add(value);
    onChanged();
    return this;
  }

  public IdListRequestBuilder addNames(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.names.add(value);
    onChanged();
    return this;
  }

  // create, as the message's newBuilder calls it.
  static IdListRequestBuilder t() {
    return create();
  }
}
