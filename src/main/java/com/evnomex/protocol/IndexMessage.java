/*
 * Carries one optional int, index, whose presence is bit 0 of bitField. Instances come from
 * IndexMessageBuilder through newMessage, or as the default instance built in the static block
 * with index 0 and no bit set. b() adds the size of index, when set, to e_().b() and caches it.
 * a(output) fills that cache and then writes index as field 1 only when its bit is set. The
 * descriptor and accessor table come from TypeRegistry.
 */
package com.evnomex.protocol;

public final class IndexMessage extends
    com.a.a.dc implements
    IndexMessageOrBuilder {
  // Use IndexMessage.newBuilder() to construct.
  private IndexMessage(IndexMessageBuilder builder) {
      super(builder);
  }
  /**
   * Sets nothing; only the static block uses it, and it calls initFields right after.
   */
  private IndexMessage(boolean noInit) {}
  
  /**
   * Mask 0x1 marks index as set; with it clear, hasIndex is false and field 1 is neither sized nor
   * written.
   */
  int bitField;
  // index = 1
  int index_;
  public boolean hasIndex() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public int getIndex() {
    return index_;
  }
  
  private void initFields() {
    index_ = 0;
  }
  
  /**
   * Only ever set to 1 by a(), so a() always returns true.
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
    // Run only to fill memoizedSerializedSize; the result is dropped.
    b();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.a(1, index_);
    }
    e_().a(output);
  }
  
  /**
   * Cached on the first b() call, so index_ and bitField must not change afterwards.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, index_);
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
    return com.evnomex.protocol.TypeRegistry.indexMessageAccessorTable;
  }
  
  public static com.evnomex.protocol.IndexMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.evnomex.protocol.IndexMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.indexMessageDescriptor;
  }
  
  public static IndexMessageBuilder newBuilder() {
    return IndexMessageBuilder.newBuilderInstance();
  }
  public IndexMessageBuilder createBuilder() {
    return newBuilder();
  }
  
  public static IndexMessageBuilder newBuilderFrom(com.evnomex.protocol.IndexMessage prototype) {
    // Merges prototype into a fresh builder; copyToBuilder passes this.
    return newBuilder().mergeFrom(prototype);
  }
  
  public IndexMessageBuilder copyToBuilder() {
    return newBuilderFrom(this);
  }
  
  protected IndexMessageBuilder newBuilderWithParent(com.a.a.dg parent) {
    return new IndexMessageBuilder(parent);
  }
  
  /**
   * t gives an empty builder, u a copy of this message, and v the default instance.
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
  
  private static final com.evnomex.protocol.IndexMessage defaultInstance;
  static {
    defaultInstance = new com.evnomex.protocol.IndexMessage(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static IndexMessage newMessage(IndexMessageBuilder builder) {
        return new IndexMessage(builder);
    }

  /** The copper amount, under the name the union event screen reads. */
  public int getValue() {
    // Passes index_ through unchecked, so when hasIndex is false the default instance yields 0.
    return getIndex();
  }
}
