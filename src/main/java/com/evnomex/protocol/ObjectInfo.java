/*
 * Immutable message with five optional fields: a CommandHeader, an int64 time, an ItemType kind,
 * and two int32 fields, count and level. Each field has its own presence bit, and both a(output)
 * and b() visit only fields whose bit is set, in field-number order. The size is computed once and
 * cached, and a(output) triggers that before writing. Its builder type is ExchangeRequestBuilder,
 * which newBuilder, toBuilder and newMessage all use.
 */
package com.evnomex.protocol;

public final class ObjectInfo extends com.a.a.dc
    implements ObjectInfoOrBuilder {
  // Use ObjectInfo.newBuilder() to construct.
  private ObjectInfo(ExchangeRequestBuilder builder) {
    super(builder);
  }
  private ObjectInfo(boolean noInit) {}
  
  private static final ObjectInfo defaultInstance;
  public static ObjectInfo getDefaultInstance() {
    return defaultInstance;
  }
  
  public ObjectInfo defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return TypeRegistry.cdSlotI;
  }
  
  protected com.a.a.dl
      b_() {
    return TypeRegistry.dlSlotJ;
  }
  
  /**
   * Bits by field: 0x1 base, 0x2 time, 0x4 kind, 0x8 count, 0x10 level; e.g. bits 0x0A means only
   * time and count are written.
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
  public long getTime() {
    return time;
  }
  
  // optional ItemType kind = 3;
  ItemType kind;
  public boolean hasKind() {
    return ((bits & 0x00000004) == 0x00000004);
  }
  /**
   * Returns the stored enum even when hasKind() is false; on the default instance that is
   * IT_UNKNOWN.
   */
  public ItemType getKind() {
    return kind;
  }
  
  // optional int32 count = 4;
  int count;
  public boolean hasCount() {
    return ((bits & 0x00000008) == 0x00000008);
  }
  public int getCount() {
    return count;
  }
  
  // optional int32 level = 5;
  int level;
  public boolean hasLevel() {
    return ((bits & 0x00000010) == 0x00000010);
  }
  public int getLevel() {
    return level;
  }
  
  /**
   * These are default values; the default instance keeps bits at 0, so none of them are written.
   */
  private void initFields() {
    base = CommandHeader.getDefaultInstance();
    time = 0L;
    kind = ItemType.IT_UNKNOWN;
    count = 0;
    level = 0;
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
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b(2, time);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      // The enum goes out as the int that kind.a() returns, and b() sizes that same int with h,
      // keeping both paths in step.
      output.d(3, kind.a());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.a(4, count);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.a(5, level);
    }
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int b() {
    int size = memoizedSerializedSize;
    // Reused on later calls, so fields must not change once b() has run.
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
    if (((bits & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .h(3, kind.a());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += com.a.a.h
        .e(4, count);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += com.a.a.h
        .e(5, level);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static ExchangeRequestBuilder newBuilder() { return ExchangeRequestBuilder.newBuilderInstance(); }
  public ExchangeRequestBuilder createBuilder() { return newBuilder(); }
  public static ExchangeRequestBuilder newBuilder(ObjectInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ExchangeRequestBuilder toBuilder() { return newBuilder(this); }
  protected ExchangeRequestBuilder newBuilderForParent(
      com.a.a.dg parent) {
    ExchangeRequestBuilder builder = new ExchangeRequestBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }
  
  
  static {
    // Object fields are null after the noInit constructor, so initFields must follow to set base
    // and kind to their defaults.
    defaultInstance = new ObjectInfo(true);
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
    static ObjectInfo newMessage(ExchangeRequestBuilder builder) {
        return new ObjectInfo(builder);
    }
}
