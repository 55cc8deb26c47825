package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of AllianceListRequestFactory (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class AllianceListRequestBuilder extends com.a.a.dc.Builder<AllianceListRequestBuilder> {
  private AllianceListRequestBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  AllianceListRequestBuilder(Object parent) {
  }

  static AllianceListRequestBuilder create() {
    return new AllianceListRequestBuilder();
  }


  public AllianceListRequestFactory getDefaultInstanceForType() {
    return AllianceListRequestFactory.getDefaultInstance();
  }

  public AllianceListRequestFactory build() {
    return buildPartial();
  }

  public AllianceListRequestFactory buildPartial() {
    AllianceListRequestFactory result = new AllianceListRequestFactory(this);
    onBuilt();
    return result;
  }

  @Override
  public AllianceListRequestBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public AllianceListRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
