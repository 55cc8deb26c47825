package com.evnomex.protocol;

/**
 * Message holding only a repeated list of nested messages, so it has no presence bits.
 */
public final class RecordListMessage extends
    com.google.protobuf.GeneratedMessage implements
    RecordListMessageOrBuilder {
  // Use RecordListMessage.newBuilder() to construct.
   RecordListMessage(RecordListMessageBuilder builder) {
      super(builder);
  }
  private RecordListMessage(boolean noInit) {}
  
  // records = 1
  java.util.List records_;
  public java.util.List getRecordsList() {
    return records_;
  }
  
  private void initFields() {
    // Starts as an empty immutable list; an empty list writes no bytes for field 1.
    records_ = java.util.Collections.emptyList();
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
    getSerializedSize();
    // Each record is written as a separate length-delimited field 1 entry, in list order.
    for (int i = 0; i < records_.size(); i++) {
      output.writeMessage(1, (com.google.protobuf.MessageLite) records_.get(i));
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Size is the sum over records, each including its tag and length prefix.
    for (int i = 0; i < records_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, (com.google.protobuf.MessageLite) records_.get(i));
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
    return com.evnomex.protocol.TypeRegistry.recordListMessageAccessorTable;
  }
  
  public static com.evnomex.protocol.RecordListMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.evnomex.protocol.RecordListMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.recordListMessageDescriptor;
  }
  
  public static RecordListMessageBuilder newBuilder() {
    return RecordListMessageBuilder.newBuilderInstance();
  }
  public RecordListMessageBuilder createBuilder() {
    return newBuilder();
  }
  
  public static RecordListMessageBuilder newBuilderFrom(com.evnomex.protocol.RecordListMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public RecordListMessageBuilder copyToBuilder() {
    return newBuilderFrom(this);
  }
  
  protected RecordListMessageBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new RecordListMessageBuilder(parent);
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
   * Shared default instance with no records.
   */
  private static final com.evnomex.protocol.RecordListMessage defaultInstance;
  static {
    defaultInstance = new com.evnomex.protocol.RecordListMessage(true);
    defaultInstance.initFields();
  }
}
