package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of MapItem (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class MapItemBuilder extends com.a.a.dc.Builder<MapItemBuilder> {
  private MapItemBuilder() {
  }

  MapItemBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static MapItemBuilder create() {
    return new MapItemBuilder();
  }


  public MapItem getDefaultInstanceForType() {
    return MapItem.getDefaultInstance();
  }

  public MapItem build() {
    return buildPartial();
  }

  public MapItem buildPartial() {
    MapItem result = new MapItem(this);
    onBuilt();
    return result;
  }

  @Override
  public MapItemBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public MapItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
