/*
 * Collects an ActionResult2's header, status, StatRecord payload and serverTime from setters, from
 * another ActionResult2, or from wire tags 10, 16, 26 and 32 (fields 1 to 4). Their presence bits
 * in presenceBits run from 0x1 to 0x8. buildPartial moves every value and the bit mask into a new
 * message, and build and buildParsed check it afterwards. Header and payload are nested messages
 * that merge recursively, while status and serverTime are overwritten.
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
 * Builder of ActionResult2 (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ActionResultBuilder extends com.a.a.dc.Builder<ActionResultBuilder> {
  private int presenceBits;
  private CommandHeader header = ActionResult2.getDefaultInstance().header;
  private ResultCode status = ActionResult2.getDefaultInstance().status;
  private StatRecord payload = ActionResult2.getDefaultInstance().payload;
  private long serverTime = ActionResult2.getDefaultInstance().serverTime;

  private ActionResultBuilder() {
  }

  ActionResultBuilder(com.a.a.dg parent) {
    super(parent);
  }

  /**
   * Returns a parentless builder; code outside this class gets one only here, because the
   * no-argument constructor is private.
   */
  static ActionResultBuilder newBuilder() {
    return new ActionResultBuilder();
  }


  public ActionResult2 getDefaultInstanceForType() {
    return ActionResult2.getDefaultInstance();
  }

  public ActionResult2 build() {
    ActionResult2 result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  /**
   * On the parse path, an uninitialized result is thrown as a parse failure via dw.a instead of as
   * UninitializedMessageException.
   */
  ActionResult2 buildParsed() throws com.a.a.dw {
    ActionResult2 result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ActionResult2 buildPartial() {
    ActionResult2 result = ActionResult2.newMessage(this);
    result.header = this.header;
    result.status = this.status;
    result.payload = this.payload;
    result.serverTime = this.serverTime;
    // The bit mask is copied with the values so the message knows which fields were set.
    result.presenceBits = this.presenceBits;
    onBuilt();
    return result;
  }

  @Override
  public ActionResultBuilder mergeFrom(Message other) {
    if (other instanceof ActionResult2) {
      return mergeFrom((ActionResult2) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ActionResultBuilder mergeFrom(ActionResult2 other) {
    if (other == ActionResult2.getDefaultInstance()) {
      return this;
    }
    if ((other.presenceBits & 0x1) != 0) {
      this.header = (this.presenceBits & 0x1) != 0 ? (CommandHeader) this.header.toBuilder().mergeFrom(other.header).buildPartial() : other.header;
      this.presenceBits |= 0x1;
    }
    if ((other.presenceBits & 0x2) != 0) {
      this.status = other.status;
      this.presenceBits |= 0x2;
    }
    // The payload merges like the header. When both sides have one, it merges field by field
    // through StatRecord's builder; otherwise the other message's payload is taken.
    if ((other.presenceBits & 0x4) != 0) {
      this.payload = (this.presenceBits & 0x4) != 0 ? (StatRecord) this.payload.toBuilder().mergeFrom(other.payload).buildPartial() : other.payload;
      this.presenceBits |= 0x4;
    }
    // A serverTime of 0 on the other message still overwrites, because the bit decides, not the
    // value.
    if ((other.presenceBits & 0x8) != 0) {
      this.serverTime = other.serverTime;
      this.presenceBits |= 0x8;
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
  public ActionResultBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      // Any tag not matched below goes to parseUnknownField, including a known field number sent
      // with a different wire type.
      default:
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x1) != 0) {
          subBuilder.mergeFrom(this.header);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x1;
        this.header = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        // An unrecognised status code is saved as unknown varint field 2, and status and bit 0x2
        // keep their earlier values.
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.presenceBits |= 0x2;
          this.status = value;
        }
        break;
      }
      // Tag 26 is field 3 as a length-delimited message. An earlier payload seeds the sub-builder,
      // so repeated occurrences merge.
      case 26: {
        Message.Builder subBuilder = StatRecord.getDefaultInstance().newBuilderForType();
        if ((this.presenceBits & 0x4) != 0) {
          subBuilder.mergeFrom(this.payload);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.presenceBits |= 0x4;
        this.payload = (StatRecord) subBuilder.buildPartial();
        break;
      }
      case 32: {
        this.presenceBits |= 0x8;
        // Tag 32 is field 4, read as a signed 64-bit varint.
        this.serverTime = input.readInt64();
        break;
      }
      }
    }
  }

  public ActionResultBuilder setHeader(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x1;
    this.header = value;
    onChanged();
    return this;
  }

  public ActionResultBuilder setHeader(CommandHeaderBuilder builderForValue) {
    return setHeader(builderForValue.build());
  }

  /**
   * Rejects null, so bit 0x2 is only ever set alongside a status value.
   */
  public ActionResultBuilder setStatus(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 0x2;
    this.status = value;
    onChanged();
    return this;
  }

  // mergeFrom, as the message's newBuilder(prototype) calls it.
  public ActionResultBuilder builderFrom(ActionResult2 other) {
    return mergeFrom(other);
  }
}
