/*
 * Holds a list-page request of three optional fields, an embedded CommandHeader and two ints, with
 * presence kept as bits 0x1, 0x2 and 0x4 of bitField0. AllianceListRequestBuilder.buildPartial
 * copies values and bits into each instance. parseFrom passes a stream to a fresh builder's a
 * method and finishes with buildParsed. Output writes only fields whose bit is set, in number
 * order, and uses a size computed once and kept.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * A request for a page of the alliance list: the command, the page and how many rows. Fields follow
 * the names of the type's accessor table (AllianceFileRegistry), numbered in that order; the list
 * screens set them as setHeader and setPage.
 */
public final class AllianceListRequest extends com.a.a.dc {
  private static final AllianceListRequest defaultInstance = new AllianceListRequest();

  static {
    defaultInstance.initFields();
  }

  /**
   * A field counts as present only through its bit. For example, a pageNo of 0 set explicitly has
   * bit 0x2 and is written, while an unset pageNo of 0 is not.
   */
  int bitField0;
  CommandHeader cmd;
  int pageNo;
  int maxCount;

  private AllianceListRequest() {
  }

  AllianceListRequest(AllianceListRequestBuilder builder) {
    super(builder);
  }

  public static AllianceListRequest getDefaultInstance() {
    return defaultInstance;
  }

  public AllianceListRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.allianceListRequestAccessorTable;
  }

  public static AllianceListRequestBuilder newBuilder() {
    return AllianceListRequestBuilder.create();
  }

  public AllianceListRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static AllianceListRequestBuilder newBuilder(AllianceListRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public AllianceListRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new AllianceListRequestBuilder(parent);
  }

  public static AllianceListRequest parseFrom(InputStream input) throws com.a.a.dw {
    // buildParsed reports a result that is not initialized as a com.a.a.dw rather than as an
    // UninitializedMessageException.
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasCmd() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public boolean hasPageNo() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public int getPageNo() {
    return pageNo;
  }

  public boolean hasMaxCount() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public int getMaxCount() {
    return maxCount;
  }

  private void initFields() {
    cmd = CommandHeader.getDefaultInstance();
    pageNo = 0;
    maxCount = 0;
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // The size cache is filled before any field goes to output.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, pageNo);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, maxCount);
    }
    e_().a(output);
  }

  /**
   * -1 means not yet computed. The value is never cleared, so fields and bits must not change
   * after the first size call.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Each present field adds what com.a.a.h.e gives for its number and value. With only bit 0x2
    // set, just field 2 and e_().b() count.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(2, pageNo);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.e(3, maxCount);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
