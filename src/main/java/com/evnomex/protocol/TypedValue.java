/*
 * Message holding an optional ResourceType type, double amount, int count and long total, each
 * flagged in bitField0. A TypedValueBuilder produces instances through newMessage, and toBuilder
 * and builderFrom copy an instance back into a builder. a(h) and b() visit fields 1 to 4 in order,
 * the enum by its getNumber() value, then e_() content, and b() caches its sum.
 */
package com.evnomex.protocol;

import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

@SuppressWarnings("all")
public final class TypedValue extends com.a.a.dc implements TypedValueOrBuilder
{
  /**
   * The static block sets type to ResourceType.RT_UNKNOWN and the numbers to zero; no presence
   * bits are set, so a(h) on it writes only e_() content.
   */
  private static final TypedValue defaultInstance = new TypedValue(true);

  static {
    defaultInstance.initFields();
  }
  
  /**
   * 0x1 marks type, 0x2 amount, 0x4 count and 0x8 total; with bitField0 = 0x9 only type and total
   * are written.
   */
  int bitField0;
  ResourceType type;
  double amount;
  int count;
  long total;
  
  private byte memoizedIsInitialized = -1;private int memoizedSerializedSize = -1;
  private TypedValue(TypedValueBuilder builder) {
    super(builder);
  }
  
  private TypedValue(boolean noInit) {}
  
  public static TypedValueBuilder builderFrom(TypedValue prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public static TypedValue getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor()
  {
    return AssetRegistry.typedValueDescriptor;
  }
  
  public static TypedValueBuilder newBuilder()
  {
    return TypedValueBuilder.create();
  }
  
  private void initFields()
  {
    type = ResourceType.RT_UNKNOWN;
    amount = 0.0D;
    count = 0;
    total = 0L;
  }
  
  protected TypedValueBuilder newBuilderForParent(com.a.a.dg builderParent) {
    TypedValueBuilder builder = new TypedValueBuilder(builderParent);
    return builder;
  }
  

  @Override
  public void a(h output)
    throws IOException
  {
    // Called first to fill the size cache; its return value is ignored.
    b();
    if ((bitField0 & 0x1) == 1) {
      // The enum goes out as its getNumber() value, the same number that b() measures at field 1.
      output.d(1, type.getNumber());
    }
    if ((bitField0 & 0x2) == 2) {
      output.a(2, amount);
    }
    if ((bitField0 & 0x4) == 4) {
      output.a(3, count);
    }
    if ((bitField0 & 0x8) == 8) {
      output.b(4, total);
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
    
    // No fields are checked, so the cached result is always 1.
    memoizedIsInitialized = 1;
    return true;
  }
  

  @Override
  public int b()
  {
    // Returned as it is once computed, so field changes after that are not counted.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    
    size = 0;
    if ((bitField0 & 0x1) == 1)
    {
      size += h.h(1, type.getNumber());
    }
    if ((bitField0 & 0x2) == 2)
    {
      size += h.b(2, amount);
    }
    if ((bitField0 & 0x4) == 4)
    {
      size += h.e(3, count);
    }
    if ((bitField0 & 0x8) == 8)
    {
      size += h.e(4, total);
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
    return AssetRegistry.typedValueAccessorTable;
  }
  
  public TypedValue getDefault() {
    return defaultInstance;
  }
  
  public boolean hasType() {
    return (bitField0 & 0x1) == 1;
  }
  



  public ResourceType getType()
  {
    return type;
  }
  
  public boolean hasAmount()
  {
    return (bitField0 & 0x2) == 2;
  }
  



  public double getAmount()
  {
    return amount;
  }
  
  public boolean hasCount()
  {
    return (bitField0 & 0x4) == 4;
  }
  



  public int getCount()
  {
    return count;
  }
  
  public boolean hasTotal()
  {
    return (bitField0 & 0x8) == 8;
  }
  



  public long getTotal()
  {
    return total;
  }
  
  public TypedValueBuilder createBuilder() {
    return newBuilder();
  }
  
  public TypedValueBuilder toBuilder() {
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
    static TypedValue newMessage(TypedValueBuilder builder) {
        return new TypedValue(builder);
    }
}
