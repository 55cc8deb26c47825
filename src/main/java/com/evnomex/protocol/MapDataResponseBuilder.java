package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of MapDataResponse (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class MapDataResponseBuilder extends com.a.a.dc.Builder<MapDataResponseBuilder> {
  private MapDataResponseBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  MapDataResponseBuilder(Object parent) {
  }

  static MapDataResponseBuilder create() {
    return new MapDataResponseBuilder();
  }


  public MapDataResponse getDefaultInstanceForType() {
    return MapDataResponse.getDefaultInstance();
  }

  public MapDataResponse build() {
    return buildPartial();
  }

  public MapDataResponse buildPartial() {
    MapDataResponse result = new MapDataResponse(this);
    onBuilt();
    return result;
  }

  @Override
  public MapDataResponseBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public MapDataResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
