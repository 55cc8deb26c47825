/*
 * Holds one optional int, value, present when bit 0 of bits is set; a(output) then writes it as
 * field 1, and b() adds its share to a cached total. Instances come from CounterBuilder via
 * newMessage or from parseFrom, and a single shared default instance, filled by the static block,
 * serves getDefaultInstance, getDefaultInstanceRef and v().
 */
package com.evnomex.protocol;

public  final class Counter extends com.a.a.dc implements CounterOrBuilder  {

    // Use Counter.newBuilder() to construct.
    private Counter(CounterBuilder builder)
    {
        super(builder);
    }
    private Counter(boolean noInit) {}
    
    private static final Counter defaultInstance = new Counter(true);
    public static Counter getDefaultInstance() {
      return defaultInstance;
    }
    
    public Counter getDefaultInstanceRef() {
      return defaultInstance;
    }
    

    public static final com.a.a.cd
        getDescriptor() {
      return com.evnomex.protocol.AssetRegistry.cdSlot193;
    }
    ;
    



    
    /**
     * Bit 0 (0x1) records whether value was set; getValue ignores it, so with bits = 0 hasValue is
     * false yet getValue still returns the stored int.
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
   * -1 means not yet computed; this class only ever stores 1 here, so a() returns true on every
   * call.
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
      output.a(1, value);
    }
    e_().a(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // The total is computed once per instance and then reused, so fields changed after the first
    // call are not reflected; with bits = 0 the total is just e_().b().
    if (size != -1) return size;

    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, value);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  public static CounterBuilder newBuilder() { return CounterBuilder.create(); }
  public CounterBuilder createBuilder() {
    return newBuilder();
  }

  protected CounterBuilder newBuilderForParent(com.a.a.dg parent)
        {
    CounterBuilder builder = new CounterBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }
  public static CounterBuilder builderFrom(Counter prototype) {
    return newBuilder().builderFrom(prototype);
  }
  public CounterBuilder toBuilder() { return builderFrom(this); }
@Override
public com.google.protobuf.Message.Builder t() {
      return createBuilder();
    }

    @Override
    protected com.a.a.dl b_() {
      return com.evnomex.protocol.AssetRegistry.dlSlot194;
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
    // Static initializers run in text order, so defaultInstance is already assigned here; placing
    // this block above that field would call initFields on null.
    defaultInstance.initFields();
  }

    public static Counter parseFrom(java.io.InputStream input) 
        throws com.a.a.dw {
    return ((CounterBuilder) newBuilder().a(input)).build();
  }

    // The builder builds through the private constructor.
    static Counter newMessage(CounterBuilder builder) {
        return new Counter(builder);
    }
}
