package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class AllianceListRequestFactory extends com.a.a.dc {
  private static final AllianceListRequestFactory defaultInstance = new AllianceListRequestFactory();

  private AllianceListRequestFactory() {
  }

  AllianceListRequestFactory(AllianceListRequestBuilder builder) {
    super(builder);
  }

  public static AllianceListRequestFactory getDefaultInstance() {
    return defaultInstance;
  }

  public AllianceListRequestFactory getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static AllianceListRequestBuilder newBuilder() {
    return AllianceListRequestBuilder.create();
  }

  public AllianceListRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public AllianceListRequestBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected AllianceListRequestBuilder b(com.a.a.dg parent) {
    return new AllianceListRequestBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.allianceListRequestFactoryAccessorTable;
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
