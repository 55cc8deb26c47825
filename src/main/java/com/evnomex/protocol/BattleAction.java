package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class BattleAction extends com.a.a.dc {
  private static final BattleAction defaultInstance = new BattleAction();

  private BattleAction() {
  }

  BattleAction(BattleActionBuilder builder) {
    super(builder);
  }

  public static BattleAction getDefaultInstance() {
    return defaultInstance;
  }

  public BattleAction getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static BattleActionBuilder newBuilder() {
    return BattleActionBuilder.create();
  }

  public BattleActionBuilder newBuilderForType() {
    return newBuilder();
  }

  public BattleActionBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected BattleActionBuilder b(com.a.a.dg parent) {
    return new BattleActionBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return com.a.a.dl.a(AssetRegistry.battleActionFieldAccessorTable);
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
