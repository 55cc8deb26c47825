package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class SettingsMessage extends com.a.a.dc {
  private static final SettingsMessage defaultInstance = new SettingsMessage();

  private SettingsMessage() {
  }

  SettingsMessage(SettingsMessageBuilder builder) {
    super(builder);
  }

  public static SettingsMessage getDefaultInstance() {
    return defaultInstance;
  }

  public SettingsMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static SettingsMessageBuilder newBuilder() {
    return SettingsMessageBuilder.create();
  }

  public SettingsMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  public SettingsMessageBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected SettingsMessageBuilder b(com.a.a.dg parent) {
    return new SettingsMessageBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.settingsMessageFieldAccessorTable;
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
