package com.evnomex.protocol;

import java.io.IOException;

/**
 * Two optional longs: 0x01 fromTime, 0x02 toTime. Nothing here checks that fromTime is at or
 * before toTime.
 */
public final class TimestampRange
    extends com.google.protobuf.GeneratedMessage
    implements TimestampRangeOrBuilder  {

  // Use TimestampRange.newBuilder() to construct.
   TimestampRange(final TimestampRangeBuilder builder) { super(builder); }
  private TimestampRange(final boolean ignored) {}

  private static final TimestampRange defaultInstance;
  public static TimestampRange getDefaultInstance() { return defaultInstance; }
  public TimestampRange getDefaultInstanceForType() { return defaultInstance; }
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return AssetRegistry.timestampRangeDescriptor;
  }
  // Field accessor table of this message.
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return AssetRegistry.timestampRangeFieldAccessorTable;
  }

  /**
   * -1 marks an uncomputed size.
   */
  private int memoSize = -1;
  private byte initialized = -1;

  int flags;
  long fromTime;
  public boolean hasFromTime() { return (flags & 0x01) == 0x01; }
  public long getFromTime() { return fromTime; }

  long toTime;
  public boolean hasToTime() { return (flags & 0x02) == 0x02; }
  public long getToTime() { return toTime; }

  private void initFields() {
    fromTime = 0L;
    toTime = 0L;
  }

  protected TimestampRangeBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new TimestampRangeBuilder(parent);
  }

  // Writes the set fields, then the unknown ones.
  @Override
  public void writeTo(final com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fills the size memo before writing.
    getSerializedSize();
    if ((flags & 0x01) == 0x01) {
      output.writeInt64(1, fromTime);
    }
    if ((flags & 0x02) == 0x02) {
      output.writeInt64(2, toTime);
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
    // An empty range with no unknown fields has size 0.
    int size = memoSize;
    if (size != -1) return size;

    size = 0;
    if ((flags & 0x01) == 0x01) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, fromTime);
    }
    if ((flags & 0x02) == 0x02) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, toTime);
    }
    size += getUnknownFields().getSerializedSize();
    memoSize = size;

    return size;
  }

  // Override methods to return a "typedef" of this for
  // easier chaining.

  public static TimestampRangeBuilder newBuilder() {
    return TimestampRangeBuilder.create();
  }

  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(final com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderWithParent(parent);
  }

  public TimestampRangeBuilder newBuilderForType() {
    return newBuilder();
  }

  public static TimestampRangeBuilder newBuilderFrom(final TimestampRange prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public TimestampRangeBuilder toBuilderForType() {
    return newBuilderFrom(this);
  }

  static {
    // Default instance: both times are 0 and unset.
    defaultInstance = new TimestampRange(true);
    defaultInstance.initFields();
  }

  // Untyped builder and default instance accessors.
  @Override
  public com.google.protobuf.Message.Builder toBuilder() {
    return toBuilderForType();
  }
}
