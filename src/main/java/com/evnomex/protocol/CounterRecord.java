/*
 * Message pairing an optional CommandHeader owner with an optional long count, each flagged in
 * bitField0. A CounterRecordBuilder produces instances through newMessage, and toBuilder or
 * builderFrom copy an instance back into a builder. a(h) and b() visit the present fields in
 * order, field 1 then field 2, followed by e_() content, and b() caches its sum for later calls.
 */
package com.evnomex.protocol;

import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

@SuppressWarnings("all")
public final class CounterRecord extends com.a.a.dc implements CounterRecordOrBuilder
{
  /**
   * Filled only by initFields in the static block, so owner starts as CommandHeader's default
   * instance rather than null.
   */
  private static final CounterRecord defaultInstance = new CounterRecord(true);

  static {
    defaultInstance.initFields();
  }
  
  /**
   * Bit 0x1 marks owner and 0x2 marks count; with only 0x2 set, a(h) writes count as field 2 and
   * skips owner.
   */
  int bitField0;
  CommandHeader owner;
  long count;
  
  private byte memoizedIsInitialized = -1;private int memoizedSerializedSize = -1;
  private CounterRecord(CounterRecordBuilder builder)
  {
    super(builder);
  }
  
  private CounterRecord(boolean noInit) {}
  
  public static CounterRecordBuilder builderFrom(CounterRecord prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public static CounterRecord getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor()
  {
    return AssetRegistry.counterRecordDescriptor;
  }
  
  public static CounterRecordBuilder newBuilder()
  {
    return CounterRecordBuilder.create();
  }
  
  private void initFields()
  {
    owner = CommandHeader.getDefaultInstance();
    count = 0L;
  }
  
  protected CounterRecordBuilder newBuilderForParent(com.a.a.dg builderParent) {
    CounterRecordBuilder builder = new CounterRecordBuilder(builderParent);
    return builder;
  }
  

  @Override
  public void a(h output)
    throws IOException
  {
    // Fills the size cache before writing; the returned value is unused.
    b();
    if ((bitField0 & 0x1) == 1) {
      output.b(1, owner);
    }
    if ((bitField0 & 0x2) == 2) {
      output.b(2, count);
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
    
    // With no fields to check, the first call stores 1 and all calls return true.
    memoizedIsInitialized = 1;
    return true;
  }
  

  @Override
  public int b()
  {
    // -1 means not yet computed; after that the stored total is returned without rechecking the
    // fields.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    
    size = 0;
    if ((bitField0 & 0x1) == 1)
    {
      size += h.e(1, owner);
    }
    if ((bitField0 & 0x2) == 2)
    {
      size += h.e(2, count);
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
    return AssetRegistry.counterRecordAccessorTable;
  }
  
  public CounterRecord getDefault() {
    return defaultInstance;
  }
  
  public boolean hasOwner() {
    return (bitField0 & 0x1) == 1;
  }
  



  public CommandHeader getOwner()
  {
    return owner;
  }
  
  public boolean hasCount()
  {
    return (bitField0 & 0x2) == 2;
  }
  



  public long getCount()
  {
    return count;
  }
  
  public CounterRecordBuilder createBuilder() {
    return newBuilder();
  }
  
  public CounterRecordBuilder toBuilder() {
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
    static CounterRecord newMessage(CounterRecordBuilder builder) {
        return new CounterRecord(builder);
    }
}
