package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * This is an immutable message with one optional string field, newGuy (field 1), whose presence is
 * shown by bit 0x1 of presenceBits.
 */
public final class NewGuyMsg extends GeneratedMessage
  implements NewGuyMsgOrBuilder
{
  private static final NewGuyMsg defaultInstance = new NewGuyMsg(true);
  int presenceBits;
  /**
   * This field holds either a String or an f. It is converted lazily in each direction, and the
   * converted value replaces the stored one.
   */
  Object newGuy;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.initFields();
  }

   NewGuyMsg(NewGuyMsgBuilder builder)
  {
    super(builder);
  }

  private NewGuyMsg(boolean noInit)
  {
  }

  public static NewGuyMsgBuilder newBuilder(NewGuyMsg prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static NewGuyMsg getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return TypeRegistry.newGuyMsgDescriptor;
  }

  public static NewGuyMsgBuilder newBuilder()
  {
    return NewGuyMsgBuilder.create();
  }

  // Converts a cached String into its byte form and keeps the converted value.
  private ByteString getNewGuyBytes()
  {
    Object ref = this.newGuy;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.newGuy = b;
      return b;
    }
    return (ByteString)ref;
  }

  private void initFields()
  {
    // The default is "". Use hasNewGuy(), not an empty check, to tell whether the field is set.
    this.newGuy = "";
  }

  protected NewGuyMsgBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new NewGuyMsgBuilder(parent);
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException
  {
    // The size is computed before the write, so the cached size is ready.
    getSerializedSize();
    // The field is written only when its presence bit is set.
    if ((this.presenceBits & 0x1) == 1) {
      output.writeBytes(1, getNewGuyBytes());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // This must count the same fields that a(h) writes, so the cached size equals the bytes
    // emitted.
    if ((this.presenceBits & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getNewGuyBytes());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }


  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TypeRegistry.newGuyMsgAccessorTable;
  }

  public NewGuyMsg getDefaultInstanceTyped()
  {
    return defaultInstance;
  }

  public boolean hasNewGuy()
  {
    return (this.presenceBits & 0x1) == 1;
  }

  public String getNewGuy()
  {
    Object ref = this.newGuy;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;

    String s = bs.toStringUtf8();
    // The String is cached only when dt.a accepts the bytes. Otherwise each call decodes them
    // again.
    if (Internal.isValidUtf8(bs)) {
      this.newGuy = s;
    }
    return s;
  }

  public NewGuyMsgBuilder newBuilderInstance()
  {
    return newBuilder();
  }

  public NewGuyMsgBuilder toBuilderInstance()
  {
    return newBuilder(this);
  }

  @Override
  public Message.Builder newBuilderForType()
  {
    return newBuilderInstance();
  }

  @Override
  public Message.Builder toBuilder()
  {
    return toBuilderInstance();
  }

  @Override
  public Message getDefaultInstanceForType()
  {
    return getDefaultInstanceTyped();
  }
}
