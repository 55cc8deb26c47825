/*
 * Immutable-looking carrier for a create request holding a CommandHeader (field 1) and an
 * ActorInfo (field 2), each written only when its bit in bitField0 is set. CreateActorBuilder
 * fills the fields through buildPartial. writeTo and getSerializedSize walk the same bits in the
 * same order, and the size is computed once and cached in memoizedSerializedSize.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;
import java.io.InputStream;

/**
 * Request of command 34 (CREATE_ACTOR): the header and the new actor (protobuf 2.4.1 style).
 * The tree holds no schema for it; its field numbers are this client's own.
 */
public final class CreateActor extends com.a.a.dc {
  /**
   * Built with the private constructor, so both bits are clear and the fields hold the nested
   * default instances.
   */
  private static final CreateActor defaultInstance = new CreateActor();

  int bitField0;
  CommandHeader header = CommandHeader.getDefaultInstance();
  ActorInfo actor = ActorInfo.getDefaultInstance();
  /**
   * -1 means not yet computed; every computed size is zero or more.
   */
  private int memoizedSerializedSize = -1;

  private CreateActor() {
  }

  CreateActor(CreateActorBuilder builder) {
    super(builder);
  }

  public static CreateActor getDefaultInstance() {
    return defaultInstance;
  }

  public CreateActor getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static CreateActorBuilder newBuilder() {
    return CreateActorBuilder.create();
  }

  public CreateActorBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Merging the default instance returns early, so its toBuilder is an empty builder.
   */
  public CreateActorBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected CreateActorBuilder b(com.a.a.dg parent) {
    return new CreateActorBuilder(parent);
  }

  // No descriptor stands for this message; building, writing and parsing do not use one.
  @Override
  protected com.a.a.dl b_() {
    return null;
  }

  /**
   * Reads the stream to its end through the builder and finishes with buildParsed, which cannot
   * fail on missing fields because isInitialized returns true.
   */
  public static CreateActor parseFrom(InputStream input) throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * getSerializedSize is called first so that sizes, including those of the nested messages, are
   * computed before writeMessage emits their length prefixes. Unknown fields follow the known
   * ones.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0 & 0x1) != 0) {
      output.writeMessage(1, header);
    }
    if ((bitField0 & 0x2) != 0) {
      output.writeMessage(2, actor);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * With only the header set, the size is computeMessageSize(1, header) plus the unknown fields'
   * size, and that sum is returned on every later call.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0 & 0x1) != 0) {
      size += CodedOutputStream.computeMessageSize(1, header);
    }
    if ((bitField0 & 0x2) != 0) {
      size += CodedOutputStream.computeMessageSize(2, actor);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  /**
   * Unlike t, which returns an empty builder, u returns one preloaded with this message's fields.
   */
  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }
}
