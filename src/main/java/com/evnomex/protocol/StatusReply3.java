/*
 * Reports an optional CommandHeader id, ResultCode status, boolean ready and int retryCount, each
 * present only when its bit in bits is set. a(output) runs b() first to fill its cached total,
 * then writes the present fields as 1 to 4 in that order, with status written as its getWireCode()
 * value; b() sums the same fields once per instance. The shared default instance gets its defaults
 * from the static block, and other instances come from StatusReply3Builder via newMessage.
 */
package com.evnomex.protocol;

public  final class StatusReply3 extends com.a.a.dc implements StatusReplyOrBuilder3  {

    // Use StatusReply3.newBuilder() to construct.
    private StatusReply3(StatusReply3Builder builder)
    {
        super(builder);
    }
    private StatusReply3(boolean noInit) {}
    
    private static final StatusReply3 defaultInstance = new StatusReply3(true);
    public static StatusReply3 getDefaultInstance() {
      return defaultInstance;
    }
    
    public StatusReply3 getDefaultInstanceRef() {
      return defaultInstance;
    }
    

    public static final com.a.a.cd
        getDescriptor() {
      return com.evnomex.protocol.AssetRegistry.cdSlot199;
    }
    ;
    



    
    /**
     * 0x1 marks id, 0x2 status, 0x4 ready, 0x8 retryCount; bits = 0xA (0x8 | 0x2) means status and
     * retryCount are written as fields 2 and 4 while id and ready are skipped.
     */
    int bits;
    CommandHeader id;
    public boolean hasId() {
      return ((bits & 0x00000001) == 0x00000001);
    }
    public CommandHeader getId() {
       return id;
    }
    
    ResultCode status;
    public boolean hasStatus() {
       return ((bits & 0x00000002) == 0x00000002);
    }
    public ResultCode getStatus() {
       return status;
    }
    
    boolean ready;
    public boolean hasReady() {
       return ((bits & 0x00000004) == 0x00000004);
    }
    /**
     * Returns the stored flag regardless of hasReady, so false alone cannot tell an unset field
     * from a set one.
     */
    public boolean getReady() {
       return ready;
    }
    
    int retryCount;
    public boolean hasRetryCount() {
       return ((bits & 0x00000008) == 0x00000008);
    }
    public int getRetryCount() {
       return retryCount;
    }


  /**
   * Runs only for the shared default instance, whose bits stay 0, so every has method on it
   * returns false while getters return these defaults.
   */
  private void initFields() {
    id = CommandHeader.getDefaultInstance();
    status = ResultCode.OK;
    ready = false;
    retryCount = 0;
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Only 1 is ever stored, so a() returns true on every call.
    memoizedIsInitialized = 1;
    return true;
  }
  

  @Override
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    b();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b(1, id);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.d(2, status.getWireCode());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.a(3, ready);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.a(4, retryCount);
    }
    e_().a(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // Any cached total other than -1 is reused, so changes made after the first b() call are not
    // reflected.
    if (size != -1) return size;

    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, id);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .h(2, status.getWireCode());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .b(3, ready);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += com.a.a.h
        .e(4, retryCount);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  public static StatusReply3Builder newBuilder() { return StatusReply3Builder.create(); }
  public StatusReply3Builder createBuilder() {
    return newBuilder();
  }

  protected StatusReply3Builder newBuilderForParent(com.a.a.dg parent)
        {
    StatusReply3Builder builder = new StatusReply3Builder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }
  public static StatusReply3Builder builderFrom(StatusReply3 prototype) {
    return newBuilder().builderFrom(prototype);
  }
  /**
   * Seeds a new builder from this message through builderFrom.
   */
  public StatusReply3Builder toBuilder() { return builderFrom(this); }
@Override
public com.google.protobuf.Message.Builder t() {
      return createBuilder();
    }

    @Override
    protected com.a.a.dl b_() {
      return com.evnomex.protocol.AssetRegistry.dlSlot200;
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

    // The builder builds through the private constructor.
    static StatusReply3 newMessage(StatusReply3Builder builder) {
        return new StatusReply3(builder);
    }
}
