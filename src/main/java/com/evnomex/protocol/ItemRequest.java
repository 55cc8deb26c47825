package com.evnomex.protocol;

/**
 * Request with an optional header, mode and limit, tracked by the presence bits.
 */
public  final class ItemRequest extends com.google.protobuf.GeneratedMessage implements ItemRequestOrBuilder  {

    // Use ItemRequest.newBuilder() to construct.
     ItemRequest(ItemRequestBuilder builder)
    {
        super(builder);
    }
    /**
     * Used only for the default instance. Its fields are filled by the static block.
     */
    private ItemRequest(boolean noInit) {}
    
    private static final ItemRequest defaultInstance = new ItemRequest(true);
    public static ItemRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    public ItemRequest getDefaultInstanceRef() {
      return defaultInstance;
    }
    

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.evnomex.protocol.AssetRegistry.itemRequestDescriptor;
    }
    ;
    



    
    /**
     * Presence flags: 0x01 request, 0x02 mode, 0x04 limit. Only fields whose bit is set are
     * serialized.
     */
    int bits;
    CommandHeader request;
    public boolean hasRequest() {
       return ((bits & 0x00000001) == 0x00000001);
    }
    public CommandHeader getRequest() {
       return request;
    }
    
    ResultCode mode;
    public boolean hasMode() {
       return ((bits & 0x00000002) == 0x00000002);
    }
    public ResultCode getMode() {
       return mode;
    }
    
    int limit;
    public boolean hasLimit() {
       return ((bits & 0x00000004) == 0x00000004);
    }
    public int getLimit() {
       return limit;
    }


  private void initFields() {
    request = CommandHeader.getDefaultInstance();
    // Non-null defaults, so getters on absent fields return CommandHeader's default and
    // ResultCode.OK.
    mode = ResultCode.OK;
    limit = 0;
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
    // Fills the cached size before writing. Fields must not change after the first write or size
    // call.
    getSerializedSize();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, request);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      // The enum is written by its wire code, which must stay stable.
      output.writeEnum(2, mode.getNumber());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, limit);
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
        .computeMessageSize(1, request);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, mode.getNumber());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, limit);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static ItemRequestBuilder newBuilder() { return ItemRequestBuilder.create(); }
  public ItemRequestBuilder createBuilder() {
    return newBuilder();
  }

  protected ItemRequestBuilder newBuilderForParent(com.google.protobuf.GeneratedMessage.BuilderParent parent)
        {
    ItemRequestBuilder builder = new ItemRequestBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }
  public static ItemRequestBuilder builderFrom(ItemRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ItemRequestBuilder toBuilder() { return builderFrom(this); }
@Override
public com.google.protobuf.Message.Builder newBuilderForType() {
      return createBuilder();
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return com.evnomex.protocol.AssetRegistry.itemRequestFieldAccessorTable;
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
    public static ItemRequest parseFrom(java.io.InputStream input) 
        throws java.io.IOException {
    return ((ItemRequestBuilder) newBuilder().mergeFrom(input)).build();
  }

}
