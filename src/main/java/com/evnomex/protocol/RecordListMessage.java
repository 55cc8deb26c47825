/*
 * Carries one repeated message field, records, in a raw List with no presence bits. The default
 * instance is built once in the static block with an empty list, and other instances come from
 * RecordListMessageBuilder through newMessage. b() sums h.e(1, record) over every record plus
 * e_().b() and caches the total. a(output) fills that cache and then writes each record as field
 * 1, in list order. The descriptor and accessor table are taken from TypeRegistry.
 */
package com.evnomex.protocol;

public final class RecordListMessage extends
    com.a.a.dc implements
    RecordListMessageOrBuilder {
  // Use RecordListMessage.newBuilder() to construct.
  private RecordListMessage(RecordListMessageBuilder builder) {
      super(builder);
  }
  /**
   * Sets nothing; the static block calls initFields right after to install the empty list.
   */
  private RecordListMessage(boolean noInit) {}
  
  // records = 1
  java.util.List records_;
  /**
   * Returns the stored list itself; on the default instance this is Collections.emptyList(), which
   * rejects changes.
   */
  public java.util.List getRecordsList() {
    return records_;
  }
  
  private void initFields() {
    records_ = java.util.Collections.emptyList();
  }
  
  private byte memoizedIsInitialized = -1;
  
  /**
   * memoizedIsInitialized only ever becomes 1, so this always returns true without inspecting any
   * record.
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
    // Fills memoizedSerializedSize before writing; the value is discarded.
    b();
    for (int i = 0; i < records_.size(); i++) {
      // Each element is cast to MessageLite here and in b(), so a list holding anything else
      // throws ClassCastException.
      output.b(1, (com.google.protobuf.MessageLite) records_.get(i));
    }
    e_().a(output);
  }
  
  /**
   * Cached on the first b() call, so records_ must not change after that.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Example: three records add h.e(1, r0) + h.e(1, r1) + h.e(1, r2); an empty list leaves only
    // e_().b().
    for (int i = 0; i < records_.size(); i++) {
      size += com.a.a.h
        .e(1, (com.google.protobuf.MessageLite) records_.get(i));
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
    return com.evnomex.protocol.TypeRegistry.recordListMessageAccessorTable;
  }
  
  public static com.evnomex.protocol.RecordListMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.evnomex.protocol.RecordListMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.recordListMessageDescriptor;
  }
  
  public static RecordListMessageBuilder newBuilder() {
    return RecordListMessageBuilder.newBuilderInstance();
  }
  public RecordListMessageBuilder createBuilder() {
    return newBuilder();
  }
  
  /**
   * Merges prototype into a fresh builder; copyToBuilder passes this.
   */
  public static RecordListMessageBuilder newBuilderFrom(com.evnomex.protocol.RecordListMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public RecordListMessageBuilder copyToBuilder() {
    return newBuilderFrom(this);
  }
  
  protected RecordListMessageBuilder newBuilderWithParent(com.a.a.dg parent) {
    return new RecordListMessageBuilder(parent);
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
  
  private static final com.evnomex.protocol.RecordListMessage defaultInstance;
  static {
    defaultInstance = new com.evnomex.protocol.RecordListMessage(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static RecordListMessage newMessage(RecordListMessageBuilder builder) {
        return new RecordListMessage(builder);
    }
}
