package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class MarchResource extends GeneratedMessage {
  private static final MarchResource defaultInstance = new MarchResource();

  private MarchResource() {
  }

  MarchResource(MarchResourceBuilder builder) {
    super(builder);
  }

  public static MarchResource getDefaultInstance() {
    return defaultInstance;
  }

  public MarchResource getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static MarchResourceBuilder newBuilder() {
    return MarchResourceBuilder.create();
  }

  public MarchResourceBuilder newBuilderForType() {
    return newBuilder();
  }

  public MarchResourceBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected MarchResourceBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new MarchResourceBuilder(parent);
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return null;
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
}
