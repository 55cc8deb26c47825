/*
 * Has no typed accessors; its whole content is the unknown field set, which writeTo and
 * getSerializedSize both use. toBuilder copies that set into a fresh AllianceMoveMessageBuilder.
 * isInitialized is fixed at true, so building from the builder never fails on missing fields.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class AllianceMoveMessage extends com.a.a.dc {
  private static final AllianceMoveMessage defaultInstance = new AllianceMoveMessage();

  private AllianceMoveMessage() {
  }

  AllianceMoveMessage(AllianceMoveMessageBuilder builder) {
    super(builder);
  }

  public static AllianceMoveMessage getDefaultInstance() {
    return defaultInstance;
  }

  public AllianceMoveMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static AllianceMoveMessageBuilder newBuilder() {
    return AllianceMoveMessageBuilder.create();
  }

  public AllianceMoveMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  public AllianceMoveMessageBuilder toBuilder() {
    // This resolves to the builder's mergeFrom(Message), which takes only the unknown fields, so
    // the new builder holds the same content as this message.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected AllianceMoveMessageBuilder b(com.a.a.dg parent) {
    return new AllianceMoveMessageBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.allianceMoveMessageAccessorTable;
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
    // The size is recomputed from the unknown fields on each call; nothing is cached here.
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
