package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class PlayerProfile4 extends com.a.a.dc {
  private static final PlayerProfile4 defaultInstance = new PlayerProfile4();

  private PlayerProfile4() {
  }

  PlayerProfile4(PlayerProfileBuilder2 builder) {
    super(builder);
  }

  public static PlayerProfile4 getDefaultInstance() {
    return defaultInstance;
  }

  public PlayerProfile4 getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static PlayerProfileBuilder2 newBuilder() {
    return PlayerProfileBuilder2.create();
  }

  public PlayerProfileBuilder2 newBuilderForType() {
    return newBuilder();
  }

  public PlayerProfileBuilder2 toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected PlayerProfileBuilder2 b(com.a.a.dg parent) {
    return new PlayerProfileBuilder2(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return com.a.a.dl.a(AssetRegistry.playerProfile4FieldAccessorTable);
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
