package com.evnomex.protocol;

import java.io.IOException;

/**
 * Five optional fields: 0x01 createdAt, 0x02 expiresAt, 0x04 quantity, 0x08 weight, 0x10 priority.
 */
public final class RewardEntry
    extends com.google.protobuf.GeneratedMessage
    implements RewardEntryOrBuilder  {

  // Use RewardEntry.newBuilder() to construct.
   RewardEntry(final RewardEntryBuilder builder) { super(builder); }
  private RewardEntry(final boolean ignored) {}

  private static final RewardEntry defaultInstance;
  public static RewardEntry getDefaultInstance() { return defaultInstance; }
  public RewardEntry getDefaultInstanceForType() { return defaultInstance; }
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return AssetRegistry.rewardEntryDescriptor;
  }
  // Field accessor table of this message.
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return AssetRegistry.rewardEntryFieldAccessorTable;
  }

  private int memoSize = -1;
  private byte initialized = -1;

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

  /**
   * Defaults to NORMAL; hasPriority tells whether it was actually set.
   */
  BuildingStatus priority;
  public boolean hasPriority() { return (flags & 0x10) == 0x10; }
  public BuildingStatus getPriority() { return priority; }

  private void initFields() {
    createdAt = 0L;
    expiresAt = 0L;
    quantity = 0;
    weight = 0;
    priority = BuildingStatus.NORMAL;
  }

  protected RewardEntryBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new RewardEntryBuilder(parent);
  }

  // Writes the set fields, then the unknown ones.
  @Override
  public void writeTo(final com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Computes and memoizes the size before output.
    getSerializedSize();
    if ((flags & 0x01) == 0x01) {
      output.writeInt64(1, createdAt);
    }
    if ((flags & 0x02) == 0x02) {
      output.writeInt64(2, expiresAt);
    }
    if ((flags & 0x04) == 0x04) {
      output.writeInt32(3, quantity);
    }
    if ((flags & 0x08) == 0x08) {
      output.writeInt32(4, weight);
    }
    if ((flags & 0x10) == 0x10) {
      // The enum is written by getNumber; the size must use the same value or the lengths
      // disagree.
      output.writeEnum(5, priority.getNumber());
    }
    getUnknownFields().writeTo(output);
  }

  // Always initialized; the answer is memoized.
  @Override
  public final boolean isInitialized() {
    final byte isInit = initialized;
    if (isInit != -1) return isInit == 1;
    initialized = 1;
    return true;
  }

  // Serialized size, computed once and memoized.
  @Override
  public int getSerializedSize() {
    // Memoized size; -1 means it has not been computed.
    int size = memoSize;
    if (size != -1) return size;

    size = 0;
    if ((flags & 0x01) == 0x01) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, createdAt);
    }
    if ((flags & 0x02) == 0x02) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, expiresAt);
    }
    if ((flags & 0x04) == 0x04) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, quantity);
    }
    if ((flags & 0x08) == 0x08) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, weight);
    }
    if ((flags & 0x10) == 0x10) {
      // Must use the same enum number that a() writes.
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(5, priority.getNumber());
    }
    size += getUnknownFields().getSerializedSize();
    memoSize = size;

    return size;
  }

  // Override methods to return a "typedef" of this for
  // easier chaining.

  public static RewardEntryBuilder newBuilder() {
    return RewardEntryBuilder.create();
  }

  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(final com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderWithParent(parent);
  }

  public RewardEntryBuilder newBuilderForType() {
    return newBuilder();
  }

  public static RewardEntryBuilder newBuilderFrom(final RewardEntry prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public RewardEntryBuilder toBuilderForType() {
    return newBuilderFrom(this);
  }

  static {
    // Shared default instance with no flag bits set.
    defaultInstance = new RewardEntry(true);
    defaultInstance.initFields();
  }

  // Untyped builder and default instance accessors.
  @Override
  public com.google.protobuf.Message.Builder toBuilder() {
    return toBuilderForType();
  }
}
