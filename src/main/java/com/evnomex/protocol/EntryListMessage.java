/*
 * Carries one repeated message field, entries, held in a raw List with no presence bits, so an
 * empty list adds nothing. The default instance is built once in the static block with an empty
 * list, and other instances come from EntryListMessageBuilder through newMessage. b() sums h.e(1,
 * entry) over every entry plus e_().b() and caches the total. a(output) fills that cache and then
 * writes each entry as field 1, in list order. The descriptor and accessor table come from
 * TypeRegistry.
 */
package com.evnomex.protocol;

public final class EntryListMessage extends
    com.a.a.dc implements
    EntryListMessageOrBuilder {
  // Use EntryListMessage.newBuilder() to construct.
  private EntryListMessage(EntryListMessageBuilder builder) {
      super(builder);
  }
  /**
   * Sets nothing; the static block calls initFields right after, which installs the empty list.
   */
  private EntryListMessage(boolean noInit) {}
  
  // entries = 1
  java.util.List entries_;
  /**
   * Returns the stored list itself; on the default instance this is Collections.emptyList(), which
   * rejects changes.
   */
  public java.util.List getEntriesList() {
    return entries_;
  }
  
  private void initFields() {
    entries_ = java.util.Collections.emptyList();
  }
  
  private byte memoizedIsInitialized = -1;
  
  /**
   * memoizedIsInitialized only ever becomes 1, so this always returns true and no entry is
   * inspected.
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
    // Fills memoizedSerializedSize before writing; the value itself is discarded.
    b();
    for (int i = 0; i < entries_.size(); i++) {
      // Every element is cast to MessageLite here and in b(), so a list holding anything else
      // throws ClassCastException.
      output.b(1, (com.google.protobuf.MessageLite) entries_.get(i));
    }
    e_().a(output);
  }
  
  /**
   * Cached on the first b() call, so entries_ must not change after that.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Example: two entries add h.e(1, first) + h.e(1, second); with no entries only e_().b()
    // remains.
    for (int i = 0; i < entries_.size(); i++) {
      size += com.a.a.h
        .e(1, (com.google.protobuf.MessageLite) entries_.get(i));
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
    return com.evnomex.protocol.TypeRegistry.entryListMessageAccessorTable;
  }
  
  public static com.evnomex.protocol.EntryListMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.evnomex.protocol.EntryListMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.entryListMessageDescriptor;
  }
  
  public static EntryListMessageBuilder newBuilder() {
    return EntryListMessageBuilder.newBuilderInstance();
  }
  public EntryListMessageBuilder createBuilder() {
    return newBuilder();
  }
  
  /**
   * Merges prototype into a fresh builder; copyToBuilder passes this.
   */
  public static EntryListMessageBuilder newBuilderFrom(com.evnomex.protocol.EntryListMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public EntryListMessageBuilder copyToBuilder() {
    return newBuilderFrom(this);
  }
  
  protected EntryListMessageBuilder newBuilderWithParent(com.a.a.dg parent) {
    return new EntryListMessageBuilder(parent);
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
  
  private static final com.evnomex.protocol.EntryListMessage defaultInstance;
  static {
    defaultInstance = new com.evnomex.protocol.EntryListMessage(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static EntryListMessage newMessage(EntryListMessageBuilder builder) {
        return new EntryListMessage(builder);
    }
}
