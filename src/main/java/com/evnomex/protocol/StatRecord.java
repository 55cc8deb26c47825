/*
 * Message holding an optional long startTime, int width, int height and boolean visible, each
 * marked by one bit of bitField0. Its builder type is PointBuilder, which creates instances
 * through newMessage and is returned by newBuilder, builderFrom and toBuilder. a(h) and b() visit
 * the present fields as numbers 1 to 4 in order, then e_() content, and b() caches its sum.
 */
package com.evnomex.protocol;

import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

@SuppressWarnings("all")
public final class StatRecord extends com.a.a.dc implements StatRecordOrBuilder
{
  /**
   * Filled by the static block with startTime, width and height at zero and visible false; no
   * presence bits are set.
   */
  private static final StatRecord defaultInstance = new StatRecord(true);

  static {
    defaultInstance.initFields();
  }
  
  /**
   * Bits 0x1 to 0x8 map to startTime, width, height and visible, so bitField0 = 0xC writes only
   * height and visible.
   */
  int bitField0;
  long startTime;
  int width;
  int height;
  boolean visible;
  
  private byte memoizedIsInitialized = -1;private int memoizedSerializedSize = -1;
  private StatRecord(PointBuilder builder)
  {
    super(builder);
  }
  
  private StatRecord(boolean noInit) {}
  
  public static PointBuilder builderFrom(StatRecord prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public static StatRecord getDefaultInstance() {
    return defaultInstance;
  }
  
  public static PointBuilder newBuilder()
  {
    return PointBuilder.create();
  }
  
  public static final com.a.a.cd getDescriptor()
  {
    return AssetRegistry.statRecordDescriptor;
  }
  
  private void initFields()
  {
    startTime = 0L;
    width = 0;
    height = 0;
    visible = false;
  }
  
  protected PointBuilder newBuilderForParent(com.a.a.dg builderParent) {
    PointBuilder builder = new PointBuilder(builderParent);
    return builder;
  }
  

  @Override
  public void a(h output)
    throws IOException
  {
    // Run so that the size cache is filled before any field is written; its result is dropped.
    b();
    if ((bitField0 & 0x1) == 1) {
      output.b(1, startTime);
    }
    if ((bitField0 & 0x2) == 2) {
      output.a(2, width);
    }
    if ((bitField0 & 0x4) == 4) {
      output.a(3, height);
    }
    if ((bitField0 & 0x8) == 8) {
      // A false visible is still written when bit 0x8 is set, since the bit, not the value,
      // decides.
      output.a(4, visible);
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
    
    // Nothing is validated, so the first call caches 1 and the answer stays true.
    memoizedIsInitialized = 1;
    return true;
  }
  

  @Override
  public int b()
  {
    // After the first call the stored total is returned unchanged, even if fields were altered
    // later.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    
    size = 0;
    if ((bitField0 & 0x1) == 1)
    {
      size += h.e(1, startTime);
    }
    if ((bitField0 & 0x2) == 2)
    {
      size += h.e(2, width);
    }
    if ((bitField0 & 0x4) == 4)
    {
      size += h.e(3, height);
    }
    if ((bitField0 & 0x8) == 8)
    {
      size += h.b(4, visible);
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
    return AssetRegistry.statRecordAccessorTable;
  }
  
  public StatRecord getDefault() {
    return defaultInstance;
  }
  
  public boolean hasStartTime() {
    return (bitField0 & 0x1) == 1;
  }
  



  public long getStartTime()
  {
    return startTime;
  }
  
  public boolean hasWidth()
  {
    return (bitField0 & 0x2) == 2;
  }
  



  public int getWidth()
  {
    return width;
  }
  
  public boolean hasHeight()
  {
    return (bitField0 & 0x4) == 4;
  }
  



  public int getHeight()
  {
    return height;
  }
  
  public boolean hasVisible()
  {
    return (bitField0 & 0x8) == 8;
  }
  



  public boolean isVisible()
  {
    return visible;
  }
  
  public PointBuilder createBuilder() {
    return newBuilder();
  }
  
  public PointBuilder toBuilder() {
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
    static StatRecord newMessage(PointBuilder builder) {
        return new StatRecord(builder);
    }
}
