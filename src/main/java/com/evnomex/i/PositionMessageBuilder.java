/*
 * Builds PositionMessage values whose whole content is an unknown field set, filled either from
 * another message or from a stream.
 */
package com.evnomex.i;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of PositionMessage (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class PositionMessageBuilder extends com.a.a.dc.Builder<PositionMessageBuilder> {
  private PositionMessageBuilder() {
  }

  PositionMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static PositionMessageBuilder create() {
    return new PositionMessageBuilder();
  }


  public PositionMessage getDefaultInstanceForType() {
    return PositionMessage.getDefaultInstance();
  }

  public PositionMessage build() {
    // No field can be missing, so build needs no check and returns the same as buildPartial.
    return buildPartial();
  }

  public PositionMessage buildPartial() {
    PositionMessage result = new PositionMessage(this);
    onBuilt();
    return result;
  }

  @Override
  public PositionMessageBuilder mergeFrom(Message other) {
    // Takes only the unknown fields of other, whatever its type; merging the same fields twice
    // adds their values again.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public PositionMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Reads the rest of the input into a copy of the current unknown fields and stores the result;
    // the extension registry is not consulted.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
