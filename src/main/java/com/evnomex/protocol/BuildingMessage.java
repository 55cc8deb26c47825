package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class BuildingMessage extends com.a.a.dc {
  private static final BuildingMessage defaultInstance = new BuildingMessage();

  private BuildingMessage() {
  }

  BuildingMessage(BuildingMessageBuilder builder) {
    super(builder);
  }

  public static BuildingMessage getDefaultInstance() {
    return defaultInstance;
  }

  public BuildingMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static BuildingMessageBuilder newBuilder() {
    return BuildingMessageBuilder.create();
  }

  public BuildingMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  public BuildingMessageBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected BuildingMessageBuilder b(com.a.a.dg parent) {
    return new BuildingMessageBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.buildingMessageAccessorTable;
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
