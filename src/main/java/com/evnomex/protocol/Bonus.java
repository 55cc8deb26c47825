package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class Bonus extends GeneratedMessage {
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
  protected BonusBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new BonusBuilder(parent);
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return AssetRegistry.bonusFieldAccessorTable;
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
}
