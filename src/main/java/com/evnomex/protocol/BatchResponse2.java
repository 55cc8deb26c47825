package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with an optional header and error code and a repeated item list; presence of
 * the two singular fields is tracked in bitField0.
 */
public final class BatchResponse2 extends com.google.protobuf.GeneratedMessage implements BatchResponseOrBuilder2 {
     BatchResponse2(BatchResponse2Builder builder) {
      super(builder);
    }
    private BatchResponse2(boolean noInit) {}
    
    /**
     * Shared empty instance, built without a builder so it can be returned before any fields are
     * set.
     */
    private static final BatchResponse2 defaultInstance = new BatchResponse2(true);

    static {
      // Runs once at class load so the default instance never exposes null fields.
      defaultInstance.initFields();
    }

    public static BatchResponse2 getDefaultInstance() {
      return defaultInstance;
    }
    
    public BatchResponse2 getDefaultInstanceForType() {
      return defaultInstance;
    }

    
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return TypeRegistry.batchResponse2Descriptor;
    }
    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TypeRegistry.batchResponse2AccessorTable;
    }
    
    public static BatchResponse2 parseFrom(InputStream input) throws IOException {
      // Reads the stream through a fresh builder, then builds; a stream that cannot be parsed
      // surfaces as com.a.a.dw.
      return ((BatchResponse2Builder) BatchResponse2.newBuilder().mergeFrom(input)).build();
    }
    
    public static BatchResponse2Builder newBuilder() { return BatchResponse2Builder.create(); }
    public BatchResponse2Builder newBuilderForType() { return BatchResponse2.newBuilder(); }
    public static BatchResponse2Builder newBuilder(BatchResponse2 prototype) {
      return BatchResponse2.newBuilder().mergeFrom(prototype);
    }
    public BatchResponse2Builder toBuilder() { return newBuilder(this); }
    
    protected BatchResponse2Builder newBuilderForParent(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new BatchResponse2Builder(parent);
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
    
    
    public java.util.List getItemsList() {
      return items;
    }
    
    
  /**
   * Defaults for unset fields: the header's own default, OK, and an empty list rather than null.
   */
  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    errCode = ResultCode.OK;
    items = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // Cached result: -1 means not yet checked, 1 means initialized; this type has no required
    // fields, so it always settles on true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized != -1) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Computes and caches the size first, so nested messages know their length before they are
    // written.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeEnum(2, errCode.getNumber());
    }
    // Each item is written as its own field 3 entry, in list order; an empty list writes nothing.
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(3, (com.google.protobuf.MessageLite) items.get(i));
    }
    getUnknownFields().writeTo(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  /**
   * The size is cached after the first call, so fields must not change once this has run.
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
    for (int i = 0; i < items.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (com.google.protobuf.MessageLite) items.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  CommandHeader header;
  ResultCode errCode;
  java.util.List items;
}
