package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ExploreRequestFactory (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class ExploreRequestBuilder extends com.a.a.dc.Builder<ExploreRequestBuilder> {
  private ExploreRequestBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  ExploreRequestBuilder(Object parent) {
  }

  static ExploreRequestBuilder create() {
    return new ExploreRequestBuilder();
  }


  public ExploreRequestFactory getDefaultInstanceForType() {
    return ExploreRequestFactory.getDefaultInstance();
  }

  public ExploreRequestFactory build() {
    return buildPartial();
  }

  public ExploreRequestFactory buildPartial() {
    ExploreRequestFactory result = new ExploreRequestFactory(this);
    onBuilt();
    return result;
  }

  @Override
  public ExploreRequestBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ExploreRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
