package com.evnomex.protocol;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Flags bits: 0x01 header, 0x02 startMillis, 0x04 endMillis, 0x08 total. The items list has no bit
 * and is written once per element.
 */
public final class BatchResponse
    extends com.google.protobuf.GeneratedMessage
    implements BatchResponseOrBuilder  {

  // Use BatchResponse.newBuilder() to construct.
   BatchResponse(final BatchResponseBuilder builder) { super(builder); }
  private BatchResponse(final boolean ignored) {}

  private static final BatchResponse defaultInstance;
  public static BatchResponse getDefaultInstance() { return defaultInstance; }
  public BatchResponse getDefaultInstanceForType() { return defaultInstance; }
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return AssetRegistry.batchResponseDescriptor;
  }
  // Field accessor table of this message.
  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return AssetRegistry.batchResponseFieldAccessorTable;
  }

  private int memoSize = -1;
  private byte initialized = -1;

  int flags;
  CommandHeader header;
  public boolean hasHeader() { return (flags & 0x01) == 0x01; }
  public CommandHeader getHeader() { return header; }

  /**
   * Zero is also the default, so only hasStartMillis separates zero from unset.
   */
  long startMillis;
  public boolean hasStartMillis() { return (flags & 0x02) == 0x02; }
  public long getStartMillis() { return startMillis; }

  long endMillis;
  public boolean hasEndMillis() { return (flags & 0x04) == 0x04; }
  public long getEndMillis() { return endMillis; }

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

  protected BatchResponseBuilder newBuilderWithParent(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return new BatchResponseBuilder(parent);
  }

  // Writes the set fields, then the unknown ones.
  @Override
  public void writeTo(final com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Sizes are computed before any output.
    getSerializedSize();
    if ((flags & 0x01) == 0x01) {
      output.writeMessage(1, header);
    }
    if ((flags & 0x02) == 0x02) {
      output.writeInt64(2, startMillis);
    }
    if ((flags & 0x04) == 0x04) {
      output.writeInt64(3, endMillis);
    }
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(4, (com.google.protobuf.MessageLite)items.get(i));
    }
    // total is field 5 but is written after the items list (field 4), so writing follows field
    // number order.
    if ((flags & 0x08) == 0x08) {
      output.writeInt32(5, total);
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
    // Computed once; changing fields after this call would leave the memoized size stale.
    int size = memoSize;
    if (size != -1) return size;

    size = 0;
    if ((flags & 0x01) == 0x01) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, header);
    }
    if ((flags & 0x02) == 0x02) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, startMillis);
    }
    if ((flags & 0x04) == 0x04) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, endMillis);
    }
    for (int i = 0; i < items.size(); i++) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (com.google.protobuf.MessageLite)items.get(i));
    }
    if ((flags & 0x08) == 0x08) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, total);
    }
    size += getUnknownFields().getSerializedSize();
    memoSize = size;

    return size;
  }

  // Override methods to return a "typedef" of this for
  // easier chaining.

  public static BatchResponseBuilder newBuilder() {
    return BatchResponseBuilder.create();
  }

  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(final com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderWithParent(parent);
  }

  public BatchResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public static BatchResponseBuilder newBuilderFrom(final BatchResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public BatchResponseBuilder toBuilderForType() {
    return newBuilderFrom(this);
  }

  static {
    // Sets up the shared default; its flags stay 0, so no field reads as present.
    defaultInstance = new BatchResponse(true);
    defaultInstance.initFields();
  }

  // Untyped builder and default instance accessors.
  @Override
  public com.google.protobuf.Message.Builder toBuilder() {
    return toBuilderForType();
  }
}
