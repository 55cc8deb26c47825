/*
 * Accumulates a TerritoryReply: an optional header, an optional error code and a list of
 * PlayerInfo items. The two singular fields use presence bits 0x1 and 0x2 in bitField0. State
 * comes from setters, by merging another TerritoryReply, or from wire data read tag by tag, and
 * buildPartial copies it into the message unchecked. create hands out
 * TerritoryReply.BatchResponseBuilder, the subclass that the message's newBuilder and parseFrom
 * work with, so this class stays open to extension. parseFrom reaches buildParsed through u.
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
 * Builder of TerritoryReply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * Its items (Terris, field 3) are the union's cities, PlayerInfo messages as UnionCityList.load reads them.
 */
public class TerritoryReplyBuilder extends com.a.a.dc.Builder<TerritoryReplyBuilder> {
  private int bitField0;
  private CommandHeader header = TerritoryReply.getDefaultInstance().header;
  private ResultCode errCode = TerritoryReply.getDefaultInstance().errCode;
  /**
   * Stays mutable while building; each built message receives a read-only copy, so later addItems
   * calls never reach it.
   */
  private java.util.List<PlayerInfo> items = new java.util.ArrayList<PlayerInfo>();

  TerritoryReplyBuilder() {
  }

  TerritoryReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TerritoryReplyBuilder create() {
    // Returns the nested subclass, so callers of TerritoryReply.newBuilder get the type it
    // declares.
    return new TerritoryReply.BatchResponseBuilder();
  }


  public TerritoryReply getDefaultInstanceForType() {
    return TerritoryReply.getDefaultInstance();
  }

  public TerritoryReply build() {
    TerritoryReply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * On failure it throws the checked com.a.a.dw made from the InvalidProtocolBufferException form
   * of the error; TerritoryReply.parseFrom reaches this method through u.
   */
  TerritoryReply buildParsed() throws com.a.a.dw {
    TerritoryReply result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public TerritoryReply buildPartial() {
    TerritoryReply result = TerritoryReply.newMessage(this);
    result.header = this.header;
    result.errCode = this.errCode;
    // Copies first and then wraps read-only, so the message cannot be altered through its list and
    // the builder can keep adding.
    result.items = java.util.Collections.unmodifiableList(new java.util.ArrayList<PlayerInfo>(this.items));
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public TerritoryReplyBuilder mergeFrom(Message other) {
    // Only a TerritoryReply takes the typed merge; the cast call dispatches to
    // BatchResponseBuilder's override, which forwards to the method below.
    if (other instanceof TerritoryReply) {
      return mergeFrom((TerritoryReply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public TerritoryReplyBuilder mergeFrom(TerritoryReply other) {
    // Merging the shared empty instance does nothing.
    if (other == TerritoryReply.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // An existing header is merged field by field with the incoming one; without one, the
      // incoming header is taken as it is.
      this.header = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.errCode = other.errCode;
      this.bitField0 |= 0x2;
    }
    // Items are appended, never replaced: merging a reply with 3 items into a builder that holds 2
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
  public TerritoryReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag of 0 means no more input and ends the loop.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Unrecognised tags stay in the unknown set; a false return stops reading and keeps what
        // was read.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Field 1, length-delimited; a second header in the input merges into the first.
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
      // Field 2 as a varint; an unknown code is kept as an unknown varint, and the error code and
      // bit 0x2 stay as they were.
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.errCode = value;
        }
        break;
      }
      // Field 3, length-delimited; each occurrence becomes a new PlayerInfo, appended in input
      // order.
      case 26: {
        Message.Builder subBuilder = PlayerInfo.getDefaultInstance().newBuilderForType();
        input.readMessage(subBuilder, extensionRegistry);
        this.items.add((PlayerInfo) subBuilder.buildPartial());
        break;
      }
      }
    }
  }

  public TerritoryReplyBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public TerritoryReplyBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  public TerritoryReplyBuilder setErrCode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.errCode = value;
    onChanged();
    return this;
  }

  public TerritoryReplyBuilder addItems(PlayerInfo value) {
    // Null is refused before the list changes.
    if (value == null) {
      throw new NullPointerException();
    }
    this.items.add(value);
    onChanged();
    return this;
  }

  // buildParsed, as the message's parseFrom calls it.
  TerritoryReply u() throws com.a.a.dw {
    // Delegates to buildParsed, so the initialization failure reaches TerritoryReply.parseFrom as
    // com.a.a.dw.
    return buildParsed();
  }
}
