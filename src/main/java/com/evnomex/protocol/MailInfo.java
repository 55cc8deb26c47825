/*
 * Holds a message type with no declared fields. isInitialized always returns true, and writeTo and
 * getSerializedSize both work only on the unknown field set that MailInfoBuilder fills. One shared
 * default instance serves both default getters. toBuilder merges this message into a fresh
 * builder, and t, u and v forward to newBuilderForType, toBuilder and getDefaultInstanceForType.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class MailInfo extends com.a.a.dc {
  private static final MailInfo defaultInstance = new MailInfo();

  private MailInfo() {
  }

  MailInfo(MailInfoBuilder builder) {
    super(builder);
  }

  public static MailInfo getDefaultInstance() {
    return defaultInstance;
  }

  public MailInfo getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static MailInfoBuilder newBuilder() {
    return MailInfoBuilder.create();
  }

  public MailInfoBuilder newBuilderForType() {
    return newBuilder();
  }

  public MailInfoBuilder toBuilder() {
    // MailInfoBuilder.mergeFrom takes only the unknown fields, which here are the whole content.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected MailInfoBuilder b(com.a.a.dg parent) {
    return new MailInfoBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.mailInfoFieldAccessorTable;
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
    // The size counts nothing but the unknown fields, matching exactly what writeTo emits.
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
}
