package com.evnomex.protocol;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Message with a resource type, a double amount, an int count and a long total; bits 0x1 to 0x8 of
 * bitField0 mark each one as set.
 */
@SuppressWarnings("all")
public final class TypedValue extends com.google.protobuf.GeneratedMessage implements TypedValueOrBuilder
{
  /**
   * Its fields come only from initFields, so type reads as ResourceType.RT_UNKNOWN.
   */
  private static final TypedValue defaultInstance = new TypedValue(true);

  static {
    defaultInstance.initFields();
  }
  
  int bitField0;
  ResourceType type;
  double amount;
  int count;
  long total;
  
  private byte memoizedIsInitialized = -1;private int memoizedSerializedSize = -1;
   TypedValue(TypedValueBuilder builder) {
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
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
  {
    return AssetRegistry.typedValueDescriptor;
  }
  
  public static TypedValueBuilder newBuilder()
  {
    return TypedValueBuilder.create();
  }
  
  private void initFields()
  {
    // RT_UNKNOWN is also what an unset type reads as, so only hasType() can tell a missing type
    // from an explicit RT_UNKNOWN.
    type = ResourceType.RT_UNKNOWN;
    amount = 0.0D;
    count = 0;
    total = 0L;
  }
  
  protected TypedValueBuilder newBuilderForParent(com.google.protobuf.GeneratedMessage.BuilderParent builderParent) {
    TypedValueBuilder builder = new TypedValueBuilder(builderParent);
    return builder;
  }
  

  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache before writing.
    getSerializedSize();
    if ((bitField0 & 0x1) == 1) {
      // The enum goes on the wire as its getNumber() value.
      output.writeEnum(1, type.getNumber());
    }
    if ((bitField0 & 0x2) == 2) {
      // The double goes through its own overload; an explicitly set 0.0 is still written because
      // the test reads the bit.
      output.writeDouble(2, amount);
    }
    if ((bitField0 & 0x4) == 4) {
      output.writeInt32(3, count);
    }
    if ((bitField0 & 0x8) == 8) {
      output.writeInt64(4, total);
    }
    
    getUnknownFields().writeTo(output);
  }
  

  @Override
  public final boolean isInitialized()
  {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    
    memoizedIsInitialized = 1;
    return true;
  }
  

  @Override
  public int getSerializedSize()
  {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    
    // Must follow a(h) field by field so the cached size matches the written bytes.
    size = 0;
    if ((bitField0 & 0x1) == 1)
    {
      // The size must use the same getNumber() value that a(h) writes for field 1.
      size += CodedOutputStream.computeEnumSize(1, type.getNumber());
    }
    if ((bitField0 & 0x2) == 2)
    {
      // The double is sized through its own overload to match how a(h) writes it.
      size += CodedOutputStream.computeDoubleSize(2, amount);
    }
    if ((bitField0 & 0x4) == 4)
    {
      size += CodedOutputStream.computeInt32Size(3, count);
    }
    if ((bitField0 & 0x8) == 8)
    {
      size += CodedOutputStream.computeInt64Size(4, total);
    }
    
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent)
  {
    return newBuilderForParent(parent);
  }
  

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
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
  public Message.Builder newBuilderForType() {
    return createBuilder();
  }
  
  
  @Override
  public Message getDefaultInstanceForType() {
    return getDefault();
  }
}
