package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class AllianceEventListRequestFactory extends com.a.a.dc {
  private static final AllianceEventListRequestFactory defaultInstance = new AllianceEventListRequestFactory();

  private AllianceEventListRequestFactory() {
  }

  AllianceEventListRequestFactory(AllianceEventListRequestBuilder builder) {
    super(builder);
  }

  public static AllianceEventListRequestFactory getDefaultInstance() {
    return defaultInstance;
  }

  public AllianceEventListRequestFactory getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static AllianceEventListRequestBuilder newBuilder() {
    return AllianceEventListRequestBuilder.create();
  }

  public AllianceEventListRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public AllianceEventListRequestBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected AllianceEventListRequestBuilder b(com.a.a.dg parent) {
    return new AllianceEventListRequestBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.allianceEventListRequestFactoryAccessorTable;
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
