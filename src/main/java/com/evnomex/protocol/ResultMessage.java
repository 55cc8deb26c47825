package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Four optional fields. Bit 0x1 marks subject, 0x2 status, 0x4 elapsed and 0x8 bytes.
 */
public final class ResultMessage extends GeneratedMessage
  implements ResultMessageOrBuilder
{
  // presence bits, one per optional field
  int bitField;
  CommandHeader subject_;
  ResultCode status_;
  long elapsed_;
  long bytes_;
  /**
   * -1 means not yet checked. After the first check it holds 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. The size is cached once and not refreshed.
   */
  private int memoizedSerializedSize = -1;
  private static final ResultMessage defaultInstance = new ResultMessage(true);

  static {
    // defaultInstance is assigned before this static block runs.
    defaultInstance.initFields();
  }

  private ResultMessage(boolean noInit)
  {
  }

   ResultMessage(ResultMessageBuilder builder) {
    super(builder);
  }

  /**
   * Reads the whole stream into a new builder, then builds the message. Parse failures surface as
   * dw.
   */
  public static ResultMessage parseFrom(InputStream input)
    throws IOException
  {
    return ((ResultMessageBuilder) newBuilder().mergeFrom(input)).buildParsed();
  }

  public static ResultMessage getDefaultInstance() {
    return defaultInstance;
  }

  public ResultMessage getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return AssetRegistry.resultMessageDescriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return AssetRegistry.resultMessageFieldAccessorTable;
  }

  public boolean hasSubject()
  {
    return (this.bitField & 0x1) == 1;
  }

  public CommandHeader getSubject()
  {
    return this.subject_;
  }

  public boolean hasStatus()
  {
    return (this.bitField & 0x2) == 2;
  }

  public ResultCode getStatus()
  {
    return this.status_;
  }

  public boolean hasElapsed()
  {
    return (this.bitField & 0x4) == 4;
  }

  public long getElapsed()
  {
    return this.elapsed_;
  }

  public boolean hasBytes()
  {
    return (this.bitField & 0x8) == 8;
  }

  public long getBytes()
  {
    return this.bytes_;
  }

  /**
   * status defaults to OK even when absent, so check hasStatus to tell a sent OK from a missing
   * one.
   */
  private void initFields() {
    this.subject_ = CommandHeader.getDefaultInstance();
    this.status_ = ResultCode.OK;
    this.elapsed_ = 0L;
    this.bytes_ = 0L;
  }

  @Override
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // No required fields, so the result is always true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // computes and caches the serialized size first
    getSerializedSize();
    if ((this.bitField & 0x1) == 1) {
      output.writeMessage(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      // status is written via getWireCode, and the size term uses the same value. Keep the two in
      // step.
      output.writeEnum(2, this.status_.getNumber());
    }
    if ((this.bitField & 0x4) == 4) {
      output.writeInt64(3, this.elapsed_);
    }
    if ((this.bitField & 0x8) == 8) {
      output.writeInt64(4, this.bytes_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // The sum must match the writes above term for term.
    size = 0;
    if ((this.bitField & 0x1) == 1) {
      size += CodedOutputStream.computeMessageSize(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      size += CodedOutputStream.computeEnumSize(2, this.status_.getNumber());
    }
    if ((this.bitField & 0x4) == 4) {
      size += CodedOutputStream.computeInt64Size(3, this.elapsed_);
    }
    if ((this.bitField & 0x8) == 8) {
      size += CodedOutputStream.computeInt64Size(4, this.bytes_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  public static ResultMessageBuilder newBuilder() {
    return ResultMessageBuilder.create();
  }

  /**
   * Builder pre-filled with this message's fields, as toBuilder2 gives.
   */
  public ResultMessageBuilder toBuilder() {
    return toBuilder2(); } 
  public static ResultMessageBuilder newBuilderFrom(ResultMessage prototype) { return newBuilder().mergeFrom(prototype); } 
  /**
   * Builder pre-filled with this message's fields.
   */
  public ResultMessageBuilder toBuilder2() { return newBuilderFrom(this); } 
  protected ResultMessageBuilder newBuilder(GeneratedMessage.BuilderParent parent) {
    return new ResultMessageBuilder(parent);
  }

  @Override
  public Message.Builder newBuilderForType() {
    return newBuilder(); } 


  @Override
  protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return newBuilder(parent);
  }
}
