/*
 * Carries three optional fields, a CommandHeader request, a ResultCode mode and an int limit, each
 * present only when its bit in bits is set. a(output) writes the present ones as fields 1 to 3 in
 * that order, with b() run first so its cached total exists, and b() sums the same fields once per
 * instance. A shared default instance, given defaults by the static block, backs
 * getDefaultInstance and v(), while parseFrom and the builders create the rest.
 */
package com.evnomex.protocol;

public  final class ItemRequest extends com.a.a.dc implements ItemRequestOrBuilder  {

    // Use ItemRequest.newBuilder() to construct.
    private ItemRequest(ItemRequestBuilder builder)
    {
        super(builder);
    }
    private ItemRequest(boolean noInit) {}
    
    private static final ItemRequest defaultInstance = new ItemRequest(true);
    public static ItemRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    public ItemRequest getDefaultInstanceRef() {
      return defaultInstance;
    }
    

    public static final com.a.a.cd
        getDescriptor() {
      return com.evnomex.protocol.AssetRegistry.cdSlot203;
    }
    ;
    



    
    /**
     * Bit 0x1 marks request, 0x2 mode and 0x4 limit; for bits = 5 (0x1 | 0x4) hasRequest and
     * hasLimit are true, hasMode is false, and only fields 1 and 3 are written.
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


  /**
   * Only the shared default instance goes through here, and its bits stay 0, so getters on it
   * return these defaults while every has method returns false.
   */
  private void initFields() {
    request = CommandHeader.getDefaultInstance();
    mode = ResultCode.OK;
    limit = 0;
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }
  

  @Override
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    b();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b(1, request);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      // mode is written through its getWireCode() value rather than the enum itself, and b()
      // measures that same value.
      output.d(2, mode.getWireCode());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.a(3, limit);
    }
    e_().a(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // A cached total other than -1 short-circuits, so the sum is computed once per instance.
    if (size != -1) return size;

    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, request);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .h(2, mode.getWireCode());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .e(3, limit);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  public static ItemRequestBuilder newBuilder() { return ItemRequestBuilder.create(); }
  public ItemRequestBuilder createBuilder() {
    return newBuilder();
  }

  protected ItemRequestBuilder newBuilderForParent(com.a.a.dg parent)
        {
    ItemRequestBuilder builder = new ItemRequestBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }
  public static ItemRequestBuilder builderFrom(ItemRequest prototype) {
    return newBuilder().builderFrom(prototype);
  }
  public ItemRequestBuilder toBuilder() { return builderFrom(this); }
@Override
public com.google.protobuf.Message.Builder t() {
      return createBuilder();
    }

    @Override
    protected com.a.a.dl b_() {
      return com.evnomex.protocol.AssetRegistry.dlSlot204;
    }
     
@Override
public com.google.protobuf.Message.Builder u() {
      return toBuilder();
    }
@Override
public com.google.protobuf.Message v() {
    return getDefaultInstanceRef();
  }

  static {
    defaultInstance.initFields();
  }

    public static ItemRequest parseFrom(java.io.InputStream input) 
        throws com.a.a.dw {
    // The result of newBuilder().a(input) is cast back to ItemRequestBuilder and then built.
    return ((ItemRequestBuilder) newBuilder().a(input)).build();
  }

    // The builder builds through the private constructor.
    static ItemRequest newMessage(ItemRequestBuilder builder) {
        return new ItemRequest(builder);
    }
}
