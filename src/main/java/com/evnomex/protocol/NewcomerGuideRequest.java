/*
 * Fields are read through has/get pairs over the bits mask, written by a(output) as fields 1 to 3
 * when present, and summed once by b() into a cached total that a(output) fills before writing.
 * Besides the shared default instance, whose defaults come from the static block, instances come
 * from NewcomerGuideRequestBuilder through newMessage, and builderFrom or toBuilder seed a builder
 * from an existing message.
 */
package com.evnomex.protocol;

/**
 * Newcomer guide state with an optional target header, active flag and priority, tracked by the presence bits.
 */
public  final class NewcomerGuideRequest extends com.a.a.dc implements NewcomerGuideRequestOrBuilder  {

    // Use NewcomerGuideRequest.newBuilder() to construct.
    private NewcomerGuideRequest(NewcomerGuideRequestBuilder builder)
    {
        super(builder);
    }
    /**
     * Takes no builder, so every field stays at its Java default until initFields runs.
     */
    private NewcomerGuideRequest(boolean noInit) {}
    
    private static final NewcomerGuideRequest defaultInstance = new NewcomerGuideRequest(true);
    public static NewcomerGuideRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    public NewcomerGuideRequest getDefaultInstanceRef() {
      return defaultInstance;
    }
    

    public static final com.a.a.cd
        getDescriptor() {
      return com.evnomex.protocol.AssetRegistry.cdSlot201;
    }
    ;
    



    
    /**
     * 0x1 marks target, 0x2 active, 0x4 priority; bits = 6 means active and priority are present,
     * so a(output) writes fields 2 and 3 and skips target.
     */
    int bits;
    CommandHeader target;
    public boolean hasTarget() {
       return ((bits & 0x00000001) == 0x00000001);
    }
    public CommandHeader getTarget() {
       return target;
    }
    
    boolean active;
    public boolean hasActive() {
       return ((bits & 0x00000002) == 0x00000002);
    }
    /**
     * Returns the stored flag whether or not hasActive is true, so false is ambiguous without
     * checking hasActive.
     */
    public boolean getActive() {
       return active;
    }
    
    int priority;
    public boolean hasPriority() {
       return ((bits & 0x00000004) == 0x00000004);
    }
    public int getPriority() {
       return priority;
    }


  private void initFields() {
    target = CommandHeader.getDefaultInstance();
    active = false;
    priority = 0;
  }

  /**
   * -1 marks no answer yet; only 1 is ever stored, so a() returns true every time.
   */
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
      output.b(1, target);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.a(2, active);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.a(3, priority);
    }
    e_().a(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // Later calls return the first total, so the bits and fields must be settled before b() or
    // a(output) first runs.
    if (size != -1) return size;

    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, target);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .b(2, active);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .e(3, priority);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  public static NewcomerGuideRequestBuilder newBuilder() { return NewcomerGuideRequestBuilder.create(); }
  public NewcomerGuideRequestBuilder createBuilder() {
    return newBuilder();
  }

  protected NewcomerGuideRequestBuilder newBuilderForParent(com.a.a.dg parent)
        {
    NewcomerGuideRequestBuilder builder = new NewcomerGuideRequestBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }
  public static NewcomerGuideRequestBuilder builderFrom(NewcomerGuideRequest prototype) {
    return newBuilder().builderFrom(prototype);
  }
  public NewcomerGuideRequestBuilder toBuilder() { return builderFrom(this); }
@Override
public com.google.protobuf.Message.Builder t() {
      return createBuilder();
    }

    @Override
    protected com.a.a.dl b_() {
      return com.evnomex.protocol.AssetRegistry.dlSlot202;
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
    // Follows the defaultInstance declaration because static initializers run in text order and
    // the instance must exist when initFields runs.
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static NewcomerGuideRequest newMessage(NewcomerGuideRequestBuilder builder) {
        return new NewcomerGuideRequest(builder);
    }
}
