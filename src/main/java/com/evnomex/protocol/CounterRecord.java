package com.evnomex.protocol;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Message with an optional owner header and an optional 64-bit count; bits 0x1 and 0x2 in
 * bitField0 record which are set.
 */
@SuppressWarnings("all")
public final class CounterRecord extends com.google.protobuf.GeneratedMessage implements CounterRecordOrBuilder
{
  /**
   * Built without a builder, so owner is the default CommandHeader and count is 0L.
   */
  private static final CounterRecord defaultInstance = new CounterRecord(true);

  static {
    defaultInstance.initFields();
  }
  
  int bitField0;
  CommandHeader owner;
  long count;
  
  /**
   * Both caches use -1 as unset and are valid only because the instance does not change after it
   * is built.
   */
  private byte memoizedIsInitialized = -1;private int memoizedSerializedSize = -1;
   CounterRecord(CounterRecordBuilder builder)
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
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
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
  
  protected CounterRecordBuilder newBuilderForParent(com.google.protobuf.GeneratedMessage.BuilderParent builderParent) {
    CounterRecordBuilder builder = new CounterRecordBuilder(builderParent);
    return builder;
  }
  

  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache before writing.
    getSerializedSize();
    if ((bitField0 & 0x1) == 1) {
      output.writeMessage(1, owner);
    }
    if ((bitField0 & 0x2) == 2) {
      // Field 2 goes out through the long overload; an explicitly set zero is still written
      // because the test reads the bit.
      output.writeInt64(2, count);
    }
    
    // Unknown fields from parsing are written after the known ones.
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
    
    // Must follow the same conditions as a(h), or the computed size will not match the written
    // bytes.
    size = 0;
    if ((bitField0 & 0x1) == 1)
    {
      size += CodedOutputStream.computeMessageSize(1, owner);
    }
    if ((bitField0 & 0x2) == 2)
    {
      size += CodedOutputStream.computeInt64Size(2, count);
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
  public Message.Builder newBuilderForType() {
    return createBuilder();
  }
  
  
  @Override
  public Message getDefaultInstanceForType() {
    return getDefault();
  }
}
