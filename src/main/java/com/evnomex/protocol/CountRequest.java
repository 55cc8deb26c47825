/*
 * Wire message carrying an optional header and an int count, each gated by a bit in bitField0.
 * a(output) first caches the size through b(), then writes the set fields by number and finishes
 * with what e_() writes. Instances come from CountRequestBuilder through newMessage, or from the
 * default instance, whose bits are all clear.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class CountRequest
    extends com.a.a.dc
    implements CountRequestOrBuilder {
  // Use CountRequest.newBuilder() to construct.
  private CountRequest(CountRequestBuilder builder) {
    super(builder);
  }
  /**
   * Used only by the static block; initFields then fills the fields.
   */
  private CountRequest(boolean noInit) {}

  private static final CountRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CountRequest(true);
    // bitField0 stays 0, so hasHeader and hasCount are false on the default instance.
    DEFAULT_INSTANCE.initFields();
  }

  public CountRequest getDefaultInstanceRef() {
    return DEFAULT_INSTANCE;
  }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    count = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    // No field is checked, so every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    // Fills the size cache before writing; its result is not used here.
    b();
    // Bits: 0x1 header, 0x2 count; a count of 0 is still written when 0x2 is set, since only the
    // bit is tested.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, count);
    }
    e_().a(output);
  }

  /**
   * -1 means not computed; the cached size is never cleared, so fields must not change after the
   * first b() call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
          .e(2, count);
      }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.countRequestAccessorTable;
  }

  protected CountRequestBuilder createBuilder(com.a.a.dg parent)
  {
      return new CountRequestBuilder(parent);
  }
  
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg builder)
  {
      return createBuilder(builder );
  }


  public static CountRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final com.a.a.cd getDescriptor()
  {
  	return TypeRegistry.countRequestDescriptor;
  }

  /**
   * Returns a builder with no parent; newBuilder(prototype) fills one from a message.
   */
  public static CountRequestBuilder newBuilder() { return CountRequestBuilder.create(); }
  public CountRequestBuilder newBuilderInstance() { return newBuilder(); }
  public static CountRequestBuilder newBuilder(CountRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public CountRequestBuilder toBuilderInstance() { return newBuilder(this); }


  int bitField0;
  CommandHeader header;
  public boolean hasHeader() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public CommandHeader getHeader() { return header; }

  /**
   * Defaults to 0 from initFields; hasCount tells an explicit 0 from an unset count.
   */
  int count;
  public boolean hasCount() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public int getCount() { return count; }

    /**
     * t() gives an empty builder, u() one holding these fields, v() the default instance.
     */
    @Override
    public com.google.protobuf.Message.Builder t()
    {
    	return this.newBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder u()
    {
    	return this.toBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message v()
    {
    	return this.getDefaultInstanceRef();
    }

    // The builder builds through the private constructor.
    static CountRequest newMessage(CountRequestBuilder builder) {
        return new CountRequest(builder);
    }
}
