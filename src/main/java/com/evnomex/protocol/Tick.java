/*
 * Immutable message with just an optional CommandHeader and an int64 time, each behind a presence
 * bit. The default instance comes from the static block; other instances come from TickBuilder
 * through newMessage. b() caches the size of the fields that are set. a(output) calls b() first,
 * writes base and then time where set, and then calls e_().a(output).
 */
package com.evnomex.protocol;

public final class Tick extends com.a.a.dc
    implements TickOrBuilder {
  // Use Tick.newBuilder() to construct.
  private Tick(TickBuilder builder) {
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
  
  public static final com.a.a.cd
      getDescriptor() {
    return TypeRegistry.cdSlotC;
  }
  
  protected com.a.a.dl
      b_() {
    return TypeRegistry.dlSlotD;
  }
  
  /**
   * 0x1 flags base and 0x2 flags time; fields are package-private, so classes in this package can
   * fill them.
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
  /**
   * Returns time even when hasTime() is false, so 0 and unset look alike here; hasTime() tells
   * them apart.
   */
  public long getTime() {
    return time;
  }
  
  private void initFields() {
    base = CommandHeader.getDefaultInstance();
    time = 0L;
  }
  private byte memoizedIsInitialized = -1;
  public final boolean a() {
    byte b = memoizedIsInitialized;
    if (b != -1) return b == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    // Ensures the cached size exists before writing starts.
    b();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b(1, base);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b(2, time);
    }
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int b() {
    int size = memoizedSerializedSize;
    // -1 marks an uncomputed size; afterwards the stored total is reused.
    if (size != -1) return size;
  
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, base);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .e(2, time);
    }
    size += e_().b();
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
      com.a.a.dg parent) {
    TickBuilder builder = new TickBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }
  
  
  static {
    // initFields must run after the noInit constructor, which leaves base null.
    defaultInstance = new Tick(true);
    defaultInstance.initFields();
  }
  
  @Override
  public com.google.protobuf.Message v() {
    return defaultInstance();
  }
  
  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }
  
  @Override
  public com.google.protobuf.Message.Builder t() {
    return createBuilder();
  }
  

    // The builder builds through the private constructor.
    static Tick newMessage(TickBuilder builder) {
        return new Tick(builder);
    }
}
