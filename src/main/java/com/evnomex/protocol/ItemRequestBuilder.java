/*
 * Collects the three fields of an ItemRequest: a CommandHeader named request, a ResultCode mode
 * and an int limit. Values come from the setters, from merging another ItemRequest, or from
 * parsing encoded bytes. buildPartial copies the values and the presence bits into a new message.
 * build and buildParsed add the message's initialization check and differ only in the exception
 * they throw. An unrecognized mode number is kept among the unknown fields rather than being
 * dropped.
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
 * Builder of ItemRequest (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ItemRequestBuilder extends com.a.a.dc.Builder<ItemRequestBuilder> {
  /**
   * Presence mask: 0x1 request, 0x2 mode, 0x4 limit. It is copied into the built message, whose
   * presence checks read it.
   */
  private int bits;
  private CommandHeader request = ItemRequest.getDefaultInstance().request;
  private ResultCode mode = ItemRequest.getDefaultInstance().mode;
  private int limit = ItemRequest.getDefaultInstance().limit;

  private ItemRequestBuilder() {
  }

  ItemRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ItemRequestBuilder create() {
    return new ItemRequestBuilder();
  }


  public ItemRequest getDefaultInstanceForType() {
    return ItemRequest.getDefaultInstance();
  }

  public ItemRequest build() {
    ItemRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ItemRequest buildParsed() throws com.a.a.dw {
    ItemRequest result = buildPartial();
    if (!result.isInitialized()) {
      // Same check as build, but the failure is raised as the checked exception this method
      // declares, so a parse path sees it as a parse error.
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ItemRequest buildPartial() {
    ItemRequest result = ItemRequest.newMessage(this);
    result.request = this.request;
    result.mode = this.mode;
    result.limit = this.limit;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public ItemRequestBuilder mergeFrom(Message other) {
    if (other instanceof ItemRequest) {
      return mergeFrom((ItemRequest) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemRequestBuilder mergeFrom(ItemRequest other) {
    // The shared default instance is recognized by identity and ignored, so no change notification
    // fires.
    if (other == ItemRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // The request header is merged field by field when both sides have one; otherwise other's
      // header replaces it whole.
      this.request = (this.bits & 0x1) != 0 ? (CommandHeader) this.request.toBuilder().mergeFrom(other.request).buildPartial() : other.request;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.mode = other.mode;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.limit = other.limit;
      this.bits |= 0x4;
    }
    // Unknown fields travel with the merge, so a mode number unknown here, kept by the parser, is
    // not lost.
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return buildPartial().isInitialized();
  }

  @Override
  public ItemRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tag 10 is length-delimited field 1; tags 16 and 24 are varint fields 2 and 3. A tag of 0
      // ends the input.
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
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.request);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.request = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // When fromWireCode returns null, the raw number goes into unknown varint field 2. mode
        // and bit 0x2 keep their earlier values.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bits |= 0x2;
          this.mode = value;
        }
        break;
      }
      case 24: {
        this.bits |= 0x4;
        this.limit = input.readInt32();
        break;
      }
      }
    }
  }

  public ItemRequestBuilder setMode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.mode = value;
    onChanged();
    return this;
  }

  /**
   * Any int is accepted, including zero and negatives; nothing here checks the range.
   */
  public ItemRequestBuilder setLimit(int value) {
    this.bits |= 0x4;
    this.limit = value;
    onChanged();
    return this;
  }

  // mergeFrom, as the message's newBuilder(prototype) calls it.
  public ItemRequestBuilder builderFrom(ItemRequest other) {
    // Returns this same builder, so values already set stay and are combined with other's.
    return mergeFrom(other);
  }
}
