package com.evnomex.protocol;

/**
 * Message with a header and two strings; each string is held as either a String or a byte form and
 * converted lazily.
 */
public final class TextMessage extends
    com.google.protobuf.GeneratedMessage implements
    TextMessageOrBuilder {
  // Use TextMessage.newBuilder() to construct.
   TextMessage(TextMessageBuilder builder) {
      super(builder);
  }
  private TextMessage(boolean noInit) {}
  
  int bitField;
  // header = 1
  CommandHeader header_;
  public boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public CommandHeader getHeader() {
    return header_;
  }
  
  // title = 2
  Object title_;
  public boolean hasTitle() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public String getTitle() {
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String replaces the bytes only when dt.a accepts them, so bytes that fail that
      // check are decoded again on each call.
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        title_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getTitleBytes() {
    Object ref = title_;
    if (ref instanceof String) {
      // Caches the encoded bytes in place of the String so later size and write calls reuse them.
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      title_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // description = 3
  Object description_;
  public boolean hasDescription() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getDescription() {
    Object ref = description_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        description_ = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getDescriptionBytes() {
    Object ref = description_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      description_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  private void initFields() {
    header_ = com.evnomex.protocol.CommandHeader.getDefaultInstance();
    title_ = "";
    description_ = "";
  }
  
  private byte memoizedIsInitialized = -1;
  
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Size is computed first so the string fields have been converted to bytes before writing.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, header_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getTitleBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getDescriptionBytes());
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, header_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getTitleBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getDescriptionBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected com.google.protobuf.Message.Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderWithParent(parent);
  }
  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return com.evnomex.protocol.AssetRegistry.textMessageAccessorTable;
  }
  
  public static com.evnomex.protocol.TextMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.evnomex.protocol.TextMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return com.evnomex.protocol.AssetRegistry.textMessageDescriptor;
  }
  
  public static TextMessageBuilder newBuilder() {
    return TextMessageBuilder.newBuilderInstance();
  }
  public TextMessageBuilder createBuilder() {
    return newBuilder();
  }
  
  public static TextMessageBuilder newBuilderFrom(com.evnomex.protocol.TextMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public TextMessageBuilder copyToBuilder() {
    return newBuilderFrom(this);
  }
  
  protected TextMessageBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new TextMessageBuilder(parent);
  }
  
  @java.lang.Override
  public com.google.protobuf.Message.Builder newBuilderForType() {
    return createBuilder();
  }
  
  @java.lang.Override
  public com.google.protobuf.Message.Builder toBuilder() {
    return copyToBuilder();
  }
  
  
  private static final com.evnomex.protocol.TextMessage defaultInstance;
  static {
    defaultInstance = new com.evnomex.protocol.TextMessage(true);
    defaultInstance.initFields();
  }
}
