/*
 * Models a message with no declared fields: whatever is parsed is held in the unknown field set,
 * and writeTo and getSerializedSize both delegate to that set, so the bytes read are the bytes
 * written. One shared default instance serves as the prototype. New values come from
 * NoticeInfoBuilder through newBuilder, and toBuilder copies an instance's unknown fields into a
 * fresh builder.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class NoticeInfo extends com.a.a.dc {
  private static final NoticeInfo defaultInstance = new NoticeInfo();

  private NoticeInfo() {
  }

  /**
   * Reached from NoticeInfoBuilder.buildPartial, which passes itself in.
   */
  NoticeInfo(NoticeInfoBuilder builder) {
    super(builder);
  }

  public static NoticeInfo getDefaultInstance() {
    return defaultInstance;
  }

  public NoticeInfo getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static NoticeInfoBuilder newBuilder() {
    return NoticeInfoBuilder.create();
  }

  public NoticeInfoBuilder newBuilderForType() {
    return newBuilder();
  }

  public NoticeInfoBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected NoticeInfoBuilder b(com.a.a.dg parent) {
    return new NoticeInfoBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.noticeInfoFieldAccessorTable;
  }

  /**
   * With nothing declared, nothing can be required, so every instance counts as initialized.
   */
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
}
