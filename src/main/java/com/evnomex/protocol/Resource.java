/*
 * Message with a ResourceType type (field 1, bit 0x1) and an int amount (field 2, bit 0x2). It is
 * built through ResourceBuilder or taken as the shared default. Its descriptor and table are
 * Bootstrap's primary slots, which DescriptorAssigner fills from registry entry 0 with the field
 * names Type and Amount.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class Resource extends com.a.a.dc implements ResourceOrBuilder2 {
    private Resource(ResourceBuilder builder) {
      super(builder);
    }
    /**
     * Used only for defaultInstance. bitField0 stays 0, so hasType and hasAmount are false there
     * while the getters return RT_UNKNOWN and 0.
     */
    private Resource(boolean noInit) {}
    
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

    @Override
    public com.google.protobuf.Message v() {
      return getDefaultInstanceForType();
    }
    
    public static final com.a.a.cd getDescriptor() {
      return Bootstrap.primaryCodec;
    }
    @Override
    protected com.a.a.dl b_() {
      return Bootstrap.primaryTable;
    }
    
    
    public static ResourceBuilder newBuilder() { return ResourceBuilder.create(); }
    public ResourceBuilder newBuilderForType() { return Resource.newBuilder(); }
    @Override
    public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
    public static ResourceBuilder newBuilder(Resource prototype) {
      // Copies prototype into a fresh builder through mergeFrom; toBuilder calls this with the
      // current instance.
      return Resource.newBuilder().mergeFrom(prototype);
    }
    public ResourceBuilder toBuilder() { return newBuilder(this); }
    @Override
    public com.google.protobuf.Message.Builder u() { return toBuilder(); }
    
    protected ResourceBuilder newBuilderForParent(
        com.a.a.dg parent) {
      return new ResourceBuilder(parent);
    }
    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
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
    
    
  private void initFields() {
    type = ResourceType.RT_UNKNOWN;
    amount = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    // The memo is -1 before the first call and 1 afterwards. No other value is stored here, so the
    // result is always true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized != -1) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    // Fills the size cache before writing. type goes out as the number from type.a() and amount as
    // an int, each only when its bit is set.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.d(1, type.a());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, amount);
    }
    e_().a(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    // Cached once. With only amount set to 5, the result is com.a.a.h.e(2, 5) plus e_().b().
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.h(1, type.a());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(2, amount);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  ResourceType type;
  int amount;

    // The builder builds through the private constructor.
    static Resource newMessage(ResourceBuilder builder) {
        return new Resource(builder);
    }
}
