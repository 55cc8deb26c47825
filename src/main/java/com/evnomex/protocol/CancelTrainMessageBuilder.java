package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of CancelTrainMessage (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class CancelTrainMessageBuilder extends com.a.a.dc.Builder<CancelTrainMessageBuilder> {
  private CancelTrainMessageBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  CancelTrainMessageBuilder(Object parent) {
  }

  static CancelTrainMessageBuilder create() {
    return new CancelTrainMessageBuilder();
  }


  public CancelTrainMessage getDefaultInstanceForType() {
    return CancelTrainMessage.getDefaultInstance();
  }

  public CancelTrainMessage build() {
    return buildPartial();
  }

  public CancelTrainMessage buildPartial() {
    CancelTrainMessage result = new CancelTrainMessage(this);
    onBuilt();
    return result;
  }

  @Override
  public CancelTrainMessageBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public CancelTrainMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
