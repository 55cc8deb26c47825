/*
 * Carries three optional fields, the ints cost and where and the Troop force. They are written
 * under numbers 1, 2 and 3 when bits 0x1, 0x2 and 0x4 are set in presenceBits. b() adds each
 * present field's size plus that of e_() and caches the total, and a(h) calls it before writing in
 * the same order. getDescriptor and b_ return the fields AllianceFileRegistry fills, and getValue
 * exposes cost under a second name.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;

public final class CostWhereForceMsg extends dc
  implements CostWhereForceMsgOrBuilder
{
  private static final CostWhereForceMsg defaultInstance = new CostWhereForceMsg(true);
  int presenceBits;
  int cost;
  int where;
  /**
   * initFields gives the default instance Troop.getDefaultInstance() here, so its getForce returns
   * that object rather than null while hasForce is false.
   */
  Troop force;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.initFields();
  }

  private CostWhereForceMsg(CostWhereForceMsgBuilder builder)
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

  public static final cd getDescriptor()
  {
    return TypeRegistry.costWhereForceMsgDescriptor;
  }

  public static CostWhereForceMsgBuilder newBuilder()
  {
    return CostWhereForceMsgBuilder.create();
  }

  private void initFields()
  {
    // A zero cost and an unset cost read the same through getCost, so hasCost is the only way to
    // tell them apart.
    this.cost = 0;
    this.where = 0;
    this.force = Troop.getDefaultInstance();
  }

  protected CostWhereForceMsgBuilder newBuilderForType(dg parent)
  {
    return new CostWhereForceMsgBuilder(parent);
  }

  @Override
  public void a(h output) throws IOException
  {
    b();
    if ((this.presenceBits & 0x1) == 1) {
      output.a(1, this.cost);
    }
    if ((this.presenceBits & 0x2) == 2) {
      output.a(2, this.where);
    }
    // force is written with output.b while the ints use output.a, and b() sizes all three with
    // h.e; both paths test the same bits, so size and output cover the same fields.
    if ((this.presenceBits & 0x4) == 4) {
      output.b(3, this.force);
    }
    e_().a(output);
  }

  @Override
  public final boolean a()
  {
    byte isInitialized = this.memoizedIsInitialized;
    // -1 means not yet checked; with no required field the first call stores 1, and every call
    // returns true.
    if (isInitialized != -1) return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int b()
  {
    int size = this.memoizedSerializedSize;
    // The cached total is reused on every later call; nothing in this class resets it, so it
    // reflects the fields as they were at the first call.
    if (size != -1) return size;

    size = 0;
    if ((this.presenceBits & 0x1) == 1) {
      size += h.e(1, this.cost);
    }
    if ((this.presenceBits & 0x2) == 2) {
      size += h.e(2, this.where);
    }
    if ((this.presenceBits & 0x4) == 4) {
      size += h.e(3, this.force);
    }
    size += e_().b();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Message.Builder b(dg parent)
  {
    return newBuilderForType(parent);
  }

  @Override
  protected dl b_()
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
  public Message.Builder t()
  {
    return newBuilderInstance();
  }

  @Override
  public Message.Builder u()
  {
    return toBuilderInstance();
  }

  @Override
  public Message v()
  {
    return getDefaultInstanceTyped();
  }

    // The builder builds through the private constructor.
    static CostWhereForceMsg newMessage(CostWhereForceMsgBuilder builder) {
        return new CostWhereForceMsg(builder);
    }

  /** The cost, under the name the union event screen reads. */
  public int getValue() {
    return getCost();
  }
}
