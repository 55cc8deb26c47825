package com.evnomex.protocol;

/**
 * Message carrying a header and one optional int count, with presence tracked in bitField.
 */
public final class ItemCountMessage extends
    com.google.protobuf.GeneratedMessage implements
    ItemCountMessageOrBuilder {
  // Use ItemCountMessage.newBuilder() to construct.
   ItemCountMessage(ItemCountMessageBuilder builder) {
      super(builder);
  }
  private ItemCountMessage(boolean noInit) {}
  
  /**
   * Bit 0x01 marks header as set, bit 0x02 marks count as set.
   */
  int bitField;
  // header = 1
  CommandHeader header_;
  public boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public CommandHeader getHeader() {
    return header_;
  }
  
  // count = 2
  int count_;
  public boolean hasCount() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getCount() {
    return count_;
  }
  
  private void initFields() {
    header_ = com.evnomex.protocol.CommandHeader.getDefaultInstance();
    count_ = 0;
  }
  
  /**
   * No required fields, so the cached result is always 1 once checked.
   */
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
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, header_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      // The count is written only when its presence bit is set; an explicitly set 0 is still
      // written.
      output.writeInt32(2, count_);
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not computed; the message is immutable, so the size is computed once and reused.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, header_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, count_);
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
    return com.evnomex.protocol.AssetRegistry.itemCountMessageAccessorTable;
  }
  
  public static com.evnomex.protocol.ItemCountMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.evnomex.protocol.ItemCountMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return com.evnomex.protocol.AssetRegistry.itemCountMessageDescriptor;
  }
  
  public static ItemCountMessageBuilder newBuilder() {
    return ItemCountMessageBuilder.newBuilderInstance();
  }
  public ItemCountMessageBuilder createBuilder() {
    return newBuilder();
  }
  
  public static ItemCountMessageBuilder newBuilderFrom(com.evnomex.protocol.ItemCountMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public ItemCountMessageBuilder copyToBuilder() {
    return newBuilderFrom(this);
  }
  
  protected ItemCountMessageBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new ItemCountMessageBuilder(parent);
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
   * Shared default instance with an empty header and count 0.
   */
  private static final com.evnomex.protocol.ItemCountMessage defaultInstance;
  static {
    defaultInstance = new com.evnomex.protocol.ItemCountMessage(true);
    defaultInstance.initFields();
  }
}
