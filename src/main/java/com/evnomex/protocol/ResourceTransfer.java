/*
 * Immutable message with no declared fields: everything it holds is its unknown field set, which
 * writeTo emits and getSerializedSize measures. Content read through ResourceTransferBuilder is
 * therefore emitted again on write. A single shared default instance backs getDefaultInstance and
 * getDefaultInstanceForType.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class ResourceTransfer extends com.a.a.dc {
  private static final ResourceTransfer defaultInstance = new ResourceTransfer();

  private ResourceTransfer() {
  }

  ResourceTransfer(ResourceTransferBuilder builder) {
    super(builder);
  }

  public static ResourceTransfer getDefaultInstance() {
    return defaultInstance;
  }

  public ResourceTransfer getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static ResourceTransferBuilder newBuilder() {
    return ResourceTransferBuilder.create();
  }

  public ResourceTransferBuilder newBuilderForType() {
    return newBuilder();
  }

  public ResourceTransferBuilder toBuilder() {
    // The new builder takes a copy of this message's unknown fields, so later edits to it leave
    // this message as it is.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ResourceTransferBuilder b(com.a.a.dg parent) {
    return new ResourceTransferBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.resourceTransferFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    // Always true, because there is nothing to check.
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Kept in step with writeTo: both consider only the unknown fields.
    return getUnknownFields().getSerializedSize();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    // Returns an empty builder, the same as newBuilderForType.
    return newBuilderForType();
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }
}
