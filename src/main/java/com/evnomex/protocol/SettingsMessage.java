package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * A hero's battle-array entry: its id. Fields follow the names of the type's accessor table
 * (DescriptorAssigner2: Id, Type, Level), numbered in that order; Type and Level, whose enum types
 * no caller shows, stay among the unknown fields.
 */
public final class SettingsMessage extends com.a.a.dc {
  private static final SettingsMessage defaultInstance = new SettingsMessage();

  static {
    defaultInstance.initFields();
  }

  int bitField0;
  long id;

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

  @Override
  public com.a.a.dz v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.settingsMessageFieldAccessorTable;
  }

  public static SettingsMessageBuilder newBuilder() {
    return SettingsMessageBuilder.create();
  }

  public SettingsMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.a.a.ea t() {
    return newBuilderForType();
  }

  public static SettingsMessageBuilder newBuilder(SettingsMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public SettingsMessageBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.a.a.ec u() {
    return toBuilder();
  }

  @Override
  protected com.a.a.ea b(com.a.a.dg parent) {
    return new SettingsMessageBuilder(parent);
  }

  public static SettingsMessage parseFrom(InputStream input) throws com.a.a.dw {
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasId() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public long getId() {
    return id;
  }

  private void initFields() {
    id = 0L;
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, id);
    }
    e_().a(output);
  }

  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, id);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
