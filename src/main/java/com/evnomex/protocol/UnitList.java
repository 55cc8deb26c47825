/*
 * Immutable message with an optional CommandHeader, a repeated list of message entries and an
 * optional int64 time. Writing and sizing go in field-number order: base if bit 0x1 is set, then
 * every entry, then time if bit 0x2 is set. Entries are stored untyped and cast to MessageLite for
 * output, while getResources casts them to Resource. b() caches the total, and a(output) calls b()
 * before writing.
 */
package com.evnomex.protocol;

public final class UnitList extends com.a.a.dc
    implements UnitListOrBuilder {
  // Use UnitList.newBuilder() to construct.
  private UnitList(UnitListBuilder builder) {
    super(builder);
  }
  private UnitList(boolean noInit) {}
  
  private static final UnitList defaultInstance;
  public static UnitList getDefaultInstance() {
    return defaultInstance;
  }
  
  public UnitList defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return TypeRegistry.cdSlotE;
  }
  
  protected com.a.a.dl
      b_() {
    return TypeRegistry.dlSlotF;
  }
  
  /**
   * Bit 0x1 is base and bit 0x2 is time, even though time is field 3; the bits follow the optional
   * fields in order, and the repeated entries get none.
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
  
  // repeated message entries = 2;
  java.util.List entries_;
  
  // optional int64 time = 3;
  long time;
  public boolean hasTime() {
    return ((bits & 0x00000002) == 0x00000002);
  }
  public long getTime() {
    return time;
  }
  
  /**
   * entries_ defaults to the immutable empty list, so an empty message writes no field 2 at all.
   */
  private void initFields() {
    base = CommandHeader.getDefaultInstance();
    entries_ = java.util.Collections.emptyList();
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
    b();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b(1, base);
    }
    // Every element must be a MessageLite, or this cast throws ClassCastException mid-write, after
    // base has already gone to output.
    for (int i = 0; i < entries_.size(); i++) {
      output.b(2, (com.google.protobuf.MessageLite) entries_.get(i));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b(3, time);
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
    // Each entry adds its own keyed size, so two entries add e(2, first) + e(2, second).
    for (int i = 0; i < entries_.size(); i++) {
      size += com.a.a.h
        .e(2, (com.google.protobuf.MessageLite) entries_.get(i));
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .e(3, time);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static UnitListBuilder newBuilder() { return UnitListBuilder.newBuilderInstance(); }
  public UnitListBuilder createBuilder() { return newBuilder(); }
  public static UnitListBuilder newBuilder(UnitList prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public UnitListBuilder toBuilder() { return newBuilder(this); }
  protected UnitListBuilder newBuilderForParent(
      com.a.a.dg parent) {
    UnitListBuilder builder = new UnitListBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }
  
  
  static {
    // The noInit constructor leaves base and entries_ null, so initFields must set them here.
    defaultInstance = new UnitList(true);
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
    static UnitList newMessage(UnitListBuilder builder) {
        return new UnitList(builder);
    }

  // The resource amounts (the table's ResAmount, field 2), as the donation sends them.
  public int getResourcesCount() {
    // Counts every element of entries_, which is 0 on the default instance.
    return entries_.size();
  }

  public Resource getResources(int index) {
    // Throws IndexOutOfBoundsException outside 0 to getResourcesCount() - 1, and
    // ClassCastException if that element is not a Resource.
    return (Resource) entries_.get(index);
  }
}
