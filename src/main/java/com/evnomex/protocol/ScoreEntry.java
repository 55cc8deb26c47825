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
 * Three optional fields with no subject header. Bit 0x1 marks score, 0x2 rank and 0x4 slot.
 */
public final class ScoreEntry extends GeneratedMessage
  implements ScoreEntryOrBuilder
{
  // presence bits, one per optional field
  int bitField;
  long score_;
  SkillType rank_;
  int slot_;
  /**
   * -1 means not yet checked. After the first check it holds 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. The size is cached once and never refreshed.
   */
  private int memoizedSerializedSize = -1;
  private static final ScoreEntry defaultInstance = new ScoreEntry(true);

  static {
    // This runs after defaultInstance is created, so it is non-null here.
    defaultInstance.initFields();
  }

  private ScoreEntry(boolean noInit)
  {
  }

   ScoreEntry(ScoreEntryBuilder builder) {
    super(builder);
  }

  public static ScoreEntry getDefaultInstance() {
    return defaultInstance;
  }

  public ScoreEntry getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return AssetRegistry.scoreEntryDescriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return AssetRegistry.scoreEntryFieldAccessorTable;
  }

  public boolean hasScore()
  {
    return (this.bitField & 0x1) == 1;
  }

  public long getScore()
  {
    return this.score_;
  }

  public boolean hasRank()
  {
    return (this.bitField & 0x2) == 2;
  }

  public SkillType getRank()
  {
    return this.rank_;
  }

  public boolean hasSlot()
  {
    return (this.bitField & 0x4) == 4;
  }

  public int getSlot()
  {
    return this.slot_;
  }

  /**
   * Defaults only. The presence bits stay clear, so has-methods report false on the default
   * instance.
   */
  private void initFields() {
    this.score_ = 0L;
    this.rank_ = SkillType.OPEN_TREASURE_CHEST;
    this.slot_ = 0;
  }

  @Override
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // With no required fields the result is always true.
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
      output.writeInt64(1, this.score_);
    }
    if ((this.bitField & 0x2) == 2) {
      output.writeEnum(2, this.rank_.getNumber());
    }
    if ((this.bitField & 0x4) == 4) {
      output.writeInt32(3, this.slot_);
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
      size += CodedOutputStream.computeInt64Size(1, this.score_);
    }
    if ((this.bitField & 0x2) == 2) {
      size += CodedOutputStream.computeEnumSize(2, this.rank_.getNumber());
    }
    if ((this.bitField & 0x4) == 4) {
      size += CodedOutputStream.computeInt32Size(3, this.slot_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  public static ScoreEntryBuilder newBuilder() {
    return ScoreEntryBuilder.create();
  }

  /**
   * Builder pre-filled with this message's fields, as toBuilder2 gives.
   */
  public ScoreEntryBuilder toBuilder() {
    return toBuilder2(); } 
  public static ScoreEntryBuilder newBuilderFrom(ScoreEntry prototype) { return newBuilder().mergeFrom(prototype); } 
  /**
   * Builder pre-filled with this message's fields.
   */
  public ScoreEntryBuilder toBuilder2() { return newBuilderFrom(this); } 
  protected ScoreEntryBuilder newBuilder(GeneratedMessage.BuilderParent parent) {
    return new ScoreEntryBuilder(parent);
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
