/*
 * Small message holding an optional int code and int status, each marked by a bit in bitField0; it
 * is the element type that BatchReply.getItems casts to. Instances come from an ItemEntryBuilder
 * through newMessage. a(h) and b() visit the present fields 1 and 2, then e_() content, and b()
 * caches its sum.
 */
package com.evnomex.protocol;

import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

@SuppressWarnings("all")
public final class ItemEntry extends com.a.a.dc implements ItemEntryOrBuilder
{
  /**
   * Default instance, filled by initFields with code and status set to 0 and no presence bits set.
   */
  private static final ItemEntry defaultInstance = new ItemEntry(true);

  static {
    defaultInstance.initFields();
  }
  
  /**
   * 0x1 marks code and 0x2 marks status; a value of 0x2 with status 0 still writes field 2, since
   * the bit, not the value, decides.
   */
  int bitField0;
  int code;
  int status;
  
  private byte memoizedIsInitialized = -1;private int memoizedSerializedSize = -1;
  private ItemEntry(ItemEntryBuilder builder) {
    super(builder);
  }
  
  private ItemEntry(boolean noInit) {}
  
  public static ItemEntryBuilder builderFrom(ItemEntry prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public static ItemEntry getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor()
  {
    return AssetRegistry.itemEntryDescriptor;
  }
  
  public static ItemEntryBuilder newBuilder()
  {
    return ItemEntryBuilder.create();
  }
  
  private void initFields()
  {
    code = 0;
    status = 0;
  }
  
  protected ItemEntryBuilder newBuilderForParent(com.a.a.dg builderParent) {
    ItemEntryBuilder builder = new ItemEntryBuilder(builderParent);
    return builder;
  }
  

  @Override
  public void a(h output)
    throws IOException
  {
    // Fills the size cache ahead of writing; the returned total is discarded.
    b();
    if ((bitField0 & 0x1) == 1) {
      output.a(1, code);
    }
    if ((bitField0 & 0x2) == 2) {
      output.a(2, status);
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
    
    // No field is checked, so the cached answer is always 1 and the method returns true.
    memoizedIsInitialized = 1;
    return true;
  }
  

  @Override
  public int b()
  {
    // The total is cached from the first call on, and later field changes would not be seen.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    
    size = 0;
    if ((bitField0 & 0x1) == 1)
    {
      size += h.e(1, code);
    }
    if ((bitField0 & 0x2) == 2)
    {
      size += h.e(2, status);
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
    return AssetRegistry.itemEntryAccessorTable;
  }
  
  public ItemEntry getDefault() {
    return defaultInstance;
  }
  
  public boolean hasCode() {
    return (bitField0 & 0x1) == 1;
  }
  



  public int getCode()
  {
    return code;
  }
  
  public boolean hasStatus()
  {
    return (bitField0 & 0x2) == 2;
  }
  



  public int getStatus()
  {
    return status;
  }
  
  public ItemEntryBuilder createBuilder() {
    return newBuilder();
  }
  
  public ItemEntryBuilder toBuilder() {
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
    static ItemEntry newMessage(ItemEntryBuilder builder) {
        return new ItemEntry(builder);
    }
}
