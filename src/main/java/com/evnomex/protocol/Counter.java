package com.evnomex.protocol;

/**
 * Message with a single optional int field.
 */
public  final class Counter extends com.google.protobuf.GeneratedMessage implements CounterOrBuilder  {

    // Use Counter.newBuilder() to construct.
     Counter(CounterBuilder builder)
    {
        super(builder);
    }
    /**
     * Used only for the default instance, which the static block fills in.
     */
    private Counter(boolean noInit) {}
    
    private static final Counter defaultInstance = new Counter(true);
    public static Counter getDefaultInstance() {
      return defaultInstance;
    }
    
    public Counter getDefaultInstanceRef() {
      return defaultInstance;
    }
    

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.evnomex.protocol.AssetRegistry.counterDescriptor;
    }
    ;
    



    
    /**
     * Presence flag 0x01 marks value as set. When it is clear, nothing is written, even if value
     * is nonzero.
     */
    int bits;
    int value;
    public boolean hasValue() {
      return ((bits & 0x00000001) == 0x00000001);
    }
    public int getValue() {
       return value;
    }  private void initFields() {
    value = 0;
  }

  /**
   * Holds -1 until computed. It is always set to 1, because no field is required.
   */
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
    // Fills the cached size before writing. The value must not change after the first write or
    // size call.
    getSerializedSize();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, value);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Holds -1 until computed, then cached for the life of the instance.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, value);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static CounterBuilder newBuilder() { return CounterBuilder.create(); }
  public CounterBuilder createBuilder() {
    return newBuilder();
  }

  protected CounterBuilder newBuilderForParent(com.google.protobuf.GeneratedMessage.BuilderParent parent)
        {
    CounterBuilder builder = new CounterBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }
  public static CounterBuilder builderFrom(Counter prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public CounterBuilder toBuilder() { return builderFrom(this); }
@Override
public com.google.protobuf.Message.Builder newBuilderForType() {
      return createBuilder();
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return com.evnomex.protocol.AssetRegistry.counterFieldAccessorTable;
    }
     
@Override
public com.google.protobuf.Message getDefaultInstanceForType() {
    return getDefaultInstanceRef();
  }

  static {
    defaultInstance.initFields();
  }

    /**
     * Reads the whole stream into a fresh builder and builds the result. Read errors surface as
     * com.a.a.dw.
     */
    public static Counter parseFrom(java.io.InputStream input) 
        throws java.io.IOException {
    return ((CounterBuilder) newBuilder().mergeFrom(input)).build();
  }

}
