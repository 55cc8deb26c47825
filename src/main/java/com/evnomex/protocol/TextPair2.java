package com.evnomex.protocol;

/**
 * Message holding an optional header (0x1) plus a key (0x2) and a value (0x4) string, each of
 * which can be stored as a String or as bytes.
 */
public final class TextPair2 extends
        com.google.protobuf.GeneratedMessage implements TextPairOrBuilder2 {
  // Use TextPair2.newBuilder() to construct.
   TextPair2(TextPair2Builder builder) {
    super(builder);
  }

  private TextPair2(boolean noInit) {
  }

  private static final TextPair2 DEFAULT_INSTANCE = new TextPair2(true);

  static {
    DEFAULT_INSTANCE.initFields();
  }

  public static TextPair2Builder newBuilderFrom(TextPair2 orig) {
    return TextPair2Builder.create().mergeFrom(orig);
  }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    // Key and value default to the empty string, with their presence bits clear.
    key = "";
    value = "";
  }


  int bitField;
  Object value;

  Object key;

  CommandHeader header;

  public static TextPair2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
  getDescriptor() {
    return ProtoSchemas.bindingDescriptor;
  }

  public static TextPair2Builder newBuilder() {
    return TextPair2Builder.create();
  }

  protected TextPair2Builder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new TextPair2Builder(parent);
  }

  /**
   * After the first call, key holds bytes rather than a String, so getKey has to decode again
   * unless the bytes pass the dt.a check.
   */
  private com.google.protobuf.ByteString getKeyBytes() {
    Object ref = key;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      key = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // The size is computed first and cached. The header is written as a nested message; key and
    // value are written as bytes, so each String is encoded only once.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, header);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getKeyBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getValueBytes());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so this check always caches 1 and returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  private byte memoizedIsInitialized = -1;

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, header);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getKeyBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getValueBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  private int memoizedSize = -1;

  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ProtoSchemas.bindingFieldTable;
  }

  public TextPair2 getDefaultInstanceValue() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  public CommandHeader getHeader() {
    return header;
  }

  public boolean hasKey() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  /**
   * Returns the cached String when there is one. Otherwise it decodes the bytes and stores the
   * result only if dt.a accepts them.
   */
  public String getKey() {
    Object ref = key;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        key = s;
      }
      return s;
    }
  }

  public boolean hasValue() {
    return ((bitField & 0x00000004) == 0x00000004);
  }

  public String getValue() {
    Object ref = value;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        value = s;
      }
      return s;
    }
  }

  public TextPair2Builder newBuilderInstance() {
    return newBuilder();
  }

  public TextPair2Builder copyBuilder() {
    return newBuilderFrom(this);
  }

  @Override
  public com.google.protobuf.Message.Builder newBuilderForType() {
    return newBuilderInstance();
  }

  @Override
  public com.google.protobuf.Message.Builder toBuilder() {
    return copyBuilder();
  }

  @Override
  public com.google.protobuf.Message getDefaultInstanceForType() {
    return getDefaultInstanceValue();
  }

  private com.google.protobuf.ByteString getValueBytes() {
    Object ref = value;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      value = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
}
