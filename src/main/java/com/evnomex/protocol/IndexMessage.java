package com.evnomex.protocol;

/**
 * Message with a single optional int index; its descriptor and accessor table come from
 * TypeRegistry.
 */
public final class IndexMessage extends
    com.google.protobuf.GeneratedMessage implements
    IndexMessageOrBuilder {
  // Use IndexMessage.newBuilder() to construct.
   IndexMessage(IndexMessageBuilder builder) {
      super(builder);
  }
  private IndexMessage(boolean noInit) {}
  
  /**
   * Bit 0x01 marks index as set; an unset index reads as 0.
   */
  int bitField;
  // index = 1
  int index_;
  public boolean hasIndex() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public int getIndex() {
    return index_;
  }
  
  private void initFields() {
    index_ = 0;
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
      output.writeInt32(1, index_);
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
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, index_);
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
    return com.evnomex.protocol.TypeRegistry.indexMessageAccessorTable;
  }
  
  public static com.evnomex.protocol.IndexMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.evnomex.protocol.IndexMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.indexMessageDescriptor;
  }
  
  public static IndexMessageBuilder newBuilder() {
    return IndexMessageBuilder.newBuilderInstance();
  }
  public IndexMessageBuilder createBuilder() {
    return newBuilder();
  }
  
  public static IndexMessageBuilder newBuilderFrom(com.evnomex.protocol.IndexMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public IndexMessageBuilder copyToBuilder() {
    return newBuilderFrom(this);
  }
  
  protected IndexMessageBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new IndexMessageBuilder(parent);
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
   * Shared default instance with index 0 and no presence bits set.
   */
  private static final com.evnomex.protocol.IndexMessage defaultInstance;
  static {
    defaultInstance = new com.evnomex.protocol.IndexMessage(true);
    defaultInstance.initFields();
  }
}
