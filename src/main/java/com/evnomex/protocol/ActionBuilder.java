package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ActionFactory (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class ActionBuilder extends com.a.a.dc.Builder<ActionBuilder> {
  private ActionBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ActionBuilder(Object parent) {
  }

  static ActionBuilder create() {
    return new ActionBuilder();
  }


  public ActionFactory getDefaultInstanceForType() {
    return ActionFactory.getDefaultInstance();
  }

  public ActionFactory build() {
    return buildPartial();
  }

  public ActionFactory buildPartial() {
    ActionFactory result = new ActionFactory(this);
    onBuilt();
    return result;
  }

  @Override
  public ActionBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ActionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
