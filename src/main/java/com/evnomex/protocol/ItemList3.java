/*
 * Message holding an optional int code, a raw list of items and an optional long timestamp;
 * getValue and getList return code and items under other names. Its descriptor and accessor table
 * come from TypeRegistry, not from AssetRegistry as in the sibling messages. a(h) and b() visit
 * code as field 1, each items element as field 2 and timestamp as field 3, then e_() content, and
 * b() caches its sum.
 */
package com.evnomex.protocol;

import com.a.a.dl;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.a.a.h;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public final class ItemList3 extends com.a.a.dc implements ChatOrBuilder
{
  /**
   * The static block fills it with code 0, an empty item list and timestamp 0, with no presence
   * bits set.
   */
  private static final ItemList3 defaultInstance = new ItemList3(true);

  static {
    defaultInstance.initFields();
  }
  
  /**
   * Only the scalars have bits: 0x1 for code and 0x2 for timestamp, even though timestamp is field
   * 3, so bitField0 = 2 writes the items and timestamp but not code.
   */
  int bitField0;
  int code;
  
  List items;
  
  long timestamp;
  
  private byte memoizedIsInitialized = -1;private int memoizedSerializedSize = -1;
  private ItemList3(ItemListBuilder3 builder)
  {
    super(builder);
  }
  
  private ItemList3(boolean noInit) {}
  
  public static ItemListBuilder3 builderFrom(ItemList3 prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public static ItemList3 getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor()
  {
    return TypeRegistry.itemList3Descriptor;
  }
  
  public static ItemListBuilder3 newBuilder()
  {
    return ItemListBuilder3.create();
  }
  
  private void initFields()
  {
    code = 0;
    // An empty list lets the items loops in a(h) and b() run zero times instead of meeting null.
    items = Collections.emptyList();
    timestamp = 0L;
  }
  
  protected ItemListBuilder3 newBuilderForParent(com.a.a.dg builderParent) {
    ItemListBuilder3 builder = new ItemListBuilder3(builderParent);
    return builder;
  }
  

  @Override
  public void a(h output)
    throws IOException
  {
    // Called to fill the size cache before writing; the total is unused here.
    b();
    if ((bitField0 & 0x1) == 1) {
      output.a(1, code);
    }
    
    // Items are written between fields 1 and 3, which keeps the field numbers in ascending order,
    // as in b().
    for (int i = 0; i < items.size(); i++) {
      output.b(2, (MessageLite)items.get(i));
    }
    
    if ((bitField0 & 0x2) == 2) {
      output.b(3, timestamp);
    }
    
    e_().a(output);
  }
  

  @Override
  public final boolean a()
  {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    
    memoizedIsInitialized = 1;
    // No checks run, so this is always true.
    return true;
  }
  

  @Override
  public int b()
  {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    
    size = 0;
    if ((bitField0 & 0x1) == 1)
    {
      size += h.e(1, code);
    }
    
    for (int i = 0; i < items.size(); i++)
    {
      size += h.e(2, (MessageLite)items.get(i));
    }
    
    if ((bitField0 & 0x2) == 2)
    {
      size += h.e(3, timestamp);
    }
    
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected Message.Builder b(com.a.a.dg parent)
  {
    return newBuilderForParent(parent);
  }
  

  @Override
  protected dl b_()
  {
    return TypeRegistry.itemList3AccessorTable;
  }
  
  public ItemList3 getDefault() {
    return defaultInstance;
  }
  
  public boolean hasCode() {
    return (bitField0 & 0x1) == 1;
  }
  



  public int getCode()
  {
    return code;
  }
  
  public List getItemsList()
  {
    return items;
  }
  
  public boolean hasTimestamp()
  {
    return (bitField0 & 0x2) == 2;
  }
  



  public long getTimestamp()
  {
    return timestamp;
  }
  
  public ItemListBuilder3 createBuilder() {
    return newBuilder();
  }
  
  public ItemListBuilder3 toBuilder() {
    return builderFrom(this);
  }
  
  @Override
  public Message.Builder t() {
    return createBuilder();
  }
  
  @Override
  public Message.Builder u() {
    return toBuilder();
  }
  
  @Override
  public Message v() {
    return getDefault();
  }

    // The builder builds through the private constructor.
    static ItemList3 newMessage(ItemListBuilder3 builder) {
        return new ItemList3(builder);
    }

  /** The cost, under the name the union event screen reads. */
  public int getValue() {
    return getCode();
  }

  /** The resources bought, under the name the union event screen reads. */
  public java.util.List getList() {
    return getItemsList();
  }
}
