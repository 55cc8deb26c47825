/*
 * Accumulates the seven ChannelInfo fields and their presence mask, starting from the default
 * instance's values. Fields are set by the setters, copied from another ChannelInfo by mergeFrom,
 * or read from a CodedInputStream by a loop that switches on each tag until the end of input.
 * buildPartial assigns everything to a new ChannelInfo. build and buildParsed add an
 * initialization check and differ in the exception they throw. Enum numbers that ResultCode or
 * TradeSide do not recognize are kept among the unknown fields and leave the field unset.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ChannelInfo (protobuf 2.4.1 style).
 */
public final class ChannelInfoBuilder extends com.a.a.dc.Builder<ChannelInfoBuilder> {
  /**
   * Same layout as the message's mask: 0x1 id, 0x2 errCode, 0x4 goods, 0x8 quantity, 0x10
   * sumValue, 0x20 tradeTime, 0x40 side.
   */
  private int bitField0;
  private long id = ChannelInfo.getDefaultInstance().id;
  private ResultCode errCode = ChannelInfo.getDefaultInstance().errCode;
  private Commodity goods = ChannelInfo.getDefaultInstance().goods;
  private int quantity = ChannelInfo.getDefaultInstance().quantity;
  private int sumValue = ChannelInfo.getDefaultInstance().sumValue;
  private long tradeTime = ChannelInfo.getDefaultInstance().tradeTime;
  private TradeSide side = ChannelInfo.getDefaultInstance().side;

  private ChannelInfoBuilder() {
  }

  ChannelInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ChannelInfoBuilder create() {
    return new ChannelInfoBuilder();
  }

  public ChannelInfo getDefaultInstanceForType() {
    return ChannelInfo.getDefaultInstance();
  }

  public ChannelInfo build() {
    ChannelInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  ChannelInfo buildParsed() throws com.a.a.dw {
    ChannelInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw com.a.a.dw.a(new UninitializedMessageException(result).asInvalidProtocolBufferException());
    }
    return result;
  }

  /**
   * Assigns each value to the new message, the goods reference included, and then the mask;
   * nothing is checked here.
   */
  public ChannelInfo buildPartial() {
    ChannelInfo result = new ChannelInfo(this);
    result.id = this.id;
    result.errCode = this.errCode;
    result.goods = this.goods;
    result.quantity = this.quantity;
    result.sumValue = this.sumValue;
    result.tradeTime = this.tradeTime;
    result.side = this.side;
    result.bitField0 = this.bitField0;
    onBuilt();
    return result;
  }

  @Override
  public ChannelInfoBuilder mergeFrom(Message other) {
    if (other instanceof ChannelInfo) {
      return mergeFrom((ChannelInfo) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ChannelInfoBuilder mergeFrom(ChannelInfo other) {
    // The identity check returns at once for the shared default instance, leaving the builder
    // unchanged.
    if (other == ChannelInfo.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) != 0) {
      this.id = other.id;
      this.bitField0 |= 0x1;
    }
    if ((other.bitField0 & 0x2) != 0) {
      this.errCode = other.errCode;
      this.bitField0 |= 0x2;
    }
    if ((other.bitField0 & 0x4) != 0) {
      // goods merges with a value already present. A builder holding G that merges H ends with G
      // updated by H's set fields; a builder without goods adopts H itself.
      this.goods = (this.bitField0 & 0x4) != 0 ? (Commodity) this.goods.toBuilder().mergeFrom(other.goods).buildPartial() : other.goods;
      this.bitField0 |= 0x4;
    }
    if ((other.bitField0 & 0x8) != 0) {
      this.quantity = other.quantity;
      this.bitField0 |= 0x8;
    }
    if ((other.bitField0 & 0x10) != 0) {
      this.sumValue = other.sumValue;
      this.bitField0 |= 0x10;
    }
    if ((other.bitField0 & 0x20) != 0) {
      this.tradeTime = other.tradeTime;
      this.bitField0 |= 0x20;
    }
    if ((other.bitField0 & 0x40) != 0) {
      this.side = other.side;
      this.bitField0 |= 0x40;
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }

  @Override
  public ChannelInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Seeded with the builder's current unknown fields so that parsing adds to them instead of
    // replacing them.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      case 0:
        setUnknownFields(unknownFields.build());
        onChanged();
        return this;
      default:
        // parseUnknownField returns false for an end-group tag, which ends this message's fields
        // just as tag 0 does.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        }
        break;
      // Tag 8 is field 1 as a varint: (1 << 3) | 0 = 8. The later varint cases follow the same
      // rule, with 32 to 56 for fields 4 to 7.
      case 8: {
        this.bitField0 |= 0x1;
        this.id = input.readInt64();
        break;
      }
      case 16: {
        int rawValue = input.readEnum();
        ResultCode value = ResultCode.fromWireCode(rawValue);
        // An unrecognized number is stored as a varint under field 2 in the unknown fields. Bit
        // 0x2 and errCode keep whatever they held before.
        if (value == null) {
          unknownFields.mergeVarintField(2, rawValue);
        } else {
          this.bitField0 |= 0x2;
          this.errCode = value;
        }
        break;
      }
      // Tag 26 is field 3 with wire type 2: (3 << 3) | 2 = 26. An earlier goods is merged with the
      // new one.
      case 26: {
        Message.Builder subBuilder = Commodity.getDefaultInstance().newBuilderForType();
        if ((this.bitField0 & 0x4) != 0) {
          subBuilder.mergeFrom(this.goods);
        }
        input.readMessage(subBuilder, extensionRegistry);
        this.bitField0 |= 0x4;
        this.goods = (Commodity) subBuilder.buildPartial();
        break;
      }
      case 32: {
        this.bitField0 |= 0x8;
        this.quantity = input.readInt32();
        break;
      }
      case 40: {
        this.bitField0 |= 0x10;
        this.sumValue = input.readInt32();
        break;
      }
      case 48: {
        this.bitField0 |= 0x20;
        this.tradeTime = input.readInt64();
        break;
      }
      case 56: {
        int rawValue = input.readEnum();
        TradeSide value = TradeSide.fromId(rawValue);
        // As with errCode, an unrecognized side number goes into the unknown fields under field 7,
        // and bit 0x40 is left untouched.
        if (value == null) {
          unknownFields.mergeVarintField(7, rawValue);
        } else {
          this.bitField0 |= 0x40;
          this.side = value;
        }
        break;
      }
      }
    }
  }

  public ChannelInfoBuilder setId(long value) {
    this.bitField0 |= 0x1;
    this.id = value;
    onChanged();
    return this;
  }

  public ChannelInfoBuilder setErrCode(ResultCode value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x2;
    this.errCode = value;
    onChanged();
    return this;
  }

  public ChannelInfoBuilder setGoods(Commodity value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x4;
    this.goods = value;
    onChanged();
    return this;
  }

  public ChannelInfoBuilder setQuantity(int value) {
    this.bitField0 |= 0x8;
    this.quantity = value;
    onChanged();
    return this;
  }

  public ChannelInfoBuilder setSumValue(int value) {
    this.bitField0 |= 0x10;
    this.sumValue = value;
    onChanged();
    return this;
  }

  public ChannelInfoBuilder setTradeTime(long value) {
    this.bitField0 |= 0x20;
    this.tradeTime = value;
    onChanged();
    return this;
  }

  public ChannelInfoBuilder setSide(TradeSide value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 0x40;
    this.side = value;
    onChanged();
    return this;
  }
}
