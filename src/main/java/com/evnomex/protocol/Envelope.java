/*
 * Message with four optional fields, each tracked by one bit of bitField0: a CommandHeader user, a
 * ResultCode result, a HeroInfo attachment and a ZoneInfo location. parseFrom reads a stream into
 * a new EnvelopeBuilder and builds from it, and toBuilder or builderFrom copy an instance back
 * into a builder. a(h) and b() visit fields 1 to 4 in order, the enum as its getWireCode() number,
 * then e_() content, and b() caches its sum.
 */
package com.evnomex.protocol;

import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("all")
public final class Envelope
  extends com.a.a.dc
  implements EnvelopeOrBuilder
{
  /**
   * Built without a builder; the static block gives it the CommandHeader, HeroInfo and ZoneInfo
   * default instances and ResultCode.OK as its starting values.
   */
  private static final Envelope defaultInstance = new Envelope(true);

  static {
    defaultInstance.initFields();
  }
  
  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 mark user, result, attachment and location; for example, 0x5 means
   * only user and attachment are written.
   */
  int bitField0;
  CommandHeader user;
  ResultCode result;
  HeroInfo attachment;
  ZoneInfo location;
  
  private byte memoizedIsInitialized = -1;private int memoizedSerializedSize = -1;
  private Envelope(EnvelopeBuilder builder) {
    super(builder);
  }
  
  private Envelope(boolean noInit) {}
  
  public static Envelope parseFrom(InputStream input) throws com.a.a.dw
  {
    // The stream goes through the builder's a method, and buildParsed turns the filled builder
    // into an Envelope.
    return ((EnvelopeBuilder)newBuilder().a(input)).buildParsed();
  }
  
  public static EnvelopeBuilder builderFrom(Envelope prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public static Envelope getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor()
  {
    return AssetRegistry.envelopeDescriptor;
  }
  
  public static EnvelopeBuilder newBuilder()
  {
    return EnvelopeBuilder.create();
  }
  
  private void initFields()
  {
    user = CommandHeader.getDefaultInstance();
    result = ResultCode.OK;
    attachment = HeroInfo.getDefaultInstance();
    location = ZoneInfo.getDefaultInstance();
  }
  
  protected EnvelopeBuilder newBuilderForParent(com.a.a.dg builderParent) {
    EnvelopeBuilder builder = new EnvelopeBuilder(builderParent);
    return builder;
  }
  

  @Override
  public void a(h output) throws IOException {
    // Run first so that the size cache is filled; the result is not used.
    b();
    if ((bitField0 & 0x1) == 1) {
      output.b(1, user);
    }
    if ((bitField0 & 0x2) == 2) {
      // The enum is written by its getWireCode() value, the same number that b() measures at field
      // 2.
      output.d(2, result.getWireCode());
    }
    if ((bitField0 & 0x4) == 4) {
      output.b(3, attachment);
    }
    if ((bitField0 & 0x8) == 8) {
      output.b(4, location);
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
    
    // Nothing is validated, so this always ends up true after the first call.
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
      size += h.e(1, user);
    }
    if ((bitField0 & 0x2) == 2)
    {
      size += h.h(2, result.getWireCode());
    }
    if ((bitField0 & 0x4) == 4)
    {
      size += h.e(3, attachment);
    }
    if ((bitField0 & 0x8) == 8)
    {
      size += h.e(4, location);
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
    return AssetRegistry.envelopeAccessorTable;
  }
  
  public Envelope getDefault() {
    return defaultInstance;
  }
  
  public boolean hasUser() {
    return (bitField0 & 0x1) == 1;
  }
  



  public CommandHeader getUser()
  {
    return user;
  }
  
  public boolean hasResult()
  {
    return (bitField0 & 0x2) == 2;
  }
  



  public ResultCode getResult()
  {
    return result;
  }
  
  public boolean hasAttachment()
  {
    return (bitField0 & 0x4) == 4;
  }
  



  public HeroInfo getAttachment()
  {
    return attachment;
  }
  
  public boolean hasLocation()
  {
    return (bitField0 & 0x8) == 8;
  }
  



  public ZoneInfo getLocation()
  {
    return location;
  }
  
  public EnvelopeBuilder createBuilder() {
    return newBuilder();
  }
  
  public EnvelopeBuilder toBuilder() {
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
    static Envelope newMessage(EnvelopeBuilder builder) {
        return new Envelope(builder);
    }
}
