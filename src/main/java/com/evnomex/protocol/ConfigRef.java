package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class ConfigRef extends com.a.a.dc {
  private static final ConfigRef defaultInstance = new ConfigRef();

  private ConfigRef() {
  }

  ConfigRef(ConfigRefBuilder builder) {
    super(builder);
  }

  public static ConfigRef getDefaultInstance() {
    return defaultInstance;
  }

  public ConfigRef getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static ConfigRefBuilder newBuilder() {
    return ConfigRefBuilder.create();
  }

  public ConfigRefBuilder newBuilderForType() {
    return newBuilder();
  }

  public ConfigRefBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ConfigRefBuilder b(com.a.a.dg parent) {
    return new ConfigRefBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return com.a.a.dl.a(AssetRegistry.configRefFieldAccessorTable);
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
