package com.evnomex.protocol;

import java.io.IOException;

/**
 * Batch message of header (1), batchId (2) and a repeated list of nested messages, items (3).
 */
public final class BatchRequest
    extends com.google.protobuf.GeneratedMessage
    implements BatchRequestOrBuilder {
  // Use BatchRequest.newBuilder() to construct.
   BatchRequest(BatchRequestBuilder builder) {
    super(builder);
  }
  private BatchRequest(boolean noInit) {}

  private static final BatchRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BatchRequest(true);
    DEFAULT_INSTANCE.initFields();
  }

  public BatchRequest getDefaultInstanceRef() {
    return DEFAULT_INSTANCE;
  }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    batchId = 0L;
    // Starts as an empty immutable list, so the loops write nothing and add no size for a default
    // instance.
    items = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Size first, so each item's own size is memoized before it is written length-delimited.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, batchId);
    }
    for (int i = 0; i < items.size(); i++) {
      // Each element is cast to eb; an element of any other type fails here with a
      // ClassCastException.
      output.writeMessage(3, (com.google.protobuf.MessageLite) items.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, batchId);
      }
    for (int i = 0; i < items.size(); i++) {
      // Per item: tag, length prefix and the item's serialized size.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (com.google.protobuf.MessageLite) items.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    // Memoized; items must not change after build or this cached size goes stale.
    return size;
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TypeRegistry.batchRequestAccessorTable;
  }

  protected BatchRequestBuilder createBuilder(com.google.protobuf.GeneratedMessage.BuilderParent parent)
  {
      return new BatchRequestBuilder(parent);
  }
  
  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent builder)
  {
      return createBuilder(builder );
  }


  public static BatchRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
  {
  	return TypeRegistry.batchRequestDescriptor;
  }

  public static BatchRequestBuilder newBuilder() { return BatchRequestBuilder.create(); }
  public BatchRequestBuilder newBuilderInstance() { return newBuilder(); }
  public static BatchRequestBuilder newBuilder(BatchRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public BatchRequestBuilder toBuilderInstance() { return newBuilder(this); }


  int bitField0;
  CommandHeader header;
  public boolean hasHeader() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public CommandHeader getHeader() { return header; }
  long batchId;
  public boolean hasBatchId() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public long getBatchId() { return batchId; }
  /**
   * Raw list with no presence bit; its emptiness alone decides whether field 3 is written.
   */
  java.util.List items;

    @Override
    public com.google.protobuf.Message.Builder newBuilderForType()
    {
    	return this.newBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder toBuilder()
    {
    	return this.toBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message getDefaultInstanceForType()
    {
    	return this.getDefaultInstanceRef();
    }
}
