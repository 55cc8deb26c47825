package com.evnomex.protocol;

/**
 * Immutable message with a single optional int count, whose presence is bit 0x1.
 */
public final class CountMessage2 extends com.google.protobuf.GeneratedMessage
    implements CountMessageOrBuilder2 {
   CountMessage2(CountMessage2Builder builder) {
    super(builder);
  }
  /**
   * Used only to build the shared default instance.
   */
  private CountMessage2(boolean noInit) {}
  
  private static final CountMessage2 defaultInstance;
  public static CountMessage2 getDefaultInstance() {
    return defaultInstance;
  }
  
  public CountMessage2 defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.countMessage2Descriptor;
  }
  
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.evnomex.protocol.TypeRegistry.countMessage2AccessorTable;
  }
  
  int bitField0;
  // field 1: count
  int count;
  public boolean hasCount() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public int getCount() { return count; }
  
  private void initFields() {
    // An unset count reads as 0, so use hasCount to tell that apart from an explicit 0.
    count = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Computes the size first so the memoized size is set before writing.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, count);
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Holds -1 until first computed.
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, count);
    }
    // Unknown fields are added so that they survive re-serialization.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  protected CountMessage2Builder createBuilder(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new CountMessage2Builder(parent);
  }
  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return createBuilder(parent);
  }
  public static CountMessage2Builder newBuilderInstance() {
    return CountMessage2Builder.newBuilderInstance();
  }
  
  public CountMessage2Builder createNewBuilder() {
    return newBuilderInstance();
  }
  public CountMessage2Builder toBuilder() { return newBuilder(this); }
  
  public static CountMessage2Builder newBuilder(CountMessage2 prototype) {
    return newBuilderInstance().mergeFrom(prototype);
  }
  
  @Override
  public com.google.protobuf.Message.Builder newBuilderForType() {
    return createNewBuilder();
  }
  
  
  @Override
  public com.google.protobuf.Message getDefaultInstanceForType() {
    return defaultInstance();
  }
  
  static {
    defaultInstance = new CountMessage2(true);
    defaultInstance.initFields();
  }
}
