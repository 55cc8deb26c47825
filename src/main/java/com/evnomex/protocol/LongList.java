package com.evnomex.protocol;

/**
 * Optional header plus a repeated list of int64 values. The list has no presence bit.
 */
public final class LongList extends com.google.protobuf.GeneratedMessage
    implements LongListOrBuilder {
  // Use LongList.newBuilder() to construct.
   LongList(LongListBuilder builder) {
    super(builder);
  }
  private LongList(boolean noInit) {}
  
  private static final LongList defaultInstance;
  public static LongList getDefaultInstance() {
    return defaultInstance;
  }
  
  public LongList defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return TypeRegistry.longListDescriptor;
  }
  
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TypeRegistry.longListAccessorTable;
  }
  
  int bits;
  // optional CommandHeader base = 1;
  CommandHeader base;
  public boolean hasBase() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  public CommandHeader getBase() {
    return base;
  }
  
  // repeated int64 values = 2;
  java.util.List<Long> values_;
  public java.util.List<Long> getValuesList() {
    return values_;
  }
  
  private void initFields() {
    base = CommandHeader.getDefaultInstance();
    values_ = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte b = memoizedIsInitialized;
    if (b != -1) return b == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, base);
    }
    // Each long is written as a separate field-2 entry, in list order.
    for (int i = 0; i < values_.size(); i++) {
      output.writeInt64(2, values_.get(i).longValue());
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, base);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < values_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt64SizeNoTag(values_.get(i).longValue());
      }
      size += dataSize;
      // Adds one tag byte for each element. For example, two values taking 2 bytes each give 4 + 2
      // = 6.
      size += 1 * getValuesList().size();
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static LongListBuilder newBuilder() { return LongListBuilder.newBuilderInstance(); }
  public LongListBuilder createBuilder() { return newBuilder(); }
  public static LongListBuilder newBuilder(LongList prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public LongListBuilder toBuilder() { return newBuilder(this); }
  protected LongListBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    LongListBuilder builder = new LongListBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }
  
  
  static {
    defaultInstance = new LongList(true);
    defaultInstance.initFields();
  }
  
  @Override
  public com.google.protobuf.Message getDefaultInstanceForType() {
    return defaultInstance();
  }
  
  
  @Override
  public com.google.protobuf.Message.Builder newBuilderForType() {
    return createBuilder();
  }
  
}
