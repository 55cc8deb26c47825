package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class Bonus extends com.a.a.dc {
  private static final Bonus defaultInstance = new Bonus();

  private Bonus() {
  }

  Bonus(BonusBuilder builder) {
    super(builder);
  }

  public static Bonus getDefaultInstance() {
    return defaultInstance;
  }

  public Bonus getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static BonusBuilder newBuilder() {
    return BonusBuilder.create();
  }

  public BonusBuilder newBuilderForType() {
    return newBuilder();
  }

  public BonusBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected BonusBuilder b(com.a.a.dg parent) {
    return new BonusBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return com.a.a.dl.a(AssetRegistry.bonusFieldAccessorTable);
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
