package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class UnitEntry extends GeneratedMessage {
  private static final UnitEntry defaultInstance = new UnitEntry();

  private UnitEntry() {
  }

  UnitEntry(UnitEntryBuilder builder) {
    super(builder);
  }

  public static UnitEntry getDefaultInstance() {
    return defaultInstance;
  }

  public UnitEntry getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static UnitEntryBuilder newBuilder() {
    return UnitEntryBuilder.create();
  }

  public UnitEntryBuilder newBuilderForType() {
    return newBuilder();
  }

  public UnitEntryBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected UnitEntryBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new UnitEntryBuilder(parent);
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return null;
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
