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
 * This is an immutable message with fields cost (1), where (2) and force (3, a nested Troop). Bits
 * 0x1, 0x2 and 0x4 of presenceBits mark each one.
 */
public final class CostWhereForceMsg extends GeneratedMessage
  implements CostWhereForceMsgOrBuilder
{
  private static final CostWhereForceMsg defaultInstance = new CostWhereForceMsg(true);
  int presenceBits;
  int cost;
  int where;
  /**
   * This is never null once initFields runs, because it then holds Troop's default instance. Use
   * hasForce() to learn whether it was set.
   */
  Troop force;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.initFields();
  }

   CostWhereForceMsg(CostWhereForceMsgBuilder builder)
  {
    super(builder);
  }

  private CostWhereForceMsg(boolean noInit)
  {
  }

  public static CostWhereForceMsgBuilder newBuilder(CostWhereForceMsg prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static CostWhereForceMsg getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return TypeRegistry.costWhereForceMsgDescriptor;
  }

  public static CostWhereForceMsgBuilder newBuilder()
  {
    return CostWhereForceMsgBuilder.create();
  }

  private void initFields()
  {
    this.cost = 0;
    this.where = 0;
    // The nested default instance, not null, is used so that getForce() can be read without a null
    // check.
    this.force = Troop.getDefaultInstance();
  }

  protected CostWhereForceMsgBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new CostWhereForceMsgBuilder(parent);
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException
  {
    // The size is computed first so that the cached sizes, including the nested message's, are
    // ready for the write.
    getSerializedSize();
    if ((this.presenceBits & 0x1) == 1) {
      output.writeInt32(1, this.cost);
    }
    if ((this.presenceBits & 0x2) == 2) {
      output.writeInt32(2, this.where);
    }
    if ((this.presenceBits & 0x4) == 4) {
      // The nested message goes through a separate write call from the int fields above.
      output.writeMessage(3, this.force);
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
    // Each presence bit here must match the check in a(h), so the cached size equals the bytes
    // written.
    if ((this.presenceBits & 0x1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, this.cost);
    }
    if ((this.presenceBits & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, this.where);
    }
    if ((this.presenceBits & 0x4) == 4) {
      size += CodedOutputStream.computeMessageSize(3, this.force);
    }
    // Unrecognized fields are counted too, because a(h) writes them as well.
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }


  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return TypeRegistry.costWhereForceMsgAccessorTable;
  }

  public CostWhereForceMsg getDefaultInstanceTyped()
  {
    return defaultInstance;
  }

  public boolean hasCost()
  {
    return (this.presenceBits & 0x1) == 1;
  }

  public int getCost()
  {
    return this.cost;
  }

  public boolean hasWhere()
  {
    return (this.presenceBits & 0x2) == 2;
  }

  public int getWhere()
  {
    return this.where;
  }

  public boolean hasForce()
  {
    return (this.presenceBits & 0x4) == 4;
  }

  public Troop getForce()
  {
    return this.force;
  }

  public CostWhereForceMsgBuilder newBuilderInstance()
  {
    return newBuilder();
  }

  public CostWhereForceMsgBuilder toBuilderInstance()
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
