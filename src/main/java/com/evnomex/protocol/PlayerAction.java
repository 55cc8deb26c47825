package com.evnomex.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.Message;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Four optional fields. Bit 0x1 marks subject, 0x2 actionType, 0x4 timestamp and 0x8 priority.
 */
public final class PlayerAction extends GeneratedMessage
  implements PlayerActionOrBuilder
{
  // presence bits, one per optional field
  int bitField;
  CommandHeader subject_;
  SpeedUpType actionType_;
  long timestamp_;
  int priority_;
  /**
   * -1 means not yet checked. After the first check it holds 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. The size is cached once, so fields must stay fixed afterwards.
   */
  private int memoizedSerializedSize = -1;
  private static final PlayerAction defaultInstance = new PlayerAction(true);

  static {
    // This runs after defaultInstance is created.
    defaultInstance.initFields();
  }

  private PlayerAction(boolean noInit)
  {
  }

   PlayerAction(SpeedUpRequestBuilder builder) {
    super(builder);
  }

  public static PlayerAction getDefaultInstance() {
    return defaultInstance;
  }

  public PlayerAction getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return AssetRegistry.playerActionDescriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return AssetRegistry.playerActionFieldAccessorTable;
  }

  public boolean hasSubject()
  {
    return (this.bitField & 0x1) == 1;
  }

  public CommandHeader getSubject()
  {
    return this.subject_;
  }

  public boolean hasActionType()
  {
    return (this.bitField & 0x2) == 2;
  }

  public SpeedUpType getActionType()
  {
    return this.actionType_;
  }

  public boolean hasTimestamp()
  {
    return (this.bitField & 0x4) == 4;
  }

  public long getTimestamp()
  {
    return this.timestamp_;
  }

  public boolean hasPriority()
  {
    return (this.bitField & 0x8) == 8;
  }

  public int getPriority()
  {
    return this.priority_;
  }

  /**
   * actionType defaults to SPD_BUILD even when unset. Use hasActionType to tell the two apart.
   */
  private void initFields() {
    this.subject_ = CommandHeader.getDefaultInstance();
    this.actionType_ = SpeedUpType.SPD_BUILD;
    this.timestamp_ = 0L;
    this.priority_ = 0;
  }

  @Override
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // Nothing is required, so the result is always true.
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
      output.writeEnum(2, this.actionType_.getNumber());
    }
    if ((this.bitField & 0x4) == 4) {
      output.writeInt64(3, this.timestamp_);
    }
    if ((this.bitField & 0x8) == 8) {
      output.writeInt32(4, this.priority_);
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
    // Each term mirrors a write above.
    size = 0;
    if ((this.bitField & 0x1) == 1) {
      size += CodedOutputStream.computeMessageSize(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      size += CodedOutputStream.computeEnumSize(2, this.actionType_.getNumber());
    }
    if ((this.bitField & 0x4) == 4) {
      size += CodedOutputStream.computeInt64Size(3, this.timestamp_);
    }
    if ((this.bitField & 0x8) == 8) {
      size += CodedOutputStream.computeInt32Size(4, this.priority_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  public static SpeedUpRequestBuilder newBuilder() {
    return SpeedUpRequestBuilder.create();
  }

  /**
   * Builder pre-filled with this message's fields, as toBuilder2 gives.
   */
  public SpeedUpRequestBuilder toBuilder() {
    return toBuilder2(); } 
  public static SpeedUpRequestBuilder newBuilderFrom(PlayerAction prototype) { return newBuilder().mergeFrom(prototype); } 
  /**
   * Builder pre-filled with this message's fields.
   */
  public SpeedUpRequestBuilder toBuilder2() { return newBuilderFrom(this); } 
  protected SpeedUpRequestBuilder newBuilder(GeneratedMessage.BuilderParent parent) {
    return new SpeedUpRequestBuilder(parent);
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
