/*
 * Immutable message with no declared fields: all of its content sits in its unknown field set,
 * which writeTo emits and getSerializedSize measures. Instances come from ResourceRecordBuilder,
 * which sends everything it parses or merges into that set. getList reads the length-delimited
 * entries of field 1 as TypedValue messages when called.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class ResourceRecord extends com.a.a.dc {
  /**
   * Shared empty instance returned by both default-instance accessors.
   */
  private static final ResourceRecord defaultInstance = new ResourceRecord();

  private ResourceRecord() {
  }

  ResourceRecord(ResourceRecordBuilder builder) {
    super(builder);
  }

  public static ResourceRecord getDefaultInstance() {
    return defaultInstance;
  }

  public ResourceRecord getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static ResourceRecordBuilder newBuilder() {
    return ResourceRecordBuilder.create();
  }

  public ResourceRecordBuilder newBuilderForType() {
    return newBuilder();
  }

  public ResourceRecordBuilder toBuilder() {
    // The new builder takes a copy of this message's unknown fields, so editing the builder does
    // not alter this message.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ResourceRecordBuilder b(com.a.a.dg parent) {
    return new ResourceRecordBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.resourceRecordAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    // Always true, because there are no declared fields to check.
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Must agree with writeTo, since both look only at the unknown fields.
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

  // Field 1 is repeated and stays in the unknown fields; each entry is parsed as a TypedValue.
  public java.util.List<TypedValue> getList() {
    // A fresh list is built on every call, so changing it does not change the message.
    java.util.List<TypedValue> list = new java.util.ArrayList<TypedValue>();
    // Only length-delimited entries of field 1 are read, and varint or fixed-width values under
    // that number are skipped. An absent field 1 gives an empty list.
    for (com.google.protobuf.ByteString bytes : getUnknownFields().getField(1).getLengthDelimitedList()) {
      try {
        list.add((TypedValue) TypedValue.getDefaultInstance().newBuilderForType().mergeFrom(bytes).buildPartial());
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The checked parse error becomes an unchecked one, so a single malformed entry makes the
        // whole call fail.
        throw new IllegalStateException(e);
      }
    }
    return list;
  }
}
