package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class ExploreRequestFactory extends com.a.a.dc {
  private static final ExploreRequestFactory defaultInstance = new ExploreRequestFactory();

  private ExploreRequestFactory() {
  }

  ExploreRequestFactory(ExploreRequestBuilder builder) {
    super(builder);
  }

  public static ExploreRequestFactory getDefaultInstance() {
    return defaultInstance;
  }

  public ExploreRequestFactory getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static ExploreRequestBuilder newBuilder() {
    return ExploreRequestBuilder.create();
  }

  public ExploreRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public ExploreRequestBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ExploreRequestBuilder b(com.a.a.dg parent) {
    return new ExploreRequestBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return com.a.a.dl.a(AssetRegistry.exploreRequestFactoryFieldAccessorTable);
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
