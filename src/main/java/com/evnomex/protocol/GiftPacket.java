/*
 * Holds an immutable record of five fields (a CommandHeader, a ResultCode, a ZoneInfo, an int and
 * a boolean), and bitField0 keeps one presence bit per field in field-number order. Apart from the
 * shared default, every instance comes from GiftPacketBuilder, which fills the package-private
 * fields directly. parseFrom reads bytes through a new builder and finishes with buildParsed.
 * Writing first calls b() to fill the size cache, then emits each set field in order 1 to 5,
 * followed by e_().a(output).
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A page of the alliance treasure bag: the command, its result (read as getResultCode), the bag, the
 * page and whether another follows. Fields follow the names of the type's accessor table
 * (AllianceFileRegistry: Cmd, ErrCode, Knapsack, CurPage, HaveNext), numbered in that order. The
 * treasure screen reads the Knapsack as getBody and its items with getItemsList: the knapsack
 * message of the other replies that carry one (Envelope, ResponseMessage), ZoneInfo.
 */
public final class GiftPacket extends com.a.a.dc {
  private static final GiftPacket defaultInstance = new GiftPacket();

  static {
    // initFields runs here rather than in a constructor, so only the shared default gets these
    // values; builders then copy them from it as their own starting values.
    defaultInstance.initFields();
  }

  /**
   * Bit 0x1 is cmd, 0x2 errCode, 0x4 knapsack, 0x8 curPage and 0x10 haveNext; a clear bit means
   * the getter returns the initFields default, e.g. hasCurPage() is false and getCurPage() gives
   * 0.
   */
  int bitField0;
  CommandHeader cmd;
  ResultCode errCode;
  ZoneInfo knapsack;
  int curPage;
  boolean haveNext;

  private GiftPacket() {
  }

  GiftPacket(GiftPacketBuilder builder) {
    super(builder);
  }

  public static GiftPacket getDefaultInstance() {
    return defaultInstance;
  }

  public GiftPacket getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.giftPacketAccessorTable;
  }

  public static GiftPacketBuilder newBuilder() {
    return GiftPacketBuilder.create();
  }

  public GiftPacketBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static GiftPacketBuilder newBuilder(GiftPacket prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public GiftPacketBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new GiftPacketBuilder(parent);
  }

  /**
   * Reads through the builder's a(input) and finishes with buildParsed, so a failed initialization
   * check surfaces as the checked com.a.a.dw declared here.
   */
  public static GiftPacket parseFrom(InputStream input) throws com.a.a.dw {
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasCmd() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public boolean hasErrCode() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public ResultCode getErrCode() {
    return errCode;
  }

  /**
   * Alias for getErrCode; when hasErrCode() is false it returns the first ResultCode constant, set
   * by initFields.
   */
  public ResultCode getResultCode() {
    return getErrCode();
  }

  public boolean hasKnapsack() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public ZoneInfo getKnapsack() {
    return knapsack;
  }

  /**
   * Alias for getKnapsack; when the field is unset it returns ZoneInfo.getDefaultInstance() rather
   * than null.
   */
  public ZoneInfo getBody() {
    return getKnapsack();
  }

  public boolean hasCurPage() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public int getCurPage() {
    return curPage;
  }

  public boolean hasHaveNext() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  public boolean getHaveNext() {
    return haveNext;
  }

  private void initFields() {
    cmd = CommandHeader.getDefaultInstance();
    // values()[0] is the first declared constant, so the unset default follows declaration order,
    // not a wire number.
    errCode = ResultCode.values()[0];
    knapsack = ZoneInfo.getDefaultInstance();
    curPage = 0;
    haveNext = false;
  }

  /**
   * No field is required, so this returns true for every instance, including one with no bits set.
   */
  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // b() is called for its side effect of filling memoizedSerializedSize before any field is
    // written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.d(2, errCode.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.b(3, knapsack);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, curPage);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(5, haveNext);
    }
    e_().a(output);
  }

  /**
   * -1 marks not yet computed; once set, the value is returned without recounting, so fields must
   * not change after the first b() call, and buildPartial assigns them all before returning the
   * message.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // Worked example: with only curPage and haveNext set (bits 0x18), the first call sums the
    // field-4 and field-5 terms plus e_().b() and stores the total, and later calls return at this
    // check.
    if (size != -1) {
      return size;
    }
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.h(2, errCode.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.e(3, knapsack);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.e(4, curPage);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h.b(5, haveNext);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
