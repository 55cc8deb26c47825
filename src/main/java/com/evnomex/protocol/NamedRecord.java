/*
 * Message holding an optional CommandHeader userInfo and two optional text fields, name and
 * description, each tracked by a bit of bitField0. Each text field is stored as either a String or
 * an f and converted on demand: getName and getDescription turn an f into a String, while
 * nameAsBytes and descriptionAsBytes turn a String into an f for a(h) and b(). Each conversion is
 * written back into the field, so repeat calls skip it. b() caches its total after the first call.
 */
package com.evnomex.protocol;

import com.a.a.dl;
import com.a.a.dt;
import com.google.protobuf.Message;
import com.a.a.f;
import com.a.a.h;
import java.io.IOException;

@SuppressWarnings("all")
public final class NamedRecord extends com.a.a.dc implements NamedRecordOrBuilder
{
  /**
   * The static block gives userInfo the CommandHeader default instance and both text fields an
   * empty String, with no presence bits set.
   */
  private static final NamedRecord defaultInstance = new NamedRecord(true);

  static {
    defaultInstance.initFields();
  }
  
  /**
   * 0x1 marks userInfo, 0x2 name and 0x4 description; for example, 0x6 writes fields 2 and 3 but
   * not field 1.
   */
  int bitField0;
  CommandHeader userInfo;
  /**
   * Holds a String or an f; the getters and the AsBytes helpers switch it between the two forms.
   */
  Object name;
  Object description;
  
  private byte memoizedIsInitialized = -1;private int memoizedSerializedSize = -1;
  private NamedRecord(NamedRecordBuilder builder) {
    super(builder);
  }
  
  private NamedRecord(boolean noInit) {}
  
  public static NamedRecordBuilder builderFrom(NamedRecord prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public static NamedRecord getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor()
  {
    return AssetRegistry.namedRecordDescriptor;
  }
  
  public static NamedRecordBuilder newBuilder()
  {
    return NamedRecordBuilder.create();
  }
  
  private f nameAsBytes()
  {
    Object ref = name;
    f bs;
    if ((ref instanceof String)) {
      bs = f.a((String)ref);
      // Stores the f back, so later writes and size counts reuse it instead of converting the
      // String again.
      name = bs;
    } else {
      bs = (f)ref;
    }
    return bs;
  }
  
  private f descriptionAsBytes()
  {
    Object ref = description;
    f bs;
    if ((ref instanceof String)) {
      bs = f.a((String)ref);
      description = bs;
    } else {
      bs = (f)ref;
    }
    return bs;
  }
  
  private void initFields()
  {
    userInfo = CommandHeader.getDefaultInstance();
    name = "";
    description = "";
  }
  
  protected NamedRecordBuilder newBuilderForParent(com.a.a.dg builderParent) {
    NamedRecordBuilder builder = new NamedRecordBuilder(builderParent);
    return builder;
  }
  

  @Override
  public void a(h output)
    throws IOException
  {
    // Fills the size cache before writing; this also stores present text fields in f form when the
    // size was not yet computed.
    b();
    if ((bitField0 & 0x1) == 1) {
      output.b(1, userInfo);
    }
    if ((bitField0 & 0x2) == 2) {
      output.a(2, nameAsBytes());
    }
    if ((bitField0 & 0x4) == 4) {
      output.a(3, descriptionAsBytes());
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
      size += h.e(1, userInfo);
    }
    if ((bitField0 & 0x2) == 2)
    {
      size += h.c(2, nameAsBytes());
    }
    if ((bitField0 & 0x4) == 4)
    {
      size += h.c(3, descriptionAsBytes());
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
    return AssetRegistry.namedRecordAccessorTable;
  }
  
  public NamedRecord getDefault() {
    return defaultInstance;
  }
  
  public boolean hasUserInfo() {
    return (bitField0 & 0x1) == 1;
  }
  



  public CommandHeader getUserInfo()
  {
    return userInfo;
  }
  
  public boolean hasName()
  {
    return (bitField0 & 0x2) == 2;
  }
  


  public String getName()
  {
    Object ref = name;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    f bs = (f)ref;
    String s = bs.b();
    // The String is kept only when dt.a(bs) returns true; otherwise the f stays and each call
    // converts again.
    if (dt.a(bs)) {
      name = s;
    }
    return s;
  }
  
  public boolean hasDescription()
  {
    return (bitField0 & 0x4) == 4;
  }
  



  public String getDescription()
  {
    Object ref = description;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    f bs = (f)ref;
    String s = bs.b();
    // Same rule as getName: the String replaces the f only when dt.a(bs) is true.
    if (dt.a(bs)) {
      description = s;
    }
    return s;
  }
  
  public NamedRecordBuilder createBuilder() {
    return newBuilder();
  }
  
  public NamedRecordBuilder toBuilder() {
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
    static NamedRecord newMessage(NamedRecordBuilder builder) {
        return new NamedRecord(builder);
    }
}
