package com.evnomex.protocol;

/**
 * Same layout as NamedRef (header, time, name), but it is built through
 * AllianceInvitePacketBuilder.
 */
public final class NamedTarget extends com.google.protobuf.GeneratedMessage
    implements NamedTargetOrBuilder {
  // Use NamedTarget.newBuilder() to construct.
   NamedTarget(AllianceInvitePacketBuilder builder) {
    super(builder);
  }
  private NamedTarget(boolean noInit) {}
  
  private static final NamedTarget defaultInstance;
  public static NamedTarget getDefaultInstance() {
    return defaultInstance;
  }
  
  public NamedTarget defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return TypeRegistry.namedTargetDescriptor;
  }
  
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TypeRegistry.namedTargetAccessorTable;
  }
  
  /**
   * 0x01 base, 0x02 time, 0x04 name. Presence comes from these bits alone.
   */
  int bits;
  // optional CommandHeader base = 1;
  CommandHeader base;
  public boolean hasBase() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  public CommandHeader getBase() {
    return base;
  }
  
  // optional int64 time = 2;
  long time;
  public boolean hasTime() {
    return ((bits & 0x00000002) == 0x00000002);
  }
  public long getTime() {
    return time;
  }
  
  // optional string name = 3;
  Object name;
  public boolean hasName() {
    return ((bits & 0x00000004) == 0x00000004);
  }
  /**
   * Returns the String form. The decoded bytes are cached back only when the check on bs passes.
   */
  public String getName() {
    java.lang.Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        name = s;
      }
      return s;
    }
  }
  /**
   * Encodes the String once and keeps the byte form for later writes and size counts.
   */
  private com.google.protobuf.ByteString getNameBytes() {
    Object ref = name;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      name = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  private void initFields() {
    base = CommandHeader.getDefaultInstance();
    time = 0L;
    // Default is the empty string, so an absent name never reads as null.
    name = "";
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte b = memoizedIsInitialized;
    if (b != -1) return b == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, base);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, time);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getNameBytes());
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, base);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, time);
    }
    // Uses the byte form, so calling this may replace a cached String in name.
    if (((bits & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getNameBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static AllianceInvitePacketBuilder newBuilder() { return AllianceInvitePacketBuilder.newBuilderInstance(); }
  public AllianceInvitePacketBuilder createBuilder() { return newBuilder(); }
  public static AllianceInvitePacketBuilder newBuilder(NamedTarget prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public AllianceInvitePacketBuilder toBuilder() { return newBuilder(this); }
  protected AllianceInvitePacketBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    AllianceInvitePacketBuilder builder = new AllianceInvitePacketBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }
  
  
  static {
    defaultInstance = new NamedTarget(true);
    defaultInstance.initFields();
  }
  
  @Override
  public com.google.protobuf.Message getDefaultInstanceForType() {
    return defaultInstance();
  }
  
  
  @Override
  public com.google.protobuf.Message.Builder newBuilderForType() {
    return createBuilder();
  }
  
}
