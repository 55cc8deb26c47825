package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of AllianceEventListRequestFactory (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class AllianceEventListRequestBuilder extends com.a.a.dc.Builder<AllianceEventListRequestBuilder> {
  private AllianceEventListRequestBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  AllianceEventListRequestBuilder(Object parent) {
  }

  static AllianceEventListRequestBuilder create() {
    return new AllianceEventListRequestBuilder();
  }


  public AllianceEventListRequestFactory getDefaultInstanceForType() {
    return AllianceEventListRequestFactory.getDefaultInstance();
  }

  public AllianceEventListRequestFactory build() {
    return buildPartial();
  }

  public AllianceEventListRequestFactory buildPartial() {
    AllianceEventListRequestFactory result = new AllianceEventListRequestFactory(this);
    onBuilt();
    return result;
  }

  @Override
  public AllianceEventListRequestBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public AllianceEventListRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
