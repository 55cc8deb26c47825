/*
 * Collects the CommandHeader held in resourceSet and the ResultCode status of a ListResponse2,
 * then builds the message. Values come from setStatus, from merging another ListResponse2, or from
 * reading wire data. bitField records which of the two are present (0x1 resourceSet, 0x2 status)
 * and is copied into every built message. buildPartial always gives the message the default
 * instance's items.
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
 * Builder of ListResponse2 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of items, so those entries stay in the unknown fields.
 */
public final class ListResponseBuilder extends com.a.a.dc.Builder<ListResponseBuilder> {
  /**
   * Presence bits: 0x1 for resourceSet, 0x2 for status.
   */
  private int bitField;
  private CommandHeader resourceSet = ListResponse2.getDefaultInstance().resourceSet;
  private ResultCode status = ListResponse2.getDefaultInstance().status;

  private ListResponseBuilder() {
  }

  ListResponseBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ListResponseBuilder create() {
    return new ListResponseBuilder();
  }


  public ListResponse2 getDefaultInstanceForType() {
    return ListResponse2.getDefaultInstance();
  }

  public ListResponse2 build() {
    ListResponse2 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ListResponse2 buildParsed() throws com.a.a.dw {
    ListResponse2 result = buildPartial();
    if (!result.isInitialized()) {
      // Converted with asInvalidProtocolBufferException so callers on the parse path see a parse
      // failure rather than build's UninitializedMessageException.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ListResponse2 buildPartial() {
    ListResponse2 result = ListResponse2.newMessage(this);
    result.resourceSet = this.resourceSet;
    result.status = this.status;
    result.items = ListResponse2.getDefaultInstance().items;
    result.bitField = this.bitField;
    onBuilt();
    return result;
  }

  @Override
  public ListResponseBuilder mergeFrom(Message other) {
    if (other instanceof ListResponse2) {
      return mergeFrom((ListResponse2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ListResponseBuilder mergeFrom(ListResponse2 other) {
    // Merging the shared default changes nothing, so the method returns before touching unknown
    // fields.
    if (other == ListResponse2.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) != 0) {
      // If this builder already has a resourceSet, the incoming one is merged into it field by
      // field; otherwise it is taken as is.
      this.resourceSet = (this.bitField & 0x1) != 0 ? (CommandHeader) this.resourceSet.toBuilder().mergeFrom(other.resourceSet).buildPartial() : other.resourceSet;
      this.bitField |= 0x1;
    }
    if ((other.bitField & 0x2) != 0) {
      this.status = other.status;
      this.bitField |= 0x2;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Delegates to the message's own check on a freshly built partial message.
    return buildPartial().isInitialized();
  }

  @Override
  public ListResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // 10 is field 1 length-delimited (1 << 3 | 2) and 16 is field 2 as a varint (2 << 3 | 0); 0
      // marks the end of input.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // A false return ends reading while keeping the unknown fields collected so far.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bitField & 0x1) != 0) {
          // A second field 1 on the wire is merged into the CommandHeader read earlier.
          subBuilder.mergeFrom(this.resourceSet);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField |= 0x1;
        this.resourceSet = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          // An unmapped status number is kept as unknown varint field 2; status and its bit are
          // left unchanged.
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField |= 0x2;
          this.status = value;
        }
        break;
      }
      }
    }
  }

  public ListResponseBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }
}
