/*
 * Reply carrying a CommandHeader (field 1, bit 0x1), a ResultCode errCode (field 2, bit 0x2) and a
 * repeated list of items as field 3 with no presence bit. Its builder type is the nested
 * BatchResponseBuilder, which extends TerritoryReplyBuilder and narrows mergeFrom's return type;
 * newBuilder, toBuilder, parseFrom and the constructor all use it. The descriptor and table come
 * from TypeRegistry. After b() caches the size, serialization writes the set fields, every item,
 * then e_()'s output.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

public final class TerritoryReply extends com.a.a.dc implements TerritoryReplyOrBuilder {
    private TerritoryReply(BatchResponseBuilder builder) {
      super(builder);
    }
    /**
     * Only for defaultInstance. bitField0 stays 0, so hasHeader and hasErrCode are false while
     * initFields leaves a default header, OK and an empty item list.
     */
    private TerritoryReply(boolean noInit) {}
    
    private static final TerritoryReply defaultInstance = new TerritoryReply(true);

    static {
      defaultInstance.initFields();
    }

    public static TerritoryReply getDefaultInstance() {
      return defaultInstance;
    }
    
    public TerritoryReply getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public com.google.protobuf.Message v() {
      return getDefaultInstanceForType();
    }
    
    public static final com.a.a.cd getDescriptor() {
      return TypeRegistry.territoryReplyDescriptor;
    }
    @Override
    protected com.a.a.dl b_() {
      return TypeRegistry.territoryReplyFieldAccessorTable;
    }
    
    /**
     * The builder's a(input) result is cast to BatchResponseBuilder before u() is called; read
     * failures come out as com.a.a.dw.
     */
    public static TerritoryReply parseFrom(InputStream input) throws com.a.a.dw {
      return ((BatchResponseBuilder) TerritoryReply.newBuilder().a(input)).u();
    }
    
    public static BatchResponseBuilder newBuilder() { return BatchResponseBuilder.create(); }
    public BatchResponseBuilder newBuilderForType() { return TerritoryReply.newBuilder(); }
    @Override
    public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
    public static BatchResponseBuilder newBuilder(TerritoryReply prototype) {
      return TerritoryReply.newBuilder().mergeFrom(prototype);
    }
    public BatchResponseBuilder toBuilder() { return newBuilder(this); }
    @Override
    public com.google.protobuf.Message.Builder u() { return toBuilder(); }
    
    protected BatchResponseBuilder newBuilderForParent(
        com.a.a.dg parent) {
      return new BatchResponseBuilder(parent);
    }
    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
      return newBuilderForParent(parent);
    }
    
    
    public boolean hasHeader() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public CommandHeader getHeader() {
      return header;
    }
    
    
    public boolean hasErrCode() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public ResultCode getErrCode() {
      return errCode;
    }
    
    
    /**
     * Returns the stored list itself, empty on the default instance.
     */
    public java.util.List getItemsList() {
      return items;
    }
    
    
  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    errCode = ResultCode.OK;
    items = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized != -1) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.d(2, errCode.a());
    }
    // Every item is written under field 3 whatever bitField0 holds. Each is cast to
    // com.google.protobuf.MessageLite, so a list element of another type throws
    // ClassCastException.
    for (int i = 0; i < items.size(); i++) {
      output.b(3, (com.google.protobuf.MessageLite) items.get(i));
    }
    e_().a(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.h(2, errCode.a());
    }
    // Adds one com.a.a.h.e term per item; two items add two such terms to the header and errCode
    // terms, and the total is cached.
    for (int i = 0; i < items.size(); i++) {
      size += com.a.a.h
        .e(3, (com.google.protobuf.MessageLite) items.get(i));
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  CommandHeader header;
  ResultCode errCode;
  java.util.List items;

    // The builder builds through the private constructor.
    static TerritoryReply newMessage(TerritoryReplyBuilder builder) {
        // Casts to BatchResponseBuilder, so a TerritoryReplyBuilder that is not that subclass
        // throws ClassCastException here.
        return new TerritoryReply((BatchResponseBuilder) builder);
    }

    // TerritoryReply's builder under the name the lines above give it (the top-level BatchResponseBuilder is BatchResponse's
    // builder): TerritoryReplyBuilder with the name, as these lines call it.
    public static final class BatchResponseBuilder extends TerritoryReplyBuilder {
        BatchResponseBuilder() {
        }

        BatchResponseBuilder(com.a.a.dg parent) {
            super(parent);
        }

        /**
         * newBuilder calls this, so every builder it hands out is a BatchResponseBuilder.
         */
        static BatchResponseBuilder create() {
            return new BatchResponseBuilder();
        }

        /**
         * Delegates to TerritoryReplyBuilder.mergeFrom and returns this as a BatchResponseBuilder,
         * which lets newBuilder(prototype) return the subclass type without a cast.
         */
        @Override
        public BatchResponseBuilder mergeFrom(TerritoryReply other) {
            super.mergeFrom(other);
            return this;
        }
    }
}
