/*
 * Carries one optional int, count, whose presence is kept in bit 0 of bitField. Instances come
 * from CountMessageBuilder through newMessage, or once as the shared default instance in the
 * static block, where initFields sets count to 0 and no bit is set. b() adds the size of count,
 * when set, to e_().b() and caches the total. a(output) fills that cache first and then writes
 * count only when its bit is set. The descriptor and accessor table are read from TypeRegistry.
 */
package com.evnomex.protocol;

public final class CountMessage extends
    com.a.a.dc implements
    CountMessageOrBuilder {
  // Use CountMessage.newBuilder() to construct.
  private CountMessage(CountMessageBuilder builder) {
      super(builder);
  }
  /**
   * Sets nothing; only the static block uses it, and it calls initFields right after.
   */
  private CountMessage(boolean noInit) {}
  
  /**
   * Mask 0x1 marks count as set; while it is clear, hasCount returns false and b() and a(output)
   * skip field 1.
   */
  int bitField;
  // count = 1
  int count_;
  public boolean hasCount() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public int getCount() {
    return count_;
  }
  
  private void initFields() {
    count_ = 0;
  }
  
  /**
   * -1 means not yet computed; a() only ever stores 1 here, so it always returns true.
   */
  private byte memoizedIsInitialized = -1;
  
  @java.lang.Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @java.lang.Override
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    // Called for its side effect of filling memoizedSerializedSize; the returned size is not used.
    b();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.a(1, count_);
    }
    e_().a(output);
  }
  
  /**
   * Filled on the first b() call and returned unchanged afterwards, so count_ and bitField must
   * not change once it is set.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, count_);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return newBuilderWithParent(parent);
  }
  @java.lang.Override
  protected com.a.a.dl b_() {
    return com.evnomex.protocol.TypeRegistry.countMessageAccessorTable;
  }
  
  public static com.evnomex.protocol.CountMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.evnomex.protocol.CountMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.countMessageDescriptor;
  }
  
  public static CountMessageBuilder newBuilder() {
    return CountMessageBuilder.newBuilderInstance();
  }
  public CountMessageBuilder createBuilder() {
    return newBuilder();
  }
  
  /**
   * Starts from an empty builder and merges prototype into it; copyToBuilder passes this.
   */
  public static CountMessageBuilder newBuilderFrom(com.evnomex.protocol.CountMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public CountMessageBuilder copyToBuilder() {
    return newBuilderFrom(this);
  }
  
  protected CountMessageBuilder newBuilderWithParent(com.a.a.dg parent) {
    return new CountMessageBuilder(parent);
  }
  
  /**
   * t hands out an empty builder, u a builder copied from this message, and v the shared default
   * instance.
   */
  @java.lang.Override
  public com.google.protobuf.Message.Builder t() {
    return createBuilder();
  }
  
  @java.lang.Override
  public com.google.protobuf.Message.Builder u() {
    return copyToBuilder();
  }
  
  @java.lang.Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }
  
  private static final com.evnomex.protocol.CountMessage defaultInstance;
  static {
    defaultInstance = new com.evnomex.protocol.CountMessage(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static CountMessage newMessage(CountMessageBuilder builder) {
        return new CountMessage(builder);
    }

  /** The donated gold amount, under the name the union event screen reads. */
  public int getValue() {
    // Returns count_ as is, without checking hasCount, so the default instance reads 0.
    return getCount();
  }
}
