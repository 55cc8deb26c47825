/*
 * Wire message with an optional header and batch id plus a repeated items field kept as a raw
 * list. Header and batch id are gated by bits 0x1 and 0x2 of bitField0; items has no bit and no
 * getter here, and each element is written and sized under field 3. a(output) caches the size
 * through b() before writing, then adds what e_() writes. Instances come from BatchRequestBuilder
 * via newMessage, or from the default instance.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class BatchRequest
    extends com.a.a.dc
    implements BatchRequestOrBuilder {
  // Use BatchRequest.newBuilder() to construct.
  private BatchRequest(BatchRequestBuilder builder) {
    super(builder);
  }
  /**
   * Used only by the static block; initFields must follow it so the fields are not null.
   */
  private BatchRequest(boolean noInit) {}

  private static final BatchRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BatchRequest(true);
    // bitField0 stays 0, so the default instance writes neither header nor batch id.
    DEFAULT_INSTANCE.initFields();
  }

  public BatchRequest getDefaultInstanceRef() {
    return DEFAULT_INSTANCE;
  }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    batchId = 0L;
    items = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    // No field or list element is checked, so every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    // Caches the size before writing, which also runs the element casts in b() first.
    b();
    // Bits: 0x1 header, 0x2 batch id; for example, bitField0 = 0x2 writes the batch id even when
    // it is 0.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.b(2, batchId);
    }
    // Items need no bit: an empty list writes nothing, and each element gets its own field-3 tag.
    for (int i = 0; i < items.size(); i++) {
      // Each element is cast to MessageLite; an element of any other type fails here with a
      // ClassCastException.
      output.b(3, (com.google.protobuf.MessageLite) items.get(i));
    }
    e_().a(output);
  }

  /**
   * -1 means not computed; nothing here clears it, so the fields must stay unchanged after the
   * first b() call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.a.a.h
          .e(2, batchId);
      }
    // Uses the same cast as a(output), and since a(output) calls b() first, an element of the
    // wrong type is met here before any byte is written.
    for (int i = 0; i < items.size(); i++) {
      size += com.a.a.h
        .e(3, (com.google.protobuf.MessageLite) items.get(i));
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.batchRequestAccessorTable;
  }

  protected BatchRequestBuilder createBuilder(com.a.a.dg parent)
  {
      return new BatchRequestBuilder(parent);
  }
  
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg builder)
  {
      return createBuilder(builder );
  }


  public static BatchRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final com.a.a.cd getDescriptor()
  {
  	return TypeRegistry.batchRequestDescriptor;
  }

  /**
   * Returns a builder with no parent; newBuilder(prototype) merges a message into such a builder.
   */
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
   * Raw list with no public getter; initFields gives the default instance an empty list.
   */
  java.util.List items;

    @Override
    public com.google.protobuf.Message.Builder t()
    {
    	return this.newBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder u()
    {
    	return this.toBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message v()
    {
    	return this.getDefaultInstanceRef();
    }

    // The builder builds through the private constructor.
    static BatchRequest newMessage(BatchRequestBuilder builder) {
        return new BatchRequest(builder);
    }
}
