package com.evnomex.protocol;

import java.io.IOException;

/**
 * Version reply holding header (1), status (2) sent as a wire code, and int version (3).
 */
public final class VersionInfo
    extends com.google.protobuf.GeneratedMessage
    implements VersionInfoOrBuilder {
  // Use VersionInfo.newBuilder() to construct.
   VersionInfo(VersionInfoBuilder builder) {
    super(builder);
  }
  private VersionInfo(boolean noInit) {}

  private static final VersionInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new VersionInfo(true);
    DEFAULT_INSTANCE.initFields();
  }

  public VersionInfo getDefaultInstanceRef() {
    return DEFAULT_INSTANCE;
  }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    // OK is only the in-memory default; status is sent only when bit 0x2 is set.
    status = ResultCode.OK;
    version = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Size computed and cached before the write.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      // The enum is written as its numeric wire code.
      output.writeEnum(2, status.getNumber());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, version);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, status.getNumber());
      }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, version);
    }
    size += getUnknownFields().getSerializedSize();
    // Cached for the life of the immutable instance.
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TypeRegistry.versionInfoAccessorTable;
  }

  protected VersionInfoBuilder createBuilder(com.google.protobuf.GeneratedMessage.BuilderParent parent)
  {
      return new VersionInfoBuilder(parent);
  }
  
  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent builder)
  {
      return createBuilder(builder );
  }


  public static VersionInfoBuilder newBuilder() { return VersionInfoBuilder.create(); }
  public VersionInfoBuilder newBuilderInstance() { return newBuilder(); }
  public static VersionInfoBuilder newBuilder(VersionInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public VersionInfoBuilder toBuilderInstance() { return newBuilder(this); }


  int bitField0;
  CommandHeader header;
  public boolean hasHeader() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public CommandHeader getHeader() { return header; }

  ResultCode status;
  public boolean hasStatus() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public ResultCode getStatus() { return status; }

  int version;
  public boolean hasVersion() { return ((bitField0 & 0x00000004) == 0x00000004); }
  public int getVersion() { return version; }
  
  public static VersionInfo parseFrom(java.io.InputStream input)
          throws IOException
  {
      // Parses and builds in one step; a malformed stream throws dw.
      return ((VersionInfoBuilder) newBuilder().mergeFrom(input)).build();
  }

  public static VersionInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
  {
  	return TypeRegistry.versionInfoDescriptor;
  }
  
    @Override
    public com.google.protobuf.Message.Builder newBuilderForType()
    {
    	return this.newBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder toBuilder()
    {
    	return this.toBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message getDefaultInstanceForType()
    {
    	return this.getDefaultInstanceRef();
    }

}
