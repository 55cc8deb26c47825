package com.evnomex.protocol;

/**
 * Immutable message with one optional string name, whose presence is bit 0x1.
 */
public final class NameMessage extends com.google.protobuf.GeneratedMessage
    implements NameMessageOrBuilder {
   NameMessage(NameMessageBuilder builder) {
    super(builder);
  }
  /**
   * Used only to build the shared default instance.
   */
  private NameMessage(boolean noInit) {}
  
  private static final NameMessage defaultInstance;
  public static NameMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public NameMessage defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.nameMessageDescriptor;
  }
  
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.evnomex.protocol.TypeRegistry.nameMessageAccessorTable;
  }
  
  int bitField0;
  // field 1: name
  Object name;
  public boolean hasName() { return ((bitField0 & 0x00000001) == 0x00000001); }
  /**
   * The field holds a String or a com.a.a.f; the decoded String is cached only when com.a.a.dt.a
   * accepts the bytes.
   */
  public String getName() {
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        name = s;
      }
      return s;
    }
  }
  /**
   * Replaces the String with its encoded bytes so that later size and write calls reuse them.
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
    // An unset name reads as "", so use hasName to tell that apart from an empty name that was
    // set.
    name = "";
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
                      throws java.io.IOException {
    // Computes the size first so the memoized size is set before writing.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getNameBytes());
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Holds -1 until first computed.
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getNameBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  protected NameMessageBuilder createBuilder(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new NameMessageBuilder(parent);
  }
  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return createBuilder(parent);
  }
  public static NameMessageBuilder newBuilderInstance() {
    return NameMessageBuilder.newBuilderInstance();
  }
  
  public NameMessageBuilder createNewBuilder() {
    return newBuilderInstance();
  }
  public NameMessageBuilder toBuilder() { return newBuilder(this); }
  
  public static NameMessageBuilder newBuilder(NameMessage prototype) {
    return newBuilderInstance().mergeFrom(prototype);
  }
  
  @Override
  public com.google.protobuf.Message.Builder newBuilderForType() {
    return createNewBuilder();
  }
  
  
  @Override
  public com.google.protobuf.Message getDefaultInstanceForType() {
    return defaultInstance();
  }
  
  static {
    defaultInstance = new NameMessage(true);
    defaultInstance.initFields();
  }
}
