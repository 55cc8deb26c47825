/*
 * Error reply holding a CommandHeader (field 1, bit 0x1) and a ResultCode errCode (field 2, bit
 * 0x2). It is built by ErrorResponseBuilder or parsed with parseFrom. Its descriptor and table are
 * Bootstrap's quaternary slots, taken from registry entry 3 by DescriptorAssigner. a(output)
 * writes only set fields, in field order, after b() has cached the size.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

public final class ErrorResponse extends com.a.a.dc implements ErrorResponseOrBuilder {
    private ErrorResponse(ErrorResponseBuilder builder) {
      super(builder);
    }
    /**
     * Only for the shared default. bitField0 stays 0, so hasHeader and hasErrCode report false
     * there even though initFields supplies a header and OK.
     */
    private ErrorResponse(boolean noInit) {}
    
    private static final ErrorResponse defaultInstance = new ErrorResponse(true);

    static {
      defaultInstance.initFields();
    }

    public static ErrorResponse getDefaultInstance() {
      return defaultInstance;
    }
    
    public ErrorResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public com.google.protobuf.Message v() {
      return getDefaultInstanceForType();
    }
    
    public static final com.a.a.cd getDescriptor() {
      return Bootstrap.quaternaryCodec;
    }
    @Override
    protected com.a.a.dl b_() {
      return Bootstrap.quaternaryTable;
    }
    
    /**
     * Same chain as the other parsers: a fresh builder, then a(input), a cast and u(). Failures
     * come out as com.a.a.dw.
     */
    public static ErrorResponse parseFrom(InputStream input) throws com.a.a.dw {
      return ((ErrorResponseBuilder) ErrorResponse.newBuilder().a(input)).u();
    }
    
    public static ErrorResponseBuilder newBuilder() { return ErrorResponseBuilder.create(); }
    public ErrorResponseBuilder newBuilderForType() { return ErrorResponse.newBuilder(); }
    @Override
    public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
    public static ErrorResponseBuilder newBuilder(ErrorResponse prototype) {
      return ErrorResponse.newBuilder().mergeFrom(prototype);
    }
    public ErrorResponseBuilder toBuilder() { return newBuilder(this); }
    @Override
    public com.google.protobuf.Message.Builder u() { return toBuilder(); }
    
    protected ErrorResponseBuilder newBuilderForParent(
        com.a.a.dg parent) {
      return new ErrorResponseBuilder(parent);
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
    /**
     * On the default instance this returns OK while hasErrCode is false, so only the bit tells
     * whether a code was present.
     */
    public ResultCode getErrCode() {
      return errCode;
    }
    
    
  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    errCode = ResultCode.OK;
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
      // The enum goes out as its number from errCode.a(), the same value b() passes to com.a.a.h.h
      // for field 2.
      output.d(2, errCode.a());
    }
    e_().a(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    // Cached after the first call and never cleared. With both bits set, the size is
    // com.a.a.h.e(1, header) plus com.a.a.h.h(2, errCode.a()) plus e_().b().
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.h(2, errCode.a());
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  CommandHeader header;
  ResultCode errCode;

    // The builder builds through the private constructor.
    static ErrorResponse newMessage(ErrorResponseBuilder builder) {
        return new ErrorResponse(builder);
    }
}
