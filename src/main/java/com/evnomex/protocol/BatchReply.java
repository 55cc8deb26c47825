/*
 * Message that carries an optional int code and status, each marked present by a bit in bitField0,
 * and two raw lists read back as ItemEntry and Resource elements. Instances come from a
 * BatchReplyBuilder through newMessage or from parseFrom, while the shared default is built
 * without a builder and filled by initFields. a(h) writes the present scalars as fields 1 and 2,
 * each items entry as field 3 and each extras entry as field 4, then e_() content, in the same
 * order that b() sums them.
 */
package com.evnomex.protocol;

import com.a.a.dl;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.a.a.h;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public final class BatchReply
  extends com.a.a.dc
  implements BatchReplyOrBuilder
{
  /**
   * The no-builder constructor leaves the fields at Java defaults until the static block runs
   * initFields; getDefaultInstance, getDefault and v() all return this one object.
   */
  private static final BatchReply defaultInstance = new BatchReply(true);

  static {
    defaultInstance.initFields();
  }

  /**
   * Bit 0x1 marks code and 0x2 marks status, so a value of 3 writes both and 1 writes only code;
   * the lists have no bit and are written element by element whenever non-empty.
   */
  int bitField0;
  int code;
  int status;
  
  List items;
  
  List extras;
  
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private BatchReply(BatchReplyBuilder builder)
  {
    super(builder);
  }
  
  private BatchReply(boolean noInit) {}
  
  public static BatchReply parseFrom(InputStream input) throws com.a.a.dw
  {
    return ((BatchReplyBuilder)newBuilder().a(input)).buildParsed();
  }
  
  public static BatchReplyBuilder builderFrom(BatchReply prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public static BatchReply getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor()
  {
    return AssetRegistry.batchReplyDescriptor;
  }
  
  public static BatchReplyBuilder newBuilder()
  {
    return BatchReplyBuilder.create();
  }
  
  private void initFields()
  {
    code = 0;
    status = 0;
    items = Collections.emptyList();
    extras = Collections.emptyList();
  }
  
  protected BatchReplyBuilder newBuilderForParent(com.a.a.dg builderParent) {
    BatchReplyBuilder builder = new BatchReplyBuilder(builderParent);
    return builder;
  }
  

  /**
   * The list is raw, so a non-ItemEntry element fails this cast with ClassCastException, and an
   * index outside 0 to getItemsCount()-1 throws IndexOutOfBoundsException.
   */
  public ItemEntry getItems(int index)
  {
    return (ItemEntry)items.get(index);
  }
  
  @Override
  public void a(h output) throws IOException {
    // Called only so that memoizedSerializedSize is filled before writing; its return value is
    // dropped.
    b();
    if ((bitField0 & 0x1) == 1) {
      output.a(1, code);
    }
    if ((bitField0 & 0x2) == 2) {
      output.a(2, status);
    }
    for (int i = 0; i < items.size(); i++) {
      output.b(3, (MessageLite)items.get(i));
    }
    
    for (int i = 0; i < extras.size(); i++) {
      output.b(4, (MessageLite)extras.get(i));
    }
    
    e_().a(output);
  }
  

  @Override
  public final boolean a()
  {
    // No fields are checked, so the first call caches 1 and every call returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    
    memoizedIsInitialized = 1;
    return true;
  }
  

  @Override
  public int b()
  {
    // The cached total is never reset, so it holds only while the fields stay as they were at the
    // first call.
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
    
    for (int i = 0; i < items.size(); i++)
    {
      size += h.e(3, (MessageLite)items.get(i));
    }
    
    for (int i = 0; i < extras.size(); i++)
    {
      size += h.e(4, (MessageLite)extras.get(i));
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
  

  public Resource getExtras(int index)
  {
    return (Resource)extras.get(index);
  }
  
  @Override
  protected dl b_()
  {
    return AssetRegistry.batchReplyAccessorTable;
  }
  
  public BatchReply getDefault() {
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
  
  public int getItemsCount() {
    return items.size();
  }
  

  public List getExtrasList()
  {
    return extras;
  }
  
  public int getExtrasCount()
  {
    return extras.size();
  }
  
  public BatchReplyBuilder createBuilder() {
    return newBuilder();
  }
  
  public BatchReplyBuilder toBuilder() {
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
    static BatchReply newMessage(BatchReplyBuilder builder) {
        return new BatchReply(builder);
    }
}
