/*
 * Holds a message with an optional CommandHeader and three optional long values, each tracked by a
 * bit in bitField0. No field is required, so a() always succeeds. Serialization calls b() to cache
 * the total, then a(output) writes each set field in field order, followed by e_()'s contents. The
 * static default instance has every bit clear, a default header and all longs at 0. Builders come
 * from ResourceStockBuilder, including copies made from a prototype.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class ResourceStock extends com.a.a.dc implements ResourceStockOrBuilder
{
  private static final ResourceStock defaultInstance;

  public static ResourceStock getDefaultInstance()
  {
    return defaultInstance;
  }

  private ResourceStock(ResourceStockBuilder builder)
  {
    super(builder);
  }

  private ResourceStock(boolean noInit)
  {
  }

  static
  {
    defaultInstance = new ResourceStock(true);
    defaultInstance.initFields();
  }

  public static final com.a.a.cd getDescriptor()
  {
    return AssetRegistry.resourceStockDescriptor;
  }

  @Override
  protected com.a.a.dl b_()
  {
    return AssetRegistry.resourceStockAccessorTable;
  }

  /**
   * Presence bits are 0x1 header, 0x2 createdAt, 0x4 updatedAt and 0x8 expiresAt. A value of 0xE
   * means all three longs are set but not the header.
   */
  int bitField0;
  CommandHeader header;

  public boolean hasHeader()
  {
    return (0x1 & this.bitField0) == 1;
  }

  public CommandHeader getHeader()
  {
    return this.header;
  }

  long createdAt;

  public boolean hasCreatedAt()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public long getCreatedAt()
  {
    return this.createdAt;
  }

  long updatedAt;

  public boolean hasUpdatedAt()
  {
    return (0x4 & this.bitField0) == 4;
  }

  public long getUpdatedAt()
  {
    return this.updatedAt;
  }

  long expiresAt;

  public boolean hasExpiresAt()
  {
    return (0x8 & this.bitField0) == 8;
  }

  public long getExpiresAt()
  {
    return this.expiresAt;
  }

  /**
   * Sets the three longs to 0, so the getters return 0 both for an unset field and for a field
   * explicitly set to 0; only has* tells these apart.
   */
  private void initFields()
  {
    this.header = CommandHeader.getDefaultInstance();
    this.createdAt = 0L;
    this.updatedAt = 0L;
    this.expiresAt = 0L;
  }

  /**
   * Holds -1 before the first a() call and 1 after it; nothing stores 0 here.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean a()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
      return b == 1;
    this.memoizedIsInitialized = ((byte)1);
    return true;
  }

  /**
   * Calls b() first so the total is cached, then writes each set field under field numbers 1 to 4.
   */
  @Override
  public void a(com.a.a.h output)
    throws IOException
  {
    b();
    if ((0x1 & this.bitField0) == 1)
      output.b(1, this.header);
    if ((0x2 & this.bitField0) == 2)
      output.b(2, this.createdAt);
    if ((0x4 & this.bitField0) == 4)
      output.b(3, this.updatedAt);
    if ((0x8 & this.bitField0) == 8)
      output.b(4, this.expiresAt);
    e_().a(output);
  }

  /**
   * Holds -1 until computed; later b() calls return the stored value even if fields change
   * afterward.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    i = 0;
    if ((0x1 & this.bitField0) == 1)
      i += com.a.a.h.e(1, this.header);
    if ((0x2 & this.bitField0) == 2)
      i += com.a.a.h.e(2, this.createdAt);
    if ((0x4 & this.bitField0) == 4)
      i += com.a.a.h.e(3, this.updatedAt);
    if ((0x8 & this.bitField0) == 8)
      i += com.a.a.h.e(4, this.expiresAt);
    // Adds e_()'s part so the total covers what a(output) writes last.
    i += e_().b();
    this.memoizedSerializedSize = i;
    return i;
  }

  public static ResourceStockBuilder newBuilder()
  {
    return ResourceStockBuilder.create();
  }

  public ResourceStockBuilder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Merges the prototype into a fresh builder; toBuilder calls this with the current instance.
   */
  public static ResourceStockBuilder newBuilder(ResourceStock prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public ResourceStockBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected ResourceStockBuilder createBuilderWithParent(com.a.a.dg parent)
  {
    ResourceStockBuilder builder = new ResourceStockBuilder(parent);
    return builder;
  }

  /**
   * Gives the superclass a ResourceStockBuilder tied to a dg parent.
   */
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
  {
    return createBuilderWithParent(parent);
  }

  public ResourceStock defaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * t, u and v return the typed builder, a copy builder and the default instance under the Message
   * types.
   */
  @Override
  public com.google.protobuf.Message.Builder t()
  {
    return newBuilderForType();
  }

  @Override
  public com.google.protobuf.Message.Builder u()
  {
    return toBuilder();
  }

  @Override
  public com.google.protobuf.Message v()
  {
    return defaultInstanceForType();
  }

    // The builder builds through the private constructor.
    static ResourceStock newMessage(ResourceStockBuilder builder) {
        return new ResourceStock(builder);
    }
}
