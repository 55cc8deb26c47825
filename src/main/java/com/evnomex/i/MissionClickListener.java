package com.evnomex.i;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class MissionClickListener extends com.a.a.dc {
  private static final MissionClickListener defaultInstance = new MissionClickListener();

  private MissionClickListener() {
  }

  MissionClickListener(MissionClickListenerBuilder builder) {
    super(builder);
  }

  public static MissionClickListener getDefaultInstance() {
    return defaultInstance;
  }

  public MissionClickListener getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static MissionClickListenerBuilder newBuilder() {
    return MissionClickListenerBuilder.create();
  }

  public MissionClickListenerBuilder newBuilderForType() {
    return newBuilder();
  }

  public MissionClickListenerBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected MissionClickListenerBuilder b(com.a.a.dg parent) {
    return new MissionClickListenerBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return null;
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
}
