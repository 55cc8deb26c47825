/*
 * Holds two lists of Item, items and extras, as a message type whose descriptor and accessor table
 * come from slots in AssetRegistry. A shared default instance is built once in the static
 * initializer with both lists empty, and getDefaultInstance returns it. Other instances come from
 * ItemListBuilder4 through newMessage. Writing in a(output) first calls b() so the size is cached,
 * then emits items under number 1 and extras under number 2, followed by e_()'s own output.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public  final class ItemList4 extends
    com.a.a.dc implements
    ReplyExtension {
  // Use ItemList4.newBuilder() to construct.
  private ItemList4(ItemListBuilder4 builder) {
    super(builder);
  }
  private ItemList4(boolean noInit) {}
  
  private static final ItemList4 defaultInstance;
  public static ItemList4 getDefaultInstance() {
    return defaultInstance;
  }
  
  public ItemList4 getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return AssetRegistry.cdSlot058;
  }
  
  @Override
  protected com.a.a.dl
      b_() {
    return AssetRegistry.dlSlot059;
  }
  
  List<Item> items;
  
  List<Item> extras;
  
  private void initFields() {
    items = Collections.<Item>emptyList();
    extras = Collections.<Item>emptyList();
  }
  /**
   * -1 means not yet checked; the first call stores 1, so this message always reports true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    // Fills the size cache before anything is written.
    b();
    for (int i = 0; i < items.size(); i++) {
      output.b(1, items.get(i));
    }
    for (int i = 0; i < extras.size(); i++) {
      output.b(2, extras.get(i));
    }
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    // Sums each element's e(1, …) or e(2, …) result plus e_().b(); empty lists add nothing, so the
    // empty default instance costs only e_().b().
    size = 0;
    for (int i = 0; i < items.size(); i++) {
      size += com.a.a.h
        .e(1, items.get(i));
    }
    for (int i = 0; i < extras.size(); i++) {
      size += com.a.a.h
        .e(2, extras.get(i));
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return builderFor(parent);
  }
  protected ItemListBuilder4 builderFor(final com.a.a.dg parent) {
    return new ItemListBuilder4(parent);
  }
  
  public static ItemListBuilder4 newBuilder() { return ItemListBuilder4.create(); }
  public ItemListBuilder4 newBuilderForType() { return newBuilder(); }
  /**
   * Starts from a fresh builder and merges the prototype into it; toBuilder uses this with the
   * current instance.
   */
  public static ItemListBuilder4 newBuilder(ItemList4 prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ItemListBuilder4 toBuilder() { return newBuilder(this); }
  @Override
  public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
  @Override
  public com.google.protobuf.Message.Builder u() { return toBuilder(); }
  @Override
  public com.google.protobuf.Message v() { return getDefaultInstanceForType(); }
  static {
    defaultInstance = new ItemList4(true);
    defaultInstance.initFields();
  }
  

    // The builder builds through the private constructor.
    static ItemList4 newMessage(ItemListBuilder4 builder) {
        return new ItemList4(builder);
    }
}
