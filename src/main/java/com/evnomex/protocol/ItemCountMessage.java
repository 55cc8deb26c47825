/*
 * Carries an optional header message and an optional int count, tracked by bits 0 and 1 of
 * bitField. Instances come from ItemCountMessageBuilder through newMessage, or once as the default
 * instance, whose header is the CommandHeader default and whose count is 0. b() sums the sizes of
 * the set fields and e_().b(), then caches the result. a(output) fills that cache and writes
 * header as field 1 and count as field 2, each only when its bit is set. The descriptor and
 * accessor table come from AssetRegistry.
 */
package com.evnomex.protocol;

public final class ItemCountMessage extends
    com.a.a.dc implements
    ItemCountMessageOrBuilder {
  // Use ItemCountMessage.newBuilder() to construct.
  private ItemCountMessage(ItemCountMessageBuilder builder) {
      super(builder);
  }
  /**
   * Sets nothing; only the static block uses it, and it runs initFields right after.
   */
  private ItemCountMessage(boolean noInit) {}
  
  /**
   * Mask 0x1 is header and 0x2 is count; bitField 0x2 writes only count, and 0x3 writes both,
   * header first.
   */
  int bitField;
  // header = 1
  CommandHeader header_;
  public boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public CommandHeader getHeader() {
    return header_;
  }
  
  // count = 2
  int count_;
  public boolean hasCount() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getCount() {
    return count_;
  }
  
  /**
   * Even with no bit set, getHeader returns the CommandHeader default instead of a missing value.
   */
  private void initFields() {
    header_ = com.evnomex.protocol.CommandHeader.getDefaultInstance();
    count_ = 0;
  }
  
  private byte memoizedIsInitialized = -1;
  
  /**
   * memoizedIsInitialized only ever becomes 1, so header is not inspected and the result is always
   * true.
   */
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
    // Fills the size cache; its value is unused here.
    b();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.b(1, header_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, count_);
    }
    e_().a(output);
  }
  
  /**
   * Cached on the first b() call, so header_, count_ and bitField must not change afterwards.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // Example: bitField 0x3 gives h.e(1, header_) + h.e(2, count_) + e_().b(); bitField 0 gives
    // e_().b() alone.
    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, header_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(2, count_);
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
    return com.evnomex.protocol.AssetRegistry.itemCountMessageAccessorTable;
  }
  
  public static com.evnomex.protocol.ItemCountMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.evnomex.protocol.ItemCountMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor() {
    return com.evnomex.protocol.AssetRegistry.itemCountMessageDescriptor;
  }
  
  public static ItemCountMessageBuilder newBuilder() {
    return ItemCountMessageBuilder.newBuilderInstance();
  }
  public ItemCountMessageBuilder createBuilder() {
    return newBuilder();
  }
  
  /**
   * Merges prototype into a fresh builder; copyToBuilder passes this.
   */
  public static ItemCountMessageBuilder newBuilderFrom(com.evnomex.protocol.ItemCountMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public ItemCountMessageBuilder copyToBuilder() {
    return newBuilderFrom(this);
  }
  
  protected ItemCountMessageBuilder newBuilderWithParent(com.a.a.dg parent) {
    return new ItemCountMessageBuilder(parent);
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
  
  private static final com.evnomex.protocol.ItemCountMessage defaultInstance;
  static {
    defaultInstance = new com.evnomex.protocol.ItemCountMessage(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static ItemCountMessage newMessage(ItemCountMessageBuilder builder) {
        return new ItemCountMessage(builder);
    }
}
