package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class OccupyRecord extends com.a.a.dc {
  private static final OccupyRecord defaultInstance = new OccupyRecord();

  private OccupyRecord() {
  }

  OccupyRecord(OccupyRecordBuilder builder) {
    super(builder);
  }

  public static OccupyRecord getDefaultInstance() {
    return defaultInstance;
  }

  public OccupyRecord getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static OccupyRecordBuilder newBuilder() {
    return OccupyRecordBuilder.create();
  }

  public OccupyRecordBuilder newBuilderForType() {
    return newBuilder();
  }

  public OccupyRecordBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected OccupyRecordBuilder b(com.a.a.dg parent) {
    return new OccupyRecordBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.occupyRecordAccessorTable;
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
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  // The fields stay in the unknown fields (numbered in the registry's accessor-name order); these
  // read them: the last value of a field wins, an absent field reads as "" or 0.
  private int intField(int number) {
    java.util.List<Long> values = getUnknownFields().getField(number).getVarintList();
    return values.isEmpty() ? 0 : values.get(values.size() - 1).intValue();
  }

  /** The land (manor) id (field 1). */
  public int getManorId() {
    return intField(1);
  }
}
