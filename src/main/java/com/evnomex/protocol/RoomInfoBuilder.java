/*
 * Assembles RoomInfo messages from setter calls, from another RoomInfo, or from protobuf wire
 * input. Each of the three scalar fields has a presence bit in bits (0x1 kind, 0x2 title, 0x4
 * size), which setters, merges and the parser all set. buildPartial copies both the values and the
 * bits into a new message. build and buildParsed run buildPartial and then the message's
 * initialization check, and differ only in the exception they raise. isInitialized answers by
 * building a partial message on every call.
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
 * Builder of RoomInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 * The tree does not name the element type of entries, so those entries stay in the unknown fields.
 */
public final class RoomInfoBuilder extends com.a.a.dc.Builder<RoomInfoBuilder> {
  /**
   * Presence mask for the scalar fields. No method here ever clears a bit, so a later merge or
   * parse cannot unset a field that is already present.
   */
  private int bits;
  private int kind = RoomInfo.getDefaultInstance().kind;
  /**
   * Declared as Object because it holds either the String given to setTitle or the value the
   * parser stores from the raw bytes of field 2.
   */
  private Object title = RoomInfo.getDefaultInstance().title;
  private int size = RoomInfo.getDefaultInstance().size;

  private RoomInfoBuilder() {
  }

  RoomInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static RoomInfoBuilder create() {
    return new RoomInfoBuilder();
  }


  public RoomInfo getDefaultInstanceForType() {
    return RoomInfo.getDefaultInstance();
  }

  public RoomInfo build() {
    RoomInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Runs the same check as build, but on the parsing path. A missing required field is reported
   * through the exception type this method declares, not through UninitializedMessageException.
   */
  RoomInfo buildParsed() throws com.a.a.dw {
    RoomInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public RoomInfo buildPartial() {
    RoomInfo result = RoomInfo.newMessage(this);
    result.kind = this.kind;
    result.title = this.title;
    result.size = this.size;
    result.entries = RoomInfo.getDefaultInstance().entries;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public RoomInfoBuilder mergeFrom(Message other) {
    if (other instanceof RoomInfo) {
      return mergeFrom((RoomInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RoomInfoBuilder mergeFrom(RoomInfo other) {
    // This is an identity check, so only the shared default instance skips the merge. An equal but
    // distinct empty message still merges its unknown fields and calls onChanged.
    if (other == RoomInfo.getDefaultInstance()) {
      return this;
    }
    // Only fields present in other overwrite this builder. For example, other with bits 0x2
    // replaces title alone and leaves kind and size as they were.
    if ((other.bits & 0x1) != 0) {
      this.kind = other.kind;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.title = other.title;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.size = other.size;
      this.bits |= 0x4;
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
  public RoomInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is the field number shifted left three bits plus the wire type. readTag gives 0 at
      // the end of input, which ends the loop.
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // Tags not matched below are kept in unknownFields. A false return, such as on an
        // end-group tag, also ends this message's parse.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 8 is field 1 << 3 | 0, a varint.
      case 8: {
        this.bits |= 0x1;
        this.kind = input.readInt32();
        break;
      }
      // Tag 18 is field 2 with wire type 2, a length-delimited value.
      case 18: {
        this.bits |= 0x2;
        this.title = com.a.a.f.a(input.readBytes());
        break;
      }
      // Tag 24 is field 3 as a varint, read as a 32-bit int.
      case 24: {
        this.bits |= 0x4;
        this.size = input.readInt32();
        break;
      }
      }
    }
  }

  public RoomInfoBuilder setKind(int value) {
    this.bits |= 0x1;
    this.kind = value;
    onChanged();
    return this;
  }

  /**
   * A null value is rejected before the presence bit is touched, so a failed call leaves the
   * builder unchanged.
   */
  public RoomInfoBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.title = value;
    onChanged();
    return this;
  }

  public RoomInfoBuilder setSize(int value) {
    this.bits |= 0x4;
    this.size = value;
    onChanged();
    return this;
  }
}
