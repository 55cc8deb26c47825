package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class ConquerorRecord extends com.a.a.dc {
  private static final ConquerorRecord defaultInstance = new ConquerorRecord();

  private ConquerorRecord() {
  }

  ConquerorRecord(ConquerorRecordBuilder builder) {
    super(builder);
  }

  public static ConquerorRecord getDefaultInstance() {
    return defaultInstance;
  }

  public ConquerorRecord getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static ConquerorRecordBuilder newBuilder() {
    return ConquerorRecordBuilder.create();
  }

  public ConquerorRecordBuilder newBuilderForType() {
    return newBuilder();
  }

  public ConquerorRecordBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ConquerorRecordBuilder b(com.a.a.dg parent) {
    return new ConquerorRecordBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.conquerorRecordAccessorTable;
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
