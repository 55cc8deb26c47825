package com.evnomex.i;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class MissionClickListener extends GeneratedMessage {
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
  protected MissionClickListenerBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new MissionClickListenerBuilder(parent);
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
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
}
