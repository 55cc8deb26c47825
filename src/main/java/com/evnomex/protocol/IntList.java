/*
 * Immutable message carrying an optional CommandHeader and a repeated list of ints. Instances come
 * from the builder through newMessage and the private constructor, or are the shared default set
 * up in the static block. b() sums the present fields once and caches the total. a(output) calls
 * b() first, then writes base only if its bit is set, then each value in list order, and last
 * passes output to e_().a.
 */
package com.evnomex.protocol;

public final class IntList extends com.a.a.dc
    implements IntListOrBuilder {
  // Use IntList.newBuilder() to construct.
  private IntList(IntListBuilder builder) {
    super(builder);
  }
  private IntList(boolean noInit) {}
  
  private static final IntList defaultInstance;
  public static IntList getDefaultInstance() {
    return defaultInstance;
  }
  
  public IntList defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return TypeRegistry.cdSlotO;
  }
  
  protected com.a.a.dl
      b_() {
    return TypeRegistry.dlSlotP;
  }
  
  /**
   * Presence bits; only 0x1 (base) is used, since the repeated values have none. Fields are
   * package-private, so classes in this package can assign them directly.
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
  
  // repeated int32 values = 2;
  java.util.List<Integer> values_;
  public java.util.List<Integer> getValuesList() {
    return values_;
  }
  
  private void initFields() {
    base = CommandHeader.getDefaultInstance();
    values_ = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Nothing is checked, so this always caches 1 and returns true; -1 only means not yet computed.
   */
  public final boolean a() {
    byte b = memoizedIsInitialized;
    if (b != -1) return b == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before any field is written; the returned size is not used.
    b();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b(1, base);
    }
    for (int i = 0; i < values_.size(); i++) {
      output.a(2, values_.get(i).intValue());
    }
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int b() {
    int size = memoizedSerializedSize;
    // Cached after the first call, so a field changed later would leave this total stale.
    if (size != -1) return size;
  
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, base);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < values_.size(); i++) {
        dataSize += com.a.a.h
          .g(values_.get(i).intValue());
      }
      size += dataSize;
      // One more per element on top of the g sizes, for each value's own key, since every value is
      // written as a separate field 2 entry; e.g. values [1, 300] add g(1) + g(300) + 2.
      size += 1 * getValuesList().size();
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static IntListBuilder newBuilder() { return IntListBuilder.newBuilderInstance(); }
  public IntListBuilder createBuilder() { return newBuilder(); }
  public static IntListBuilder newBuilder(IntList prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public IntListBuilder toBuilder() { return newBuilder(this); }
  protected IntListBuilder newBuilderForParent(
      com.a.a.dg parent) {
    IntListBuilder builder = new IntListBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }
  
  
  static {
    // The noInit constructor leaves base and values_ null, so initFields must run here to set
    // their defaults.
    defaultInstance = new IntList(true);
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
    static IntList newMessage(IntListBuilder builder) {
        return new IntList(builder);
    }
}
