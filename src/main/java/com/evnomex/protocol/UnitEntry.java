package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class UnitEntry extends com.a.a.dc {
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
  protected UnitEntryBuilder b(com.a.a.dg parent) {
    return new UnitEntryBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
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
