/*
 * A protocol buffer message with three optional ints, rank, score and count, whose presence is
 * tracked by bits 0x01, 0x02 and 0x04 of flags. A builder makes instances through newMessage and
 * the private builder constructor, and the static block makes the shared default instance with all
 * three values at 0 and no bit set. The write and size methods visit the fields in the same order,
 * so the memoized size matches what is written.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class CounterInfo
    extends com.a.a.dc
    implements StatusOrBuilder  {

  // Use CounterInfo.newBuilder() to construct.
  private CounterInfo(final CounterInfoBuilder builder) { super(builder); }
  /**
   * Only the static block calls this; flags is left at 0, so the default instance writes none of
   * the three fields.
   */
  private CounterInfo(final boolean ignored) {}

  private static final CounterInfo defaultInstance;
  public static CounterInfo getDefaultInstance() { return defaultInstance; }
  public CounterInfo getDefaultInstanceForType() { return defaultInstance; }
  public static final com.a.a.cd getDescriptor() {
    return TypeRegistry.counterInfoDescriptor;
  }
  // Field accessor table of this message.
  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.counterInfoFieldAccessorTable;
  }

  /**
   * -1 means not computed yet; the first b() call stores the sum, so with only rank set it holds
   * the field-1 term plus the trailing e_().b() term.
   */
  private int memoSize = -1;
  private byte initialized = -1;

  /**
   * Only the bit is tested, so a zero value is still written when its bit is set, and a non-zero
   * value is skipped when its bit is clear.
   */
  int flags;
  int rank;
  public boolean hasRank() { return (flags & 0x01) == 0x01; }
  public int getRank() { return rank; }

  int score;
  public boolean hasScore() { return (flags & 0x02) == 0x02; }
  public int getScore() { return score; }

  int count;
  public boolean hasCount() { return (flags & 0x04) == 0x04; }
  public int getCount() { return count; }

  private void initFields() {
    rank = 0;
    score = 0;
    count = 0;
  }

  protected CounterInfoBuilder newBuilderWithParent(com.a.a.dg parent) {
    return new CounterInfoBuilder(parent);
  }

  // Writes the set fields, then the unknown ones.
  @Override
  public void a(final com.a.a.h output)
                      throws IOException {
    // Fills memoSize before any field is written; the returned value is not used here.
    b();
    if ((flags & 0x01) == 0x01) {
      output.a(1, rank);
    }
    if ((flags & 0x02) == 0x02) {
      output.a(2, score);
    }
    if ((flags & 0x04) == 0x04) {
      output.a(3, count);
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
      size += com.a.a.h.e(1, rank);
    }
    if ((flags & 0x02) == 0x02) {
      size += com.a.a.h.e(2, score);
    }
    if ((flags & 0x04) == 0x04) {
      size += com.a.a.h.e(3, count);
    }
    size += e_().b();
    memoSize = size;

    return size;
  }

  // Override methods to return a "typedef" of this for
  // easier chaining.

  public static CounterInfoBuilder newBuilder() {
    return CounterInfoBuilder.create();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent) {
    return newBuilderWithParent(parent);
  }

  public CounterInfoBuilder newBuilderForType() {
    return newBuilder();
  }

  public static CounterInfoBuilder newBuilderFrom(final CounterInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public CounterInfoBuilder toBuilderForType() {
    return newBuilderFrom(this);
  }

  static {
    defaultInstance = new CounterInfo(true);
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
    static CounterInfo newMessage(CounterInfoBuilder builder) {
        return new CounterInfo(builder);
    }
}
