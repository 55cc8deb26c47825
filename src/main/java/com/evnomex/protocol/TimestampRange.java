/*
 * A protocol buffer message of two optional long values, fromTime and toTime, marked present by
 * bits 0x01 and 0x02 of flags. Builders make instances through newMessage, and the static block
 * makes the shared default instance with both values at 0 and neither bit set. Writing fills the
 * memoized size first, then emits field 1 and field 2 in order.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class TimestampRange
    extends com.a.a.dc
    implements TimestampRangeOrBuilder  {

  // Use TimestampRange.newBuilder() to construct.
  private TimestampRange(final TimestampRangeBuilder builder) { super(builder); }
  /**
   * Used only by the static block; the instance it makes reports hasFromTime and hasToTime as
   * false.
   */
  private TimestampRange(final boolean ignored) {}

  private static final TimestampRange defaultInstance;
  public static TimestampRange getDefaultInstance() { return defaultInstance; }
  public TimestampRange getDefaultInstanceForType() { return defaultInstance; }
  public static final com.a.a.cd getDescriptor() {
    return AssetRegistry.timestampRangeDescriptor;
  }
  // Field accessor table of this message.
  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.timestampRangeFieldAccessorTable;
  }

  /**
   * -1 until b() first runs; the stored total is returned on later calls without checking flags
   * again.
   */
  private int memoSize = -1;
  private byte initialized = -1;

  /**
   * Only the bit decides whether a value is written: with flags 0x02, toTime is written and
   * fromTime is skipped even if it is non-zero.
   */
  int flags;
  long fromTime;
  public boolean hasFromTime() { return (flags & 0x01) == 0x01; }
  public long getFromTime() { return fromTime; }

  long toTime;
  public boolean hasToTime() { return (flags & 0x02) == 0x02; }
  public long getToTime() { return toTime; }

  private void initFields() {
    fromTime = 0L;
    // Nothing in this class compares fromTime with toTime, so either order can be stored.
    toTime = 0L;
  }

  protected TimestampRangeBuilder newBuilderWithParent(com.a.a.dg parent) {
    return new TimestampRangeBuilder(parent);
  }

  // Writes the set fields, then the unknown ones.
  @Override
  public void a(final com.a.a.h output)
                      throws IOException {
    b();
    if ((flags & 0x01) == 0x01) {
      output.b(1, fromTime);
    }
    if ((flags & 0x02) == 0x02) {
      output.b(2, toTime);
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
      size += com.a.a.h.e(1, fromTime);
    }
    if ((flags & 0x02) == 0x02) {
      size += com.a.a.h.e(2, toTime);
    }
    size += e_().b();
    memoSize = size;

    return size;
  }

  // Override methods to return a "typedef" of this for
  // easier chaining.

  public static TimestampRangeBuilder newBuilder() {
    return TimestampRangeBuilder.create();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent) {
    return newBuilderWithParent(parent);
  }

  public TimestampRangeBuilder newBuilderForType() {
    return newBuilder();
  }

  public static TimestampRangeBuilder newBuilderFrom(final TimestampRange prototype) {
    // Starts a fresh builder and merges prototype into it, so toBuilderForType yields a builder
    // holding this message's values.
    return newBuilder().mergeFrom(prototype);
  }

  public TimestampRangeBuilder toBuilderForType() {
    return newBuilderFrom(this);
  }

  static {
    defaultInstance = new TimestampRange(true);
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
    static TimestampRange newMessage(TimestampRangeBuilder builder) {
        return new TimestampRange(builder);
    }
}
