/*
 * Holds an immutable request made of a command header, a StarRank, a page number and a row count.
 * Each of these has a presence bit in bitField0, and only fields whose bits are set are
 * serialized. The static block fills the default instance before any builder reads its fields as
 * starting values. The wire size is computed once by b() and cached in memoizedSerializedSize, and
 * writing calls b() first.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * A request for a page of the alliance events of one star rank: the command, the rank, the page and
 * how many rows. Fields follow the names of the type's accessor table (AllianceFileRegistry),
 * numbered in that order; the event screens set them as setHeader and setStar.
 */
public final class AllianceEventListRequest extends com.a.a.dc {
  private static final AllianceEventListRequest defaultInstance = new AllianceEventListRequest();

  static {
    // Must run before AllianceEventListRequestBuilder copies defaults, or the builder would start
    // with a null cmd and a null xstar.
    defaultInstance.initFields();
  }

  /**
   * Presence mask: 0x1 is cmd, 0x2 is xstar, 0x4 is pageNo and 0x8 is maxCount.
   */
  int bitField0;
  CommandHeader cmd;
  StarRank xstar;
  int pageNo;
  int maxCount;

  private AllianceEventListRequest() {
  }

  AllianceEventListRequest(AllianceEventListRequestBuilder builder) {
    super(builder);
  }

  public static AllianceEventListRequest getDefaultInstance() {
    return defaultInstance;
  }

  public AllianceEventListRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.allianceEventListRequestAccessorTable;
  }

  public static AllianceEventListRequestBuilder newBuilder() {
    return AllianceEventListRequestBuilder.create();
  }

  public AllianceEventListRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static AllianceEventListRequestBuilder newBuilder(AllianceEventListRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public AllianceEventListRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new AllianceEventListRequestBuilder(parent);
  }

  public static AllianceEventListRequest parseFrom(InputStream input) throws com.a.a.dw {
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasCmd() {
    // A field counts as set only when its bit is on. An unset field still returns a default value
    // from its getter rather than null.
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public boolean hasXstar() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public StarRank getXstar() {
    return xstar;
  }

  public boolean hasPageNo() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public int getPageNo() {
    return pageNo;
  }

  public boolean hasMaxCount() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public int getMaxCount() {
    return maxCount;
  }

  private void initFields() {
    cmd = CommandHeader.getDefaultInstance();
    // The first declared StarRank constant is the default, so reordering the enum changes what an
    // unset xstar reads as.
    xstar = StarRank.values()[0];
    pageNo = 0;
    maxCount = 0;
  }

  /**
   * No field is required, so this check always passes.
   */
  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // Fills the size cache before any field is written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.d(2, xstar.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, pageNo);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, maxCount);
    }
    e_().a(output);
  }

  /**
   * The value -1 marks the size as not yet computed.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Each set field adds its tag and value, unknown fields are added last, and the total is
    // cached.
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.h(2, xstar.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.e(3, pageNo);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.e(4, maxCount);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
