package com.evnomex.protocol;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import java.io.IOException;

/**
 * Protocol message whose fields live only in the blank descriptor data: it keeps what it reads as
 * unknown fields and writes them back unchanged.
 */
public final class ActionFactory extends com.a.a.dc {
  private static final ActionFactory defaultInstance = new ActionFactory();

  private ActionFactory() {
  }

  ActionFactory(ActionBuilder builder) {
    super(builder);
  }

  public static ActionFactory getDefaultInstance() {
    return defaultInstance;
  }

  public ActionFactory getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static ActionBuilder newBuilder() {
    return ActionBuilder.create();
  }

  public ActionBuilder newBuilderForType() {
    return newBuilder();
  }

  public ActionBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  protected ActionBuilder b(com.a.a.dg parent) {
    return new ActionBuilder(parent);
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.actionFactoryAccessorTable;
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
  public com.a.a.ea t() {
    return newBuilderForType();
  }

  @Override
  public com.a.a.ec u() {
    return toBuilder();
  }

  @Override
  public com.a.a.dz v() {
    return getDefaultInstanceForType();
  }
}
