package com.evnomex.protocol;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Immutable message with optional code and status; bits 0x1 and 0x2 in bitField0 record whether
 * each one is set.
 */
@SuppressWarnings("all")
public final class ItemEntry extends com.google.protobuf.GeneratedMessage implements ItemEntryOrBuilder
{
  /**
   * Its fields come only from initFields, so both getters return 0 and both has methods return
   * false.
   */
  private static final ItemEntry defaultInstance = new ItemEntry(true);

  static {
    defaultInstance.initFields();
  }
  
  int bitField0;
  int code;
  int status;
  
  /**
   * Both caches use -1 to mean not computed and rely on the message not changing after it is
   * built.
   */
  private byte memoizedIsInitialized = -1;private int memoizedSerializedSize = -1;
   ItemEntry(ItemEntryBuilder builder) {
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
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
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
  
  protected ItemEntryBuilder newBuilderForParent(com.google.protobuf.GeneratedMessage.BuilderParent builderParent) {
    ItemEntryBuilder builder = new ItemEntryBuilder(builderParent);
    return builder;
  }
  

  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // The size is computed first so the cache is filled before writing.
    getSerializedSize();
    // An explicitly set zero is still written because the check reads the presence bit rather than
    // the value.
    if ((bitField0 & 0x1) == 1) {
      output.writeInt32(1, code);
    }
    if ((bitField0 & 0x2) == 2) {
      output.writeInt32(2, status);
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
    
    // No field is required, so the first check caches true.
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
    
    // Has to follow the same conditions as a(h), or the size will not match the bytes actually
    // written.
    size = 0;
    if ((bitField0 & 0x1) == 1)
    {
      size += CodedOutputStream.computeInt32Size(1, code);
    }
    if ((bitField0 & 0x2) == 2)
    {
      size += CodedOutputStream.computeInt32Size(2, status);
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
  public Message.Builder newBuilderForType() {
    return createBuilder();
  }
  
  
  @Override
  public Message getDefaultInstanceForType() {
    return getDefault();
  }
}
