package com.evnomex.protocol;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message with an optional code, a repeated items list and an optional timestamp; bit 0x1 tracks
 * code and bit 0x2 tracks timestamp.
 */
@SuppressWarnings("all")
public final class ItemList3 extends com.google.protobuf.GeneratedMessage implements ChatOrBuilder
{
  private static final ItemList3 defaultInstance = new ItemList3(true);

  static {
    defaultInstance.initFields();
  }
  
  /**
   * Bit 0x2 belongs to timestamp, the third field, because the repeated items field needs no bit.
   */
  int bitField0;
  int code;
  
  List items;
  
  /**
   * 64-bit field; its default is 0L, set in initFields.
   */
  long timestamp;
  
  private byte memoizedIsInitialized = -1;private int memoizedSerializedSize = -1;
   ItemList3(ItemListBuilder3 builder)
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
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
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
    // An empty immutable list stands for no items, so loops over items never meet null.
    items = Collections.emptyList();
    timestamp = 0L;
  }
  
  protected ItemListBuilder3 newBuilderForParent(com.google.protobuf.GeneratedMessage.BuilderParent builderParent) {
    ItemListBuilder3 builder = new ItemListBuilder3(builderParent);
    return builder;
  }
  

  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache before any output is written.
    getSerializedSize();
    if ((bitField0 & 0x1) == 1) {
      output.writeInt32(1, code);
    }
    
    // Items are written between fields 1 and 3, so the output follows field-number order.
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(2, (MessageLite)items.get(i));
    }
    
    // Written only when bit 0x2 is set; a timestamp of 0 that was explicitly set is still sent.
    if ((bitField0 & 0x2) == 2) {
      output.writeInt64(3, timestamp);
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
    
    // Must mirror a(h) exactly: code, then each item, then timestamp.
    size = 0;
    if ((bitField0 & 0x1) == 1)
    {
      size += CodedOutputStream.computeInt32Size(1, code);
    }
    
    for (int i = 0; i < items.size(); i++)
    {
      size += CodedOutputStream.computeMessageSize(2, (MessageLite)items.get(i));
    }
    
    if ((bitField0 & 0x2) == 2)
    {
      // The cached total is an int; only the sum of field sizes is stored, not the timestamp
      // itself.
      size += CodedOutputStream.computeInt64Size(3, timestamp);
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
  
  /**
   * Returns the field itself, not a copy.
   */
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
  public Message.Builder newBuilderForType() {
    return createBuilder();
  }
  
  
  @Override
  public Message getDefaultInstanceForType() {
    return getDefault();
  }
}
