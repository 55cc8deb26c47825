package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class CancelTrainMessage extends com.a.a.dc {
  private static final CancelTrainMessage defaultInstance = new CancelTrainMessage();

  private CancelTrainMessage() {
  }

  CancelTrainMessage(CancelTrainMessageBuilder builder) {
    super(builder);
  }

  public static CancelTrainMessage getDefaultInstance() {
    return defaultInstance;
  }

  public CancelTrainMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static CancelTrainMessageBuilder newBuilder() {
    return CancelTrainMessageBuilder.create();
  }

  public CancelTrainMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  public CancelTrainMessageBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected CancelTrainMessageBuilder b(com.a.a.dg parent) {
    return new CancelTrainMessageBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.cancelTrainMessageAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    return getUnknownFields().getSerializedSize();
  }

  public static CancelTrainMessage parseFrom(java.io.InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).build();
  }

  @Override
  public com.a.a.ea t() {
    return newBuilderForType();
  }

  @Override
  public com.a.a.ec u() {
    return toBuilder();
  }

  @Override
  public com.a.a.dz v() {
    return getDefaultInstanceForType();
  }
}
