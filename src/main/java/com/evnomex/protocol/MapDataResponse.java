package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class MapDataResponse extends com.a.a.dc {
  private static final MapDataResponse defaultInstance = new MapDataResponse();

  private MapDataResponse() {
  }

  MapDataResponse(MapDataResponseBuilder builder) {
    super(builder);
  }

  public static MapDataResponse getDefaultInstance() {
    return defaultInstance;
  }

  public MapDataResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static MapDataResponseBuilder newBuilder() {
    return MapDataResponseBuilder.create();
  }

  public MapDataResponseBuilder newBuilderForType() {
    return newBuilder();
  }

  public MapDataResponseBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected MapDataResponseBuilder b(com.a.a.dg parent) {
    return new MapDataResponseBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return com.a.a.dl.a(AssetRegistry.mapDataResponseFieldAccessorTable);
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

  public static MapDataResponse parseFrom(java.io.InputStream input) throws IOException {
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
