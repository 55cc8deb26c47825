/*
 * Wraps one optional int count in a protocol buffer message, with its presence kept in bit 0x1 of
 * bitField0. The shared default instance holds 0 with the bit clear, so only hasCount() tells it
 * apart from an explicitly set 0. b() caches the size, and a(output) calls b() before writing
 * count and then handing output to e_(). getValue() returns the same count under another name.
 */
package com.evnomex.protocol;

public final class CountMessage2 extends com.a.a.dc
    implements CountMessageOrBuilder2 {
  private CountMessage2(CountMessage2Builder builder) {
    // Assigns nothing here, so count and bitField0 are 0 until code in this package sets them.
    super(builder);
  }
  private CountMessage2(boolean noInit) {}
  
  private static final CountMessage2 defaultInstance;
  public static CountMessage2 getDefaultInstance() {
    return defaultInstance;
  }
  
  public CountMessage2 defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.countMessage2Descriptor;
  }
  
  @Override
  protected com.a.a.dl
      b_() {
    return com.evnomex.protocol.TypeRegistry.countMessage2AccessorTable;
  }
  
  int bitField0;
  // field 1: count
  int count;
  public boolean hasCount() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public int getCount() { return count; }
  
  private void initFields() {
    count = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    // Any cached value other than -1 returns at once; the first call stores 1, so this always
    // returns true.
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    // Computes and caches the size before anything is written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, count);
    }
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // -1 marks the size as not yet computed; once set, the total is reused even if count changes
    // later.
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, count);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  protected CountMessage2Builder createBuilder(
      com.a.a.dg parent) {
    return new CountMessage2Builder(parent);
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return createBuilder(parent);
  }
  public static CountMessage2Builder newBuilderInstance() {
    return CountMessage2Builder.newBuilderInstance();
  }
  
  public CountMessage2Builder createNewBuilder() {
    return newBuilderInstance();
  }
  public CountMessage2Builder toBuilder() { return newBuilder(this); }
  
  public static CountMessage2Builder newBuilder(CountMessage2 prototype) {
    return newBuilderInstance().mergeFrom(prototype);
  }
  
  @Override
  public com.google.protobuf.Message.Builder t() {
    return createNewBuilder();
  }
  
  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }
  
  @Override
  public com.google.protobuf.Message v() {
    return defaultInstance();
  }
  
  static {
    // Built once at class load and filled by initFields(), so count is 0 and hasCount() returns
    // false on it.
    defaultInstance = new CountMessage2(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static CountMessage2 newMessage(CountMessage2Builder builder) {
        return new CountMessage2(builder);
    }

  /** The alliance level reached, under the name the union event screen reads. */
  public int getValue() {
    return getCount();
  }
}
