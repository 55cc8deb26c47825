/*
 * Holds one built trade record: seven optional fields plus a presence mask whose bits 0x1 through
 * 0x40 follow field numbers 1 through 7. ChannelInfoBuilder fills the package-private fields
 * directly in buildPartial. The has methods test the mask, and the getters return the stored
 * value, which is the default when the bit is clear. The write method emits only fields whose bit
 * is set, in field-number order, after it computes and caches the serialized size.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * A trade record: its id, result, the goods, their quantity and the money paid, the trade time and
 * the side. Fields follow the names of the type's accessor table (DescriptorAssigner2), numbered in
 * that order; the mail screen reads them as getGoodsNum, getMoneyNum, getTime too.
 */
public final class ChannelInfo extends com.a.a.dc {
  /**
   * The static block below gives the default instance its values before any builder reads them as
   * starting values.
   */
  private static final ChannelInfo defaultInstance = new ChannelInfo();

  static {
    defaultInstance.initFields();
  }

  /**
   * Package-private so the builder can assign it; bit value 1 << (n - 1) marks field n, so 0x10
   * marks sumValue, field 5.
   */
  int bitField0;
  long id;
  ResultCode errCode;
  Commodity goods;
  int quantity;
  int sumValue;
  long tradeTime;
  TradeSide side;

  private ChannelInfo() {
  }

  ChannelInfo(ChannelInfoBuilder builder) {
    super(builder);
  }

  public static ChannelInfo getDefaultInstance() {
    return defaultInstance;
  }

  public ChannelInfo getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.channelInfoFieldAccessorTable;
  }

  public static ChannelInfoBuilder newBuilder() {
    return ChannelInfoBuilder.create();
  }

  public ChannelInfoBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static ChannelInfoBuilder newBuilder(ChannelInfo prototype) {
    // mergeFrom skips the default instance by identity, so newBuilder(getDefaultInstance()) yields
    // a builder with no field marked set.
    return newBuilder().mergeFrom(prototype);
  }

  public ChannelInfoBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new ChannelInfoBuilder(parent);
  }

  public static ChannelInfo parseFrom(InputStream input) throws com.a.a.dw {
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasId() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public long getId() {
    return id;
  }

  public boolean hasErrCode() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public ResultCode getErrCode() {
    return errCode;
  }

  public boolean hasGoods() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public Commodity getGoods() {
    return goods;
  }

  public boolean hasQuantity() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public int getQuantity() {
    return quantity;
  }

  public int getGoodsNum() {
    return getQuantity();
  }

  public boolean hasSumValue() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  public int getSumValue() {
    return sumValue;
  }

  public int getMoneyNum() {
    return getSumValue();
  }

  public boolean hasTradeTime() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }

  public long getTradeTime() {
    return tradeTime;
  }

  public long getTime() {
    return getTradeTime();
  }

  public boolean hasSide() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }

  public TradeSide getSide() {
    return side;
  }

  private void initFields() {
    id = 0L;
    // The enum defaults are the first declared constants, so reordering ResultCode or TradeSide
    // changes what an unset field reads as.
    errCode = ResultCode.values()[0];
    goods = Commodity.getDefaultInstance();
    quantity = 0;
    sumValue = 0;
    tradeTime = 0L;
    side = TradeSide.values()[0];
  }

  /**
   * Reports every record as initialized; no field is checked.
   */
  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // Computes and caches the size before any field is written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.d(2, errCode.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.b(3, goods);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, quantity);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(5, sumValue);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.b(6, tradeTime);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.d(7, side.a());
    }
    e_().a(output);
  }

  /**
   * A value of -1 means not yet computed. Any other value is returned as is, including 0 for a
   * record with no fields and no unknown fields.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.h(2, errCode.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.e(3, goods);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.e(4, quantity);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h.e(5, sumValue);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.a.a.h.e(6, tradeTime);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.a.a.h.h(7, side.a());
    }
    // The unknown-field size is added so the total covers everything the write method emits,
    // including its trailing unknown fields.
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
