/*
 * Defines a message with no declared fields of its own: everything it carries is held in its
 * unknown field set. writeTo and getSerializedSize both read that same set, so the reported size
 * always matches the bytes written. Instances come from AllyRefMessageBuilder, whose buildPartial
 * passes itself to the package constructor; the shared default instance uses the private
 * constructor instead.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class AllyRefMessage extends com.a.a.dc {
  private static final AllyRefMessage defaultInstance = new AllyRefMessage();

  private AllyRefMessage() {
  }

  AllyRefMessage(AllyRefMessageBuilder builder) {
    super(builder);
  }

  public static AllyRefMessage getDefaultInstance() {
    return defaultInstance;
  }

  public AllyRefMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static AllyRefMessageBuilder newBuilder() {
    return AllyRefMessageBuilder.create();
  }

  public AllyRefMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Copies only this message's unknown fields into a fresh builder, because the builder's
   * mergeFrom(Message) takes nothing else.
   */
  public AllyRefMessageBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected AllyRefMessageBuilder b(com.a.a.dg parent) {
    return new AllyRefMessageBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.allyRefMessageAccessorTable;
  }

  /**
   * No field is required, so even an empty message counts as complete.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Writes exactly what was read, in the stored order, as nothing else is held.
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
