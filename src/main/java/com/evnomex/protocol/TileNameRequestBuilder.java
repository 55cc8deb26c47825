/*
 * Builds TileNameRequest messages whose only content is an unknown field set. mergeFrom(Message)
 * copies another message's unknown fields, parsing reads a whole stream into that set, and
 * buildPartial wraps the builder in a new message. Both build and isInitialized skip any check,
 * because nothing can be required.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of TileNameRequest (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class TileNameRequestBuilder extends com.a.a.dc.Builder<TileNameRequestBuilder> {
  private TileNameRequestBuilder() {
  }

  TileNameRequestBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static TileNameRequestBuilder create() {
    return new TileNameRequestBuilder();
  }


  public TileNameRequest getDefaultInstanceForType() {
    return TileNameRequest.getDefaultInstance();
  }

  /**
   * Same as buildPartial, because there are no required fields to enforce.
   */
  public TileNameRequest build() {
    return buildPartial();
  }

  public TileNameRequest buildPartial() {
    TileNameRequest result = new TileNameRequest(this);
    onBuilt();
    return result;
  }

  @Override
  public TileNameRequestBuilder mergeFrom(Message other) {
    // Takes the unknown fields of any message type. Declared fields of a different type are not
    // carried over.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public TileNameRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Reads until the end of the input and merges the result with the fields already held, so
    // nothing parsed earlier is lost.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
