/*
 * Message type with no declared fields: everything it carries sits in its unknown field set, which
 * is both written out and measured for size, so a parsed instance keeps its content when written
 * back. Builders come from PositionMessageBuilder, and one shared default instance serves as the
 * empty value.
 */
package com.evnomex.i;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class PositionMessage extends com.a.a.dc {
  private static final PositionMessage defaultInstance = new PositionMessage();

  private PositionMessage() {
  }

  PositionMessage(PositionMessageBuilder builder) {
    super(builder);
  }

  public static PositionMessage getDefaultInstance() {
    return defaultInstance;
  }

  public PositionMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static PositionMessageBuilder newBuilder() {
    return PositionMessageBuilder.create();
  }

  public PositionMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  public PositionMessageBuilder toBuilder() {
    // Copies this message's unknown fields into a new builder.
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected PositionMessageBuilder b(com.a.a.dg parent) {
    return new PositionMessageBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return null;
  }

  @Override
  public final boolean isInitialized() {
    // With no fields there is nothing required, so every instance counts as initialized.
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
