package com.evnomex.protocol;

/**
 * Smallest message here: an optional header and an optional time, each with its own presence bit.
 */
public final class Tick extends com.google.protobuf.GeneratedMessage
    implements TickOrBuilder {
  // Use Tick.newBuilder() to construct.
   Tick(TickBuilder builder) {
    super(builder);
  }
  private Tick(boolean noInit) {}
  
  private static final Tick defaultInstance;
  public static Tick getDefaultInstance() {
    return defaultInstance;
  }
  
  public Tick defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return TypeRegistry.cdSlotC;
  }
  
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TypeRegistry.dlSlotD;
  }
  
  /**
   * 0x01 marks base and 0x02 marks time. A time of 0 with the bit set is still written.
   */
  int bits;
  // optional CommandHeader base = 1;
  CommandHeader base;
  public boolean hasBase() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  public CommandHeader getBase() {
    return base;
  }
  
  // optional int64 time = 2;
  long time;
  public boolean hasTime() {
    return ((bits & 0x00000002) == 0x00000002);
  }
  public long getTime() {
    return time;
  }
  
  /**
   * When a field is absent, base reads as the header's default instance and time reads as 0.
   */
  private void initFields() {
    base = CommandHeader.getDefaultInstance();
    time = 0L;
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
    // Fills the cached size before writing, as all messages here do.
    getSerializedSize();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, base);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, time);
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  /**
   * Computed once and cached; a Tick must not change after its size is taken.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, base);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, time);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static TickBuilder newBuilder() { return TickBuilder.newBuilderInstance(); }
  public TickBuilder createBuilder() { return newBuilder(); }
  public static TickBuilder newBuilder(Tick prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public TickBuilder toBuilder() { return newBuilder(this); }
  protected TickBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    TickBuilder builder = new TickBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }
  
  
  static {
    defaultInstance = new Tick(true);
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
