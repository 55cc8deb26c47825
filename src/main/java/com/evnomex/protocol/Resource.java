package com.evnomex.protocol;

import java.io.IOException;

/**
 * Immutable resource entry with an optional type and amount, backed by the first Bootstrap
 * descriptor.
 */
public final class Resource extends com.google.protobuf.GeneratedMessage implements ResourceOrBuilder2 {
     Resource(ResourceBuilder builder) {
      super(builder);
    }
    private Resource(boolean noInit) {}
    
    /**
     * Shared default, filled in by the static block below.
     */
    private static final Resource defaultInstance = new Resource(true);

    static {
      defaultInstance.initFields();
    }

    public static Resource getDefaultInstance() {
      return defaultInstance;
    }
    
    public Resource getDefaultInstanceForType() {
      return defaultInstance;
    }

    
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return Bootstrap.primaryCodec;
    }
    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Bootstrap.primaryTable;
    }
    
    
    public static ResourceBuilder newBuilder() { return ResourceBuilder.create(); }
    public ResourceBuilder newBuilderForType() { return Resource.newBuilder(); }
    public static ResourceBuilder newBuilder(Resource prototype) {
      return Resource.newBuilder().mergeFrom(prototype);
    }
    public ResourceBuilder toBuilder() { return newBuilder(this); }
    
    protected ResourceBuilder newBuilderForParent(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new ResourceBuilder(parent);
    }
    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return newBuilderForParent(parent);
    }
    
    
    public boolean hasType() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public ResourceType getType() {
      return type;
    }
    
    
    public boolean hasAmount() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public int getAmount() {
      return amount;
    }
    
    
  /**
   * An unset type reads as RT_UNKNOWN and an unset amount as 0.
   */
  private void initFields() {
    type = ResourceType.RT_UNKNOWN;
    amount = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // Cache: -1 unchecked, 1 passed; no required fields, so always true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized != -1) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Size is cached before writing, matching the other message types.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeEnum(1, type.getNumber());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, amount);
    }
    getUnknownFields().writeTo(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  /**
   * Computed once; the message must not change after sizing.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, type.getNumber());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, amount);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  ResourceType type;
  int amount;
}
