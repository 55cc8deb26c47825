/*
 * Immutable message carrying an optional CommandHeader and a repeated list of longs; it matches
 * IntList except that each value is written with output.b(2, long) and sized from its long value.
 * Instances come from the builder through newMessage, or are the shared default from the static
 * block. Sizing runs once in b() and is cached; a(output) relies on that, writing base when bit
 * 0x1 is set, then every value in list order, then calling e_().a(output).
 */
package com.evnomex.protocol;

public final class LongList extends com.a.a.dc
    implements LongListOrBuilder {
  // Use LongList.newBuilder() to construct.
  private LongList(LongListBuilder builder) {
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
  
  public static final com.a.a.cd
      getDescriptor() {
    return TypeRegistry.cdSlotQ;
  }
  
  protected com.a.a.dl
      b_() {
    return TypeRegistry.dlSlotR;
  }
  
  /**
   * Only bit 0x1 is used, for base; values_ has no presence bit and is written whenever it is
   * non-empty.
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
  
  // repeated int64 values = 2;
  java.util.List<Long> values_;
  /**
   * Returns the field itself; on the default instance that is the immutable empty list, so adding
   * to it throws.
   */
  public java.util.List<Long> getValuesList() {
    return values_;
  }
  
  private void initFields() {
    base = CommandHeader.getDefaultInstance();
    values_ = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  /**
   * Always true, as no field is checked; the byte holds 1 after the first call.
   */
  public final boolean a() {
    byte b = memoizedIsInitialized;
    if (b != -1) return b == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    // Ensures the size cache is filled before writing; the value itself is discarded.
    b();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b(1, base);
    }
    for (int i = 0; i < values_.size(); i++) {
      output.b(2, values_.get(i).longValue());
    }
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int b() {
    int size = memoizedSerializedSize;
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
          .g(values_.get(i).longValue());
      }
      size += dataSize;
      // Adds one key unit per element because each long goes out as its own field 2 entry; three
      // values add 3 here beyond their g sizes.
      size += 1 * getValuesList().size();
    }
    size += e_().b();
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
      com.a.a.dg parent) {
    LongListBuilder builder = new LongListBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }
  
  
  static {
    // Fields start null on the noInit path, so initFields must follow to install the empty list
    // and the default base.
    defaultInstance = new LongList(true);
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
    static LongList newMessage(LongListBuilder builder) {
        return new LongList(builder);
    }
}
