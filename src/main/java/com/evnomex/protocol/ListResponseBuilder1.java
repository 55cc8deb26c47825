/*
 * Collects the CommandHeader and ResultCode status of a ListResponse, from setters, from merging
 * another ListResponse or from wire data, then builds the message. flags marks which of the two
 * are present and is copied into each built message. buildPartial always takes entries and items
 * from the default instance. create does not construct this class itself but returns a
 * ListResponse.ListResponseBuilder.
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
 * Builder of ListResponse (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of entries, items, so those entries stay in the unknown fields.
 */
public class ListResponseBuilder1 extends com.a.a.dc.Builder<ListResponseBuilder1> {
  /**
   * Presence bits: 0x1 header, 0x2 status.
   */
  private int flags;
  private CommandHeader header = ListResponse.getDefaultInstance().header;
  private ResultCode status = ListResponse.getDefaultInstance().status;

  /**
   * Package-private rather than private, and the class is not final.
   */
  ListResponseBuilder1() {
  }

  ListResponseBuilder1(com.a.a.dg parent) {
    super(parent);
  }

  static ListResponseBuilder1 create() {
    // ListResponse.ListResponseBuilder must be a subtype of this class for this return type to
    // compile.
    return new ListResponse.ListResponseBuilder();
  }


  public ListResponse getDefaultInstanceForType() {
    return ListResponse.getDefaultInstance();
  }

  public ListResponse build() {
    ListResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ListResponse buildParsed() throws com.a.a.dw {
    ListResponse result = buildPartial();
    if (!result.isInitialized()) {
      // Converted with asInvalidProtocolBufferException so the parse path reports a parse failure
      // instead of build's UninitializedMessageException.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ListResponse buildPartial() {
    ListResponse result = ListResponse.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    result.entries = ListResponse.getDefaultInstance().entries;
    result.items = ListResponse.getDefaultInstance().items;
    result.flags = this.flags;
    onBuilt();
    return result;
  }

  @Override
  public ListResponseBuilder1 mergeFrom(Message other) {
    if (other instanceof ListResponse) {
      return mergeFrom((ListResponse) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ListResponseBuilder1 mergeFrom(ListResponse other) {
    // The shared default has no fields set, so it is skipped without touching unknown fields.
    if (other == ListResponse.getDefaultInstance()) {
      return this;
    }
    if ((other.flags & 0x1) != 0) {
      // Both headers present: merged field by field through a CommandHeader builder. Only the
      // other's present: it is taken as is.
      this.header = (this.flags & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.flags |= 0x1;
    }
    if ((other.flags & 0x2) != 0) {
      this.status = other.status;
      this.flags |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a partial message just to ask it.
    return buildPartial().isInitialized();
  }

  @Override
  public ListResponseBuilder1 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is field 1 length-delimited and 16 is field 2 varint, because a tag is (field << 3)
      // | wire type; readTag gives 0 at end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unmatched tags go into unknownFields; a false return stops reading and keeps them.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        // A header already held is merged with the newly read one, so a field 1 split across
        // occurrences combines.
        if ((this.flags & 0x1) != 0) {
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
          // A status number ResultCode does not map is kept as unknown varint field 2; status and
          // its bit stay unchanged.
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.flags |= 0x2;
          this.status = value;
        }
        break;
      }
      }
    }
  }

  public ListResponseBuilder1 setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ListResponseBuilder1 setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public ListResponseBuilder1 setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.flags |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }
}
