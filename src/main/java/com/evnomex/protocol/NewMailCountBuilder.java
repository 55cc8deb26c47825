/*
 * Assembles a NewMailCount from an owner header, a ResultCode status and an int pageIndex. These
 * are filled by setStatus, by merging another NewMailCount or by parsing a byte stream. Each field
 * has a presence bit in bitField0, and buildPartial copies the bits into the message along with
 * the values. The servers list is not held here: buildPartial gives every message the default
 * instance's empty list, and field 4 read from a stream falls to the default branch among the
 * unknown fields.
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
 * Builder of NewMailCount (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of servers, so those entries stay in the unknown fields.
 */
public final class NewMailCountBuilder extends com.a.a.dc.Builder<NewMailCountBuilder> {
  /**
   * Presence bits: 0x1 owner, 0x2 status, 0x4 pageIndex. These match the masks NewMailCount tests
   * when it writes fields 1 to 3.
   */
  private int bitField0;
  private CommandHeader owner = NewMailCount.getDefaultInstance().owner;
  private ResultCode status = NewMailCount.getDefaultInstance().status;
  private int pageIndex = NewMailCount.getDefaultInstance().pageIndex;

  private NewMailCountBuilder() {
  }

  NewMailCountBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static NewMailCountBuilder create() {
    return new NewMailCountBuilder();
  }


  public NewMailCount getDefaultInstanceForType() {
    return NewMailCount.getDefaultInstance();
  }

  public NewMailCount build() {
    NewMailCount result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  NewMailCount buildParsed() throws com.a.a.dw {
    NewMailCount result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public NewMailCount buildPartial() {
    NewMailCount result = NewMailCount.newMessage(this);
    result.owner = this.owner;
    result.status = this.status;
    result.pageIndex = this.pageIndex;
    // Servers always come from the default instance, which initFields sets to an empty list, so a
    // built message writes no field-4 entries from its list.
    result.servers = NewMailCount.getDefaultInstance().servers;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public NewMailCountBuilder mergeFrom(Message other) {
    if (other instanceof NewMailCount) {
      return mergeFrom((NewMailCount) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public NewMailCountBuilder mergeFrom(NewMailCount other) {
    if (other == NewMailCount.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      // When both sides hold an owner, the headers are merged field by field, with other's values
      // winning. When only other has one, its header is used as is.
      this.owner = (this.bitField0 & 0x1) != 0 ? (CommandHeader) this.owner.toBuilder().mergeFrom(other.owner).buildPartial() : other.owner;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.status = other.status;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      this.pageIndex = other.pageIndex;
      this.bitField0 |= 0x4;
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
  public NewMailCountBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
        if ((this.bitField0 & 0x1) != 0) {
          subBuilder.mergeFrom(this.owner);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x1;
        this.owner = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        // readEnum returns the raw wire code, and fromWireCode maps it back to a ResultCode. This
        // is the same code that NewMailCount writes through getWireCode.
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // An unrecognised code is kept as a varint under field 2 in the unknown fields, and bit
        // 0x2 and the current status stay untouched, so the code is written out again instead of
        // being lost.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.status = value;
        }
        break;
      }
      // Tag 24 is field 3 as a varint, (3 << 3) | 0. Field 4 messages arrive as tag 34, (4 << 3) |
      // 2, and fall to the default branch.
      case 24: {
        this.bitField0 |= 0x4;
        this.pageIndex = input.readInt32();
        break;
      }
      }
    }
  }

  public NewMailCountBuilder setStatus(ResultCode value) {
    // Null is rejected before any state changes, which keeps status non-null for the getWireCode
    // call made when writing.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }
}
