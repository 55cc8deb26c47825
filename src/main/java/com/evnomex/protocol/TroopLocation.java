/*
 * Holds a CommandHeader location, a ResultCode status and two lists of Long ids as a message type
 * whose descriptor and accessor table come from AssetRegistry slots. Presence of location and
 * status is tracked in bitField0 (bit 0x1 and bit 0x2), while the id lists are written whenever
 * they are non-empty. The default instance is made in the static initializer with an empty header,
 * OK status and empty lists. parseFrom and newMessage produce other instances through
 * TroopLocationBuilder. Writing via a(output) calls b() first so the cached size is in place.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public  final class TroopLocation extends
    com.a.a.dc implements
    TroopLocationOrBuilder {
  // Use TroopLocation.newBuilder() to construct.
  private TroopLocation(TroopLocationBuilder builder) {
    super(builder);
  }
  /**
   * Used only by the static initializer; assigns no fields itself.
   */
  private TroopLocation(boolean noInit) {}
  
  private static final TroopLocation defaultInstance;
  public static TroopLocation getDefaultInstance() {
    return defaultInstance;
  }
  
  public TroopLocation getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return AssetRegistry.cdSlot136;
  }
  
  @Override
  protected com.a.a.dl
      b_() {
    return AssetRegistry.dlSlot137;
  }
  
  /**
   * Presence bits: with bitField0 = 2 only status is written and hasLocation returns false; with 3
   * both are.
   */
  int bitField0;
  CommandHeader location_;
  public boolean hasLocation() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public CommandHeader getLocation() {
    return location_;
  }
  
  ResultCode status;
  public boolean hasStatus() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public ResultCode getStatus() {
    return status;
  }
  
  List<Long> itemIds;
  public List<Long> getItemIdsList() {
    return itemIds;
  }
  
  List<Long> extraIds;
  public List<Long> getExtraIdsList() {
    return extraIds;
  }
  
  private void initFields() {
    location_ = CommandHeader.getDefaultInstance();
    status = ResultCode.OK;
    itemIds = Collections.<Long>emptyList();
    extraIds = Collections.<Long>emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, location_);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      // Passes the enum's a() value rather than the enum.
      output.d(2, status.a());
    }
    for (int i = 0; i < itemIds.size(); i++) {
      output.b(3, itemIds.get(i));
    }
    for (int i = 0; i < extraIds.size(); i++) {
      output.b(4, extraIds.get(i));
    }
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, location_);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .h(2, status.a());
    }
    {
      // Each id adds its g(...) result plus 1 per element: three ids whose g values total 7 add 7
      // + 3 = 10.
      int dataSize = 0;
      for (int i = 0; i < itemIds.size(); i++) {
        dataSize += com.a.a.h
          .g(itemIds.get(i));
      }
      size += dataSize;
      size += 1 * getItemIdsList().size();
    }
    {
      // Same accounting as the item ids, for the ids written under number 4.
      int dataSize = 0;
      for (int i = 0; i < extraIds.size(); i++) {
        dataSize += com.a.a.h
          .g(extraIds.get(i));
      }
      size += dataSize;
      size += 1 * getExtraIdsList().size();
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return builderFor(parent);
  }
  protected TroopLocationBuilder builderFor(final com.a.a.dg parent) {
    return new TroopLocationBuilder(parent);
  }
  
  public static TroopLocation parseFrom(InputStream input)
      throws com.a.a.dw {
    // Reads the stream into a fresh builder through a(input), then finishes with buildParsed;
    // failures surface as the declared dw.
    return ((TroopLocationBuilder)newBuilder().a(input))
      .buildParsed();
  }
  public static TroopLocationBuilder newBuilder() { return TroopLocationBuilder.create(); }
  public TroopLocationBuilder newBuilderForType() { return newBuilder(); }
  public static TroopLocationBuilder newBuilder(TroopLocation prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public TroopLocationBuilder toBuilder() { return newBuilder(this); }
  @Override
  public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
  @Override
  public com.google.protobuf.Message.Builder u() { return toBuilder(); }
  @Override
  public com.google.protobuf.Message v() { return getDefaultInstanceForType(); }
  static {
    // Uses the no-init constructor, then initFields gives the default its non-null header, OK
    // status and empty lists.
    defaultInstance = new TroopLocation(true);
    defaultInstance.initFields();
  }
  

    // The builder builds through the private constructor.
    static TroopLocation newMessage(TroopLocationBuilder builder) {
        return new TroopLocation(builder);
    }
}
