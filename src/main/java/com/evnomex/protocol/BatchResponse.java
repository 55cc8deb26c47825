/*
 * A protocol buffer message carrying a header, start and end millisecond values, a repeated item
 * list and a total. Builders create instances through newMessage, which calls the private builder
 * constructor, while one shared default instance is made in the static block from the boolean
 * constructor and filled by initFields. Each singular field's presence is one bit of flags; the
 * list has no bit and counts as present when non-empty. Writing calls the size method first so its
 * memo is filled, then emits the set fields in field-number order 1 to 5.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class BatchResponse
    extends com.a.a.dc
    implements BatchResponseOrBuilder  {

  // Use BatchResponse.newBuilder() to construct.
  private BatchResponse(final BatchResponseBuilder builder) { super(builder); }
  /**
   * Only the static block uses this, to build the default instance; it skips the builder, so flags
   * stays 0 and no field reads as set.
   */
  private BatchResponse(final boolean ignored) {}

  private static final BatchResponse defaultInstance;
  public static BatchResponse getDefaultInstance() { return defaultInstance; }
  public BatchResponse getDefaultInstanceForType() { return defaultInstance; }
  public static final com.a.a.cd getDescriptor() {
    return AssetRegistry.batchResponseDescriptor;
  }
  // Field accessor table of this message.
  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.batchResponseFieldAccessorTable;
  }

  /**
   * -1 marks the size as not yet computed; b() stores its result here and returns it on later
   * calls without re-reading the fields.
   */
  private int memoSize = -1;
  /**
   * -1 means unknown and 1 means initialized; a() only ever stores 1.
   */
  private byte initialized = -1;

  /**
   * Bits are 0x01 header, 0x02 startMillis, 0x04 endMillis and 0x08 total; for example, flags 0x05
   * writes header and endMillis and skips startMillis even if it is non-zero.
   */
  int flags;
  CommandHeader header;
  public boolean hasHeader() { return (flags & 0x01) == 0x01; }
  public CommandHeader getHeader() { return header; }

  long startMillis;
  public boolean hasStartMillis() { return (flags & 0x02) == 0x02; }
  public long getStartMillis() { return startMillis; }

  long endMillis;
  public boolean hasEndMillis() { return (flags & 0x04) == 0x04; }
  public long getEndMillis() { return endMillis; }

  /**
   * Each element is cast to MessageLite and written under field number 4, once per element; an
   * empty list writes nothing and adds nothing to the size.
   */
  List items;

  int total;
  public boolean hasTotal() { return (flags & 0x08) == 0x08; }
  public int getTotal() { return total; }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    startMillis = 0L;
    endMillis = 0L;
    items = Collections.emptyList();
    total = 0;
  }

  protected BatchResponseBuilder newBuilderWithParent(com.a.a.dg parent) {
    return new BatchResponseBuilder(parent);
  }

  // Writes the set fields, then the unknown ones.
  @Override
  public void a(final com.a.a.h output)
                      throws IOException {
    // Fills memoSize before any field is written; the returned value is not used here.
    b();
    if ((flags & 0x01) == 0x01) {
      output.b(1, header);
    }
    if ((flags & 0x02) == 0x02) {
      output.b(2, startMillis);
    }
    if ((flags & 0x04) == 0x04) {
      output.b(3, endMillis);
    }
    for (int i = 0; i < items.size(); i++) {
      output.b(4, (com.google.protobuf.MessageLite)items.get(i));
    }
    if ((flags & 0x08) == 0x08) {
      output.a(5, total);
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
      size += com.a.a.h.e(1, header);
    }
    if ((flags & 0x02) == 0x02) {
      size += com.a.a.h.e(2, startMillis);
    }
    if ((flags & 0x04) == 0x04) {
      size += com.a.a.h.e(3, endMillis);
    }
    for (int i = 0; i < items.size(); i++) {
      size += com.a.a.h.e(4, (com.google.protobuf.MessageLite)items.get(i));
    }
    if ((flags & 0x08) == 0x08) {
      size += com.a.a.h.e(5, total);
    }
    size += e_().b();
    memoSize = size;

    return size;
  }

  // Override methods to return a "typedef" of this for
  // easier chaining.

  public static BatchResponseBuilder newBuilder() {
    return BatchResponseBuilder.create();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent) {
    return newBuilderWithParent(parent);
  }

  public BatchResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Merges prototype into a fresh builder, so toBuilderForType returns a builder that starts from
   * this message's values.
   */
  public static BatchResponseBuilder newBuilderFrom(final BatchResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BatchResponseBuilder toBuilderForType() {
    return newBuilderFrom(this);
  }

  static {
    defaultInstance = new BatchResponse(true);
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
    static BatchResponse newMessage(BatchResponseBuilder builder) {
        return new BatchResponse(builder);
    }
}
