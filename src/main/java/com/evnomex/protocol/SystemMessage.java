package com.evnomex.protocol;

import java.io.IOException;

/**
 * Immutable message with an optional header and an optional Troop payload, each tracked by one bit
 * in bitField0.
 */
public final class SystemMessage extends com.google.protobuf.GeneratedMessage implements SystemMessageOrBuilder {
     SystemMessage(SystemMessageBuilder builder) {
      super(builder);
    }
    private SystemMessage(boolean noInit) {}
    
    private static final SystemMessage defaultInstance = new SystemMessage(true);

    static {
      // Fills the shared default so its header and data are never null.
      defaultInstance.initFields();
    }

    public static SystemMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public SystemMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return TypeRegistry.systemMessageDescriptor;
    }
    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return TypeRegistry.systemMessageAccessorTable;
    }
    
    
    public static SystemMessageBuilder newBuilder() { return SystemMessageBuilder.create(); }
    public SystemMessageBuilder newBuilderForType() { return SystemMessage.newBuilder(); }
    public static SystemMessageBuilder newBuilder(SystemMessage prototype) {
      return SystemMessage.newBuilder().mergeFrom(prototype);
    }
    public SystemMessageBuilder toBuilder() { return newBuilder(this); }
    
    protected SystemMessageBuilder newBuilderForParent(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new SystemMessageBuilder(parent);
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
    
    
    public boolean hasData() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public Troop getData() {
      return data;
    }
    
    
  /**
   * Unset header and data fall back to their types' default instances.
   */
  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    data = Troop.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // Cache: -1 unchecked, 1 initialized; with no required fields this always ends true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized != -1) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // The size pass runs first so both nested messages carry cached lengths while being written.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, data);
    }
    getUnknownFields().writeTo(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  /**
   * Computed once and cached; the message must stay unchanged afterwards.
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
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, data);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  CommandHeader header;
  Troop data;
}
