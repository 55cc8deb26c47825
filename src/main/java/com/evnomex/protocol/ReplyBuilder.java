/*
 * Accumulates the state of a Reply: a CommandHeader detail, a ResultCode code, and four integers
 * (offset, limit, total, count). Each field has its own bit in bits. buildPartial copies every
 * value and the mask into a new message. The typed mergeFrom copies only the fields that other
 * marks as set, and it merges the nested header when both sides have one. The stream parser maps
 * tags 10 to 48 onto fields 1 to 6 and sends anything else to the unknown-field set.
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
 * Builder of Reply (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ReplyBuilder extends com.a.a.dc.Builder<ReplyBuilder> {
  /**
   * Presence mask, with 0x1 for detail, 0x2 for code, 0x4 for offset, 0x8 for limit, 0x10 for
   * total and 0x20 for count.
   */
  private int bits;
  private CommandHeader detail = Reply.getDefaultInstance().detail;
  private ResultCode code = Reply.getDefaultInstance().code;
  private int offset = Reply.getDefaultInstance().offset;
  private int limit = Reply.getDefaultInstance().limit;
  private int total = Reply.getDefaultInstance().total;
  private int count = Reply.getDefaultInstance().count;

  private ReplyBuilder() {
  }

  ReplyBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ReplyBuilder create() {
    return new ReplyBuilder();
  }


  public Reply getDefaultInstanceForType() {
    return Reply.getDefaultInstance();
  }

  public Reply build() {
    Reply result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  Reply buildParsed() throws com.a.a.dw {
    Reply result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * All six values and the mask are copied as they are. Unset fields carry the default instance's
   * values, so the built message matches the defaults where nothing was set.
   */
  public Reply buildPartial() {
    Reply result = Reply.newMessage(this);
    result.detail = this.detail;
    result.code = this.code;
    result.offset = this.offset;
    result.limit = this.limit;
    result.total = this.total;
    result.count = this.count;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public ReplyBuilder mergeFrom(Message other) {
    if (other instanceof Reply) {
      return mergeFrom((Reply) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ReplyBuilder mergeFrom(Reply other) {
    // Merging the default instance is a no-op; returning early also skips onChanged.
    if (other == Reply.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // When both sides have a detail, the headers are merged field by field. Otherwise other's
      // header is taken as it is.
      this.detail = (this.bits & 0x1) != 0 ? (CommandHeader) this.detail.toBuilder().mergeFrom(other.detail).buildPartial() : other.detail;
      this.bits |= 0x1;
    }
    if ((other.bits & 0x2) != 0) {
      this.code = other.code;
      this.bits |= 0x2;
    }
    // Each integer is copied only when other's bit is set. If other never set offset, this
    // builder's offset is kept even though other's field holds a default.
    if ((other.bits & 0x4) != 0) {
      this.offset = other.offset;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.limit = other.limit;
      this.bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      this.total = other.total;
      this.bits |= 0x10;
    }
    if ((other.bits & 0x20) != 0) {
      this.count = other.count;
      this.bits |= 0x20;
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
  public ReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
      // Tag 10 is field 1, length-delimited. An existing detail is merged into the sub-builder
      // first, so repeated occurrences on the wire combine.
      case 10: {
        Message.Builder subBuilder = CommandHeader.getDefaultInstance().newBuilderForType();
        if ((this.bits & 0x1) != 0) {
          subBuilder.mergeFrom(this.detail);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.detail = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      // Tag 16 is field 2 as a varint. An unmapped number goes to unknown field 2 and leaves code
      // untouched.
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bits |= 0x2;
          this.code = value;
        }
        break;
      }
      // Tags 24, 32, 40 and 48 are fields 3 to 6 as varints: (n << 3) | 0, so field 3 gives 24. A
      // repeated field overwrites the earlier value.
      case 24: {
        this.bits |= 0x4;
        this.offset = input.readInt32();
        break;
      }
      case 32: {
        this.bits |= 0x8;
        this.limit = input.readInt32();
        break;
      }
      case 40: {
        this.bits |= 0x10;
        this.total = input.readInt32();
        break;
      }
      case 48: {
        this.bits |= 0x20;
        this.count = input.readInt32();
        break;
      }
      }
    }
  }

  /**
   * Null is rejected, and bit 0x1 is set even when the header equals the default.
   */
  public ReplyBuilder setDetail(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.detail = value;
    onChanged();
    return this;
  }

  /**
   * Calls build() on the given builder, so an incomplete header throws here instead of being
   * stored.
   */
  public ReplyBuilder setDetail(CommandHeaderBuilder builderForValue) {
    return setDetail(builderForValue.build());
  }

  /**
   * Reports only whether detail was set, merged or parsed, not whether it differs from the default
   * header.
   */
  public boolean hasDetail() {
    return (this.bits & 0x1) != 0;
  }

  public ReplyBuilder setCode(ResultCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x2;
    this.code = value;
    onChanged();
    return this;
  }

  /**
   * No range check is made; any int, zero or negative included, is stored and marked as set.
   */
  public ReplyBuilder setOffset(int value) {
    this.bits |= 0x4;
    this.offset = value;
    onChanged();
    return this;
  }

  public ReplyBuilder setLimit(int value) {
    this.bits |= 0x8;
    this.limit = value;
    onChanged();
    return this;
  }

  public ReplyBuilder setTotal(int value) {
    this.bits |= 0x10;
    this.total = value;
    onChanged();
    return this;
  }

  public ReplyBuilder setCount(int value) {
    this.bits |= 0x20;
    this.count = value;
    onChanged();
    return this;
  }
}
