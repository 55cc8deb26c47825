/*
 * Collects the five fields of an ObjectInfo: a CommandHeader base, a long time, an ItemType kind
 * and two ints. Each has a presence bit in bits, 0x1 to 0x10 in field order, and buildPartial
 * copies them into ObjectInfo.newMessage. Values arrive through setters, mergeFrom(ObjectInfo) or
 * tag-by-tag parsing. build and buildParsed share buildPartial and differ in the exception raised
 * when the result is uninitialized. isInitialized also goes through buildPartial, so it judges
 * exactly the message build would return.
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
 * Builder of ObjectInfo (protobuf 2.4.1 style); a missing required field is reported without the descriptors.
 */
public final class ExchangeRequestBuilder extends com.a.a.dc.Builder<ExchangeRequestBuilder> {
  private int bits;
  /**
   * Defaults come from ObjectInfo's default instance, so unset fields build to its values.
   */
  private CommandHeader base = ObjectInfo.getDefaultInstance().base;
  private long time = ObjectInfo.getDefaultInstance().time;
  private ItemType kind = ObjectInfo.getDefaultInstance().kind;
  private int count = ObjectInfo.getDefaultInstance().count;
  private int level = ObjectInfo.getDefaultInstance().level;

  private ExchangeRequestBuilder() {
  }

  ExchangeRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ExchangeRequestBuilder newBuilderInstance() {
    return new ExchangeRequestBuilder();
  }


  public ObjectInfo getDefaultInstanceForType() {
    return ObjectInfo.getDefaultInstance();
  }

  public ObjectInfo build() {
    ObjectInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ObjectInfo buildParsed() throws com.a.a.dw {
    ObjectInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  public ObjectInfo buildPartial() {
    ObjectInfo result = ObjectInfo.newMessage(this);
    result.base = this.base;
    result.time = this.time;
    result.kind = this.kind;
    result.count = this.count;
    result.level = this.level;
    result.bits = this.bits;
    onBuilt();
    return result;
  }

  @Override
  public ExchangeRequestBuilder mergeFrom(Message other) {
    if (other instanceof ObjectInfo) {
      return mergeFrom((ObjectInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ExchangeRequestBuilder mergeFrom(ObjectInfo other) {
    // Merging the default instance changes nothing, so it returns at once.
    if (other == ObjectInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bits & 0x1) != 0) {
      // When both sides have base, the headers merge field by field; otherwise other's base
      // replaces this one.
      this.base = (this.bits & 0x1) != 0 ? (CommandHeader) this.base.toBuilder().mergeFrom(other.base).buildPartial() : other.base;
      this.bits |= 0x1;
    }
    // The plain values overwrite only where other's bit is set. For example, merging count 3 into
    // count 5 gives 3, but an unset count in other leaves 5.
    if ((other.bits & 0x2) != 0) {
      this.time = other.time;
      this.bits |= 0x2;
    }
    if ((other.bits & 0x4) != 0) {
      this.kind = other.kind;
      this.bits |= 0x4;
    }
    if ((other.bits & 0x8) != 0) {
      this.count = other.count;
      this.bits |= 0x8;
    }
    if ((other.bits & 0x10) != 0) {
      this.level = other.level;
      this.bits |= 0x10;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Each call builds a new message just to ask it whether it is initialized.
    return buildPartial().isInitialized();
  }

  @Override
  public ExchangeRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // Tags are the field number times eight plus the wire type: 10 is field 1 as a message, 16
      // is field 2 as an int64 varint, 24 is field 3 as an enum, and 32 and 40 are fields 4 and 5.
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
          subBuilder.mergeFrom(this.base);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bits |= 0x1;
        this.base = (CommandHeader) subBuilder.buildPartial();
        break;
      }
      case 16: {
        this.bits |= 0x2;
        this.time = input.readInt64();
        break;
      }
      case 24: {
        int rawValue = input.readEnum();
        ItemType value = ItemType.forNumber(rawValue);
        // A number ItemType.forNumber does not know stays as an unknown varint under field 3; kind
        // and its bit are unchanged.
        if (value == null) {
          unknownFields.mergeVarintField(3, rawValue);
        } else {
          this.bits |= 0x4;
          this.kind = value;
        }
        break;
      }
      case 32: {
        this.bits |= 0x8;
        this.count = input.readInt32();
        break;
      }
      case 40: {
        this.bits |= 0x10;
        this.level = input.readInt32();
        break;
      }
      }
    }
  }

  public ExchangeRequestBuilder setBase(CommandHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x1;
    this.base = value;
    onChanged();
    return this;
  }

  public ExchangeRequestBuilder setBase(CommandHeaderBuilder builderForValue) {
    return setBase(builderForValue.build());
  }

  public ExchangeRequestBuilder setTime(long value) {
    this.bits |= 0x2;
    this.time = value;
    onChanged();
    return this;
  }

  /**
   * Null is rejected before the bit is set, so a failed call changes nothing.
   */
  public ExchangeRequestBuilder setKind(ItemType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 0x4;
    this.kind = value;
    onChanged();
    return this;
  }

  public ExchangeRequestBuilder setCount(int value) {
    this.bits |= 0x8;
    this.count = value;
    onChanged();
    return this;
  }

  public ExchangeRequestBuilder setLevel(int value) {
    this.bits |= 0x10;
    this.level = value;
    onChanged();
    return this;
  }
}
