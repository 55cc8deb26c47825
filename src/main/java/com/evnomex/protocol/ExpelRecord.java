package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class ExpelRecord extends GeneratedMessage {
  private static final ExpelRecord defaultInstance = new ExpelRecord();

  private ExpelRecord() {
  }

  ExpelRecord(ExpelRecordBuilder builder) {
    super(builder);
  }

  public static ExpelRecord getDefaultInstance() {
    return defaultInstance;
  }

  public ExpelRecord getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static ExpelRecordBuilder newBuilder() {
    return ExpelRecordBuilder.create();
  }

  public ExpelRecordBuilder newBuilderForType() {
    return newBuilder();
  }

  public ExpelRecordBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ExpelRecordBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new ExpelRecordBuilder(parent);
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return TypeRegistry.expelRecordAccessorTable;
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
