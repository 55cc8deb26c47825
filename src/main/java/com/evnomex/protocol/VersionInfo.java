/*
 * Wire message carrying an optional header, result code and int version, each gated by a bit in
 * bitField0. The result code is written as its getWireCode() number. a(output) caches the size
 * through b() before writing the set fields in number order, then what e_() writes. Instances come
 * from VersionInfoBuilder through newMessage or parseFrom, or from the default instance with every
 * bit clear.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class VersionInfo
    extends com.a.a.dc
    implements VersionInfoOrBuilder {
  // Use VersionInfo.newBuilder() to construct.
  private VersionInfo(VersionInfoBuilder builder) {
    super(builder);
  }
  /**
   * Used only by the static block; initFields must follow it.
   */
  private VersionInfo(boolean noInit) {}

  private static final VersionInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new VersionInfo(true);
    // bitField0 stays 0, so the default instance writes none of its own fields.
    DEFAULT_INSTANCE.initFields();
  }

  public VersionInfo getDefaultInstanceRef() {
    return DEFAULT_INSTANCE;
  }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    status = ResultCode.OK;
    version = 0;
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
    // Fills the size cache before any field is written.
    b();
    // Bits: 0x1 header, 0x2 status, 0x4 version; for example, bitField0 = 0x5 writes header and
    // version and skips the status.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      // The status goes out as the number from getWireCode(), matching the size computed in b().
      output.d(2, status.getWireCode());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, version);
    }
    e_().a(output);
  }

  /**
   * -1 means not computed; it is never reset, so fields must not change after the first b() call.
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
          .h(2, status.getWireCode());
      }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .e(3, version);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.versionInfoAccessorTable;
  }

  protected VersionInfoBuilder createBuilder(com.a.a.dg parent)
  {
      return new VersionInfoBuilder(parent);
  }
  
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg builder)
  {
      return createBuilder(builder );
  }


  public static VersionInfoBuilder newBuilder() { return VersionInfoBuilder.create(); }
  public VersionInfoBuilder newBuilderInstance() { return newBuilder(); }
  public static VersionInfoBuilder newBuilder(VersionInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public VersionInfoBuilder toBuilderInstance() { return newBuilder(this); }


  /**
   * Presence bits for all three fields: 0x1 header, 0x2 status, 0x4 version.
   */
  int bitField0;
  CommandHeader header;
  public boolean hasHeader() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public CommandHeader getHeader() { return header; }

  ResultCode status;
  public boolean hasStatus() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public ResultCode getStatus() { return status; }

  /**
   * Defaults to 0 from initFields; hasVersion tells an explicit 0 from an unset one.
   */
  int version;
  public boolean hasVersion() { return ((bitField0 & 0x00000004) == 0x00000004); }
  public int getVersion() { return version; }
  
  public static VersionInfo parseFrom(java.io.InputStream input)
          throws com.a.a.dw
  {
      // Hands the stream to a fresh builder, casts the builder it returns back to
      // VersionInfoBuilder and returns that builder's u() result.
      return ((VersionInfoBuilder) newBuilder().a(input)).u();
  }

  public static VersionInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static final com.a.a.cd getDescriptor()
  {
  	return TypeRegistry.versionInfoDescriptor;
  }
  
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
    static VersionInfo newMessage(VersionInfoBuilder builder) {
        // The only path from a builder to a new VersionInfo, since the constructor is private.
        return new VersionInfo(builder);
    }
}
