package com.evnomex.protocol;

/**
 * Message with a single optional int count, with presence tracked in bitField.
 */
public final class CountMessage extends
    com.google.protobuf.GeneratedMessage implements
    CountMessageOrBuilder {
  // Use CountMessage.newBuilder() to construct.
   CountMessage(CountMessageBuilder builder) {
      super(builder);
  }
  private CountMessage(boolean noInit) {}
  
  /**
   * Bit 0x01 marks count as set; an unset count reads as 0.
   */
  int bitField;
  // count = 1
  int count_;
  public boolean hasCount() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public int getCount() {
    return count_;
  }
  
  private void initFields() {
    count_ = 0;
  }
  
  private byte memoizedIsInitialized = -1;
  
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache before the fields are written.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, count_);
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Computed once; -1 marks the size as not yet known.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, count_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected com.google.protobuf.Message.Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderWithParent(parent);
  }
  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return com.evnomex.protocol.TypeRegistry.countMessageAccessorTable;
  }
  
  public static com.evnomex.protocol.CountMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.evnomex.protocol.CountMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.countMessageDescriptor;
  }
  
  public static CountMessageBuilder newBuilder() {
    return CountMessageBuilder.newBuilderInstance();
  }
  public CountMessageBuilder createBuilder() {
    return newBuilder();
  }
  
  public static CountMessageBuilder newBuilderFrom(com.evnomex.protocol.CountMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public CountMessageBuilder copyToBuilder() {
    return newBuilderFrom(this);
  }
  
  protected CountMessageBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new CountMessageBuilder(parent);
  }
  
  @java.lang.Override
  public com.google.protobuf.Message.Builder newBuilderForType() {
    return createBuilder();
  }
  
  @java.lang.Override
  public com.google.protobuf.Message.Builder toBuilder() {
    return copyToBuilder();
  }
  
  
  /**
   * Shared default instance with count 0 and no presence bits set.
   */
  private static final com.evnomex.protocol.CountMessage defaultInstance;
  static {
    defaultInstance = new com.evnomex.protocol.CountMessage(true);
    defaultInstance.initFields();
  }
}
