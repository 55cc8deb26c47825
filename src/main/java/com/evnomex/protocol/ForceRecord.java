/*
 * Message type with no declared fields: everything it carries sits in the unknown field set. That
 * set is what writeTo writes and what getSerializedSize measures, so bytes that were read are
 * written back as they came. getList decodes the repeated field 1 on demand into Troop messages.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class ForceRecord extends com.a.a.dc {
  /**
   * Shared empty instance, returned by both getDefaultInstance and getDefaultInstanceForType.
   */
  private static final ForceRecord defaultInstance = new ForceRecord();

  private ForceRecord() {
  }

  ForceRecord(ForceRecordBuilder builder) {
    super(builder);
  }

  public static ForceRecord getDefaultInstance() {
    return defaultInstance;
  }

  public ForceRecord getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static ForceRecordBuilder newBuilder() {
    return ForceRecordBuilder.create();
  }

  public ForceRecordBuilder newBuilderForType() {
    return newBuilder();
  }

  public ForceRecordBuilder toBuilder() {
    // toBuilder carries over only the unknown fields, which is all this message holds.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ForceRecordBuilder b(com.a.a.dg parent) {
    return new ForceRecordBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.forceRecordAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    // Always true, because with no declared fields there is nothing required to check.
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

  // Field 1 is repeated and stays in the unknown fields; each entry is parsed as a Troop.
  public java.util.List<Troop> getList() {
    // Each call parses field 1 again and returns a new list. Only length-delimited entries are
    // read, each is built with buildPartial, and an entry that fails to parse becomes an
    // IllegalStateException.
    java.util.List<Troop> list = new java.util.ArrayList<Troop>();
    for (com.google.protobuf.ByteString bytes : getUnknownFields().getField(1).getLengthDelimitedList()) {
      try {
        list.add((Troop) Troop.getDefaultInstance().newBuilderForType().mergeFrom(bytes).buildPartial());
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw new IllegalStateException(e);
      }
    }
    return list;
  }
}
