/*
 * A protocol buffer message of two long timestamps, two ints and a BuildingStatus priority, each
 * optional with its own flags bit from 0x01 to 0x10. Builders create instances through newMessage,
 * and the static block makes the shared default instance with zeros and BuildingStatus.NORMAL. The
 * write and size methods visit fields 1 to 5 in the same order, and the size is memoized on first
 * use.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class RewardEntry
    extends com.a.a.dc
    implements RewardEntryOrBuilder  {

  // Use RewardEntry.newBuilder() to construct.
  private RewardEntry(final RewardEntryBuilder builder) { super(builder); }
  /**
   * Only for the default instance; flags stays 0, so none of the five fields is written even
   * though priority holds NORMAL.
   */
  private RewardEntry(final boolean ignored) {}

  private static final RewardEntry defaultInstance;
  public static RewardEntry getDefaultInstance() { return defaultInstance; }
  public RewardEntry getDefaultInstanceForType() { return defaultInstance; }
  public static final com.a.a.cd getDescriptor() {
    return AssetRegistry.rewardEntryDescriptor;
  }
  // Field accessor table of this message.
  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.rewardEntryFieldAccessorTable;
  }

  /**
   * -1 means not computed; the first b() call stores the sum, and later calls return it unchanged.
   */
  private int memoSize = -1;
  private byte initialized = -1;

  /**
   * 0x01 createdAt, 0x02 expiresAt, 0x04 quantity, 0x08 weight, 0x10 priority; for example, flags
   * 0x18 writes weight and priority only.
   */
  int flags;
  long createdAt;
  public boolean hasCreatedAt() { return (flags & 0x01) == 0x01; }
  public long getCreatedAt() { return createdAt; }

  long expiresAt;
  public boolean hasExpiresAt() { return (flags & 0x02) == 0x02; }
  public long getExpiresAt() { return expiresAt; }

  int quantity;
  public boolean hasQuantity() { return (flags & 0x04) == 0x04; }
  public int getQuantity() { return quantity; }

  int weight;
  public boolean hasWeight() { return (flags & 0x08) == 0x08; }
  public int getWeight() { return weight; }

  BuildingStatus priority;
  public boolean hasPriority() { return (flags & 0x10) == 0x10; }
  public BuildingStatus getPriority() { return priority; }

  private void initFields() {
    createdAt = 0L;
    expiresAt = 0L;
    quantity = 0;
    weight = 0;
    // getPriority returns NORMAL when nothing was set, so use hasPriority to tell whether a value
    // was actually set.
    priority = BuildingStatus.NORMAL;
  }

  protected RewardEntryBuilder newBuilderWithParent(com.a.a.dg parent) {
    return new RewardEntryBuilder(parent);
  }

  // Writes the set fields, then the unknown ones.
  @Override
  public void a(final com.a.a.h output)
                      throws IOException {
    // Fills memoSize before writing; the returned size is not used here.
    b();
    if ((flags & 0x01) == 0x01) {
      output.b(1, createdAt);
    }
    if ((flags & 0x02) == 0x02) {
      output.b(2, expiresAt);
    }
    if ((flags & 0x04) == 0x04) {
      output.a(3, quantity);
    }
    if ((flags & 0x08) == 0x08) {
      output.a(4, weight);
    }
    if ((flags & 0x10) == 0x10) {
      // Priority is written by its getNumber() value, and b() sizes it with h.h on the same
      // number; the two calls must stay in step.
      output.d(5, priority.getNumber());
    }
    e_().a(output);
  }

  // Always initialized; the answer is memoized.
  @Override
  public final boolean a() {
    final byte isInit = initialized;
    if (isInit != -1) return isInit == 1;
    initialized = 1;
    return true;
  }

  // Serialized size, computed once and memoized.
  @Override
  public int b() {
    int size = memoSize;
    if (size != -1) return size;

    size = 0;
    if ((flags & 0x01) == 0x01) {
      size += com.a.a.h.e(1, createdAt);
    }
    if ((flags & 0x02) == 0x02) {
      size += com.a.a.h.e(2, expiresAt);
    }
    if ((flags & 0x04) == 0x04) {
      size += com.a.a.h.e(3, quantity);
    }
    if ((flags & 0x08) == 0x08) {
      size += com.a.a.h.e(4, weight);
    }
    if ((flags & 0x10) == 0x10) {
      size += com.a.a.h.h(5, priority.getNumber());
    }
    size += e_().b();
    memoSize = size;

    return size;
  }

  // Override methods to return a "typedef" of this for
  // easier chaining.

  public static RewardEntryBuilder newBuilder() {
    return RewardEntryBuilder.create();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent) {
    return newBuilderWithParent(parent);
  }

  public RewardEntryBuilder newBuilderForType() {
    return newBuilder();
  }

  public static RewardEntryBuilder newBuilderFrom(final RewardEntry prototype) {
    // Copies prototype into a fresh builder via mergeFrom, so the builder starts from that
    // message's values.
    return newBuilder().mergeFrom(prototype);
  }

  public RewardEntryBuilder toBuilderForType() {
    return newBuilderFrom(this);
  }

  static {
    defaultInstance = new RewardEntry(true);
    defaultInstance.initFields();
  }

  // Untyped builder and default instance accessors.
  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }
  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilderForType();
  }
  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

    // The builder builds through the private constructor.
    static RewardEntry newMessage(RewardEntryBuilder builder) {
        return new RewardEntry(builder);
    }
}
