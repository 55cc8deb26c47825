/*
 * An immutable reply carrying a command header and a result code, with presence tracked in
 * bitField0 (0x1 cmd, 0x2 errCode). a(output) writes field 1 as a nested message and field 2 as
 * the code's number, then the unknown fields. b computes the matching size once and caches it. The
 * shared default instance is filled by initFields in the static block, so its getters return a
 * default header and a ResultCode rather than null.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * A map-data reply: the command and its result (read as getStatus). Fields follow the names of the
 * type's accessor table (DescriptorAssigner2: Cmd, ErrCode, DestPos), numbered in that order;
 * DestPos, which no caller reads, stays among the unknown fields.
 */
public final class MapDataResponse extends com.a.a.dc {
  private static final MapDataResponse defaultInstance = new MapDataResponse();

  static {
    // Runs after defaultInstance is assigned, because static initializers run in textual order and
    // initFields writes into that instance.
    defaultInstance.initFields();
  }

  /**
   * Bit 0x1 marks cmd as set and 0x2 marks errCode; a and b test the same masks to decide what to
   * write and count.
   */
  int bitField0;
  CommandHeader cmd;
  ResultCode errCode;

  private MapDataResponse() {
  }

  MapDataResponse(MapDataResponseBuilder builder) {
    super(builder);
  }

  public static MapDataResponse getDefaultInstance() {
    return defaultInstance;
  }

  public MapDataResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.mapDataResponseFieldAccessorTable;
  }

  public static MapDataResponseBuilder newBuilder() {
    return MapDataResponseBuilder.create();
  }

  public MapDataResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static MapDataResponseBuilder newBuilder(MapDataResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public MapDataResponseBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new MapDataResponseBuilder(parent);
  }

  public static MapDataResponse parseFrom(InputStream input) throws com.a.a.dw {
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
   * Another name for getErrCode that returns the same value.
   */
  public ResultCode getStatus() {
    return getErrCode();
  }

  private void initFields() {
    cmd = CommandHeader.getDefaultInstance();
    // The default code is the first constant in ResultCode's declaration order.
    errCode = ResultCode.values()[0];
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // Calls b() first so the size is computed and cached before any bytes are written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.d(2, errCode.a());
    }
    e_().a(output);
  }

  /**
   * -1 means the size is not yet computed; b() stores the total here the first time it runs.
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
      size += com.a.a.h.e(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      // The code is counted as its number on field 2, the same value a(output) writes.
      size += com.a.a.h.h(2, errCode.a());
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
