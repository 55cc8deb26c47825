package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class LoserRecord extends com.a.a.dc {
  private static final LoserRecord defaultInstance = new LoserRecord();

  private LoserRecord() {
  }

  LoserRecord(LoserRecordBuilder builder) {
    super(builder);
  }

  public static LoserRecord getDefaultInstance() {
    return defaultInstance;
  }

  public LoserRecord getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static LoserRecordBuilder newBuilder() {
    return LoserRecordBuilder.create();
  }

  public LoserRecordBuilder newBuilderForType() {
    return newBuilder();
  }

  public LoserRecordBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected LoserRecordBuilder b(com.a.a.dg parent) {
    return new LoserRecordBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.loserRecordAccessorTable;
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
  private String stringField(int number) {
    java.util.List<com.google.protobuf.ByteString> values = getUnknownFields().getField(number).getLengthDelimitedList();
    return values.isEmpty() ? "" : values.get(values.size() - 1).toStringUtf8();
  }

  private int intField(int number) {
    java.util.List<Long> values = getUnknownFields().getField(number).getVarintList();
    return values.isEmpty() ? 0 : values.get(values.size() - 1).intValue();
  }

  /** The loser's name (field 1). */
  public String getValue() {
    return stringField(1);
  }

  /** The land (manor) id (field 2). */
  public int getManorId() {
    return intField(2);
  }
}
