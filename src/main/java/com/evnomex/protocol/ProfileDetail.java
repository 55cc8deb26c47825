/*
 * Holds a message with an optional CommandHeader, a ResultCode status and a nested CityState, each
 * with a presence bit. parseFrom reads a stream through a fresh builder and finishes with
 * buildParsed. a() passes only if any present CityState itself passes, so a nested CityState
 * missing lastUpdate makes the whole message fail. The status enum goes on the wire as
 * getWireCode(), and both writing and sizing use that value. Builder factories and the t, u and v
 * overrides follow the common pattern.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

public final class ProfileDetail extends com.a.a.dc implements ProfileDetailOrBuilder
{
  private static final ProfileDetail defaultInstance;

  public static ProfileDetail getDefaultInstance()
  {
    return defaultInstance;
  }

  private ProfileDetail(ProfileDetailBuilder builder)
  {
    super(builder);
  }

  private ProfileDetail(boolean noInit)
  {
  }

  static
  {
    defaultInstance = new ProfileDetail(true);
    defaultInstance.initFields();
  }

  public static final com.a.a.cd getDescriptor()
  {
    return AssetRegistry.profileDetailDescriptor;
  }

  @Override
  protected com.a.a.dl b_()
  {
    return AssetRegistry.profileDetailAccessorTable;
  }

  /**
   * Presence bits are 0x1 header, 0x2 status and 0x4 cityState.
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

  ResultCode status;

  public boolean hasStatus()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public ResultCode getStatus()
  {
    return this.status;
  }

  CityState cityState;

  public boolean hasCityState()
  {
    return (0x4 & this.bitField0) == 4;
  }

  public CityState getCityState()
  {
    return this.cityState;
  }

  /**
   * Defaults status to ResultCode.OK and cityState to its default instance, whose own lastUpdate
   * bit is clear.
   */
  private void initFields()
  {
    this.header = CommandHeader.getDefaultInstance();
    this.status = ResultCode.OK;
    this.cityState = CityState.getDefaultInstance();
  }

  private byte memoizedIsInitialized = -1;

  /**
   * An absent cityState passes. A present one is checked with its own a(), and a failure is cached
   * here as 0.
   */
  @Override
  public final boolean a()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
      return b == 1;
    if (hasCityState())
      if (!getCityState().a())
      {
        this.memoizedIsInitialized = ((byte)0);
        return false;
      }
    this.memoizedIsInitialized = ((byte)1);
    return true;
  }

  /**
   * Fills the cached total with b() first, then writes header, the status code and cityState in
   * field order.
   */
  @Override
  public void a(com.a.a.h output)
    throws IOException
  {
    b();
    if ((0x1 & this.bitField0) == 1)
      output.b(1, this.header);
    // Writes getWireCode() rather than getNumber(), and b() sizes the same value.
    if ((0x2 & this.bitField0) == 2)
      output.d(2, this.status.getWireCode());
    if ((0x4 & this.bitField0) == 4)
      output.b(3, this.cityState);
    e_().a(output);
  }

  /**
   * Starts at -1 meaning not computed; the first result from b() is kept.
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
      i += com.a.a.h.h(2, this.status.getWireCode());
    if ((0x4 & this.bitField0) == 4)
      i += com.a.a.h.e(3, this.cityState);
    i += e_().b();
    this.memoizedSerializedSize = i;
    return i;
  }

  /**
   * Hands the stream to a new builder's a method, casts the result back to ProfileDetailBuilder
   * and completes it with buildParsed. Failures surface as dw.
   */
  public static ProfileDetail parseFrom(InputStream input)
    throws com.a.a.dw
  {
    return ((ProfileDetailBuilder)newBuilder().a(input)).buildParsed();
  }

  public static ProfileDetailBuilder newBuilder()
  {
    return ProfileDetailBuilder.create();
  }

  public ProfileDetailBuilder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Copies the prototype by merging it into an empty builder.
   */
  public static ProfileDetailBuilder newBuilder(ProfileDetail prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public ProfileDetailBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected ProfileDetailBuilder createBuilderWithParent(com.a.a.dg parent)
  {
    ProfileDetailBuilder builder = new ProfileDetailBuilder(parent);
    return builder;
  }

  /**
   * Supplies the superclass with a ProfileDetailBuilder tied to the given dg parent.
   */
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent)
  {
    return createBuilderWithParent(parent);
  }

  public ProfileDetail defaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * The three overrides below return newBuilderForType, toBuilder and defaultInstanceForType
   * through the Message types.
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
    static ProfileDetail newMessage(ProfileDetailBuilder builder) {
        return new ProfileDetail(builder);
    }
}
