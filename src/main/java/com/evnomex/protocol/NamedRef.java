package com.evnomex.protocol;

/**
 * Header, time and a name. The name is kept either as a String or in byte form.
 */
public final class NamedRef extends com.google.protobuf.GeneratedMessage
    implements NamedRefOrBuilder {
  // Use NamedRef.newBuilder() to construct.
   NamedRef(NamedRefBuilder builder) {
    super(builder);
  }
  private NamedRef(boolean noInit) {}
  
  private static final NamedRef defaultInstance;
  public static NamedRef getDefaultInstance() {
    return defaultInstance;
  }
  
  public NamedRef defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return TypeRegistry.namedRefDescriptor;
  }
  
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TypeRegistry.namedRefAccessorTable;
  }
  
  /**
   * 0x01 base, 0x02 time, 0x04 name. An absent name still reads as "".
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
   * The decoded String is stored back only when the check on bs passes; otherwise every call
   * decodes again.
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
   * Converts in the other direction and keeps the byte form, so later writes and size counts reuse
   * it.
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
    // Default is the empty string, so getName never returns null for an absent name.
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
  
  public static NamedRefBuilder newBuilder() { return NamedRefBuilder.newBuilderInstance(); }
  public NamedRefBuilder createBuilder() { return newBuilder(); }
  public static NamedRefBuilder newBuilder(NamedRef prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public NamedRefBuilder toBuilder() { return newBuilder(this); }
  protected NamedRefBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    NamedRefBuilder builder = new NamedRefBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }
  
  
  static {
    defaultInstance = new NamedRef(true);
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
