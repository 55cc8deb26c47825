package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable error reply with an optional header and result code, backed by the fourth Bootstrap
 * descriptor.
 */
public final class ErrorResponse extends com.google.protobuf.GeneratedMessage implements ErrorResponseOrBuilder {
     ErrorResponse(ErrorResponseBuilder builder) {
      super(builder);
    }
    private ErrorResponse(boolean noInit) {}
    
    /**
     * Built without a builder and filled in the static block below, so it is never seen with null
     * fields.
     */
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

    
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      // Filled in by DescriptorAssigner; null if that has not run yet.
      return Bootstrap.quaternaryCodec;
    }
    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Bootstrap.quaternaryTable;
    }
    
    public static ErrorResponse parseFrom(InputStream input) throws IOException {
      // Parses through a new builder; malformed input raises com.a.a.dw.
      return ((ErrorResponseBuilder) ErrorResponse.newBuilder().mergeFrom(input)).build();
    }
    
    public static ErrorResponseBuilder newBuilder() { return ErrorResponseBuilder.create(); }
    public ErrorResponseBuilder newBuilderForType() { return ErrorResponse.newBuilder(); }
    public static ErrorResponseBuilder newBuilder(ErrorResponse prototype) {
      return ErrorResponse.newBuilder().mergeFrom(prototype);
    }
    public ErrorResponseBuilder toBuilder() { return newBuilder(this); }
    
    protected ErrorResponseBuilder newBuilderForParent(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new ErrorResponseBuilder(parent);
    }
    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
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
   * An unset result code reads as OK, so check hasErrCode to tell absent from OK.
   */
  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    errCode = ResultCode.OK;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // Cached check: -1 unchecked, 1 passed; no required fields, so it always returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized != -1) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Computes the size first so the nested header length is already cached when it is written.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeEnum(2, errCode.getNumber());
    }
    getUnknownFields().writeTo(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  /**
   * Cached after the first call; do not change fields once sized.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, errCode.getNumber());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  CommandHeader header;
  ResultCode errCode;
}
