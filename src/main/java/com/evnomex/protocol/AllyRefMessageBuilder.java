/*
 * Gathers raw wire data for AllyRefMessage into the inherited unknown field set and wraps it in a
 * message. Merging and parsing only ever add to that set, and build cannot fail.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of AllyRefMessage (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class AllyRefMessageBuilder extends com.a.a.dc.Builder<AllyRefMessageBuilder> {
  private AllyRefMessageBuilder() {
  }

  AllyRefMessageBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static AllyRefMessageBuilder create() {
    return new AllyRefMessageBuilder();
  }


  public AllyRefMessage getDefaultInstanceForType() {
    return AllyRefMessage.getDefaultInstance();
  }

  /**
   * No completeness check is needed because isInitialized always returns true here.
   */
  public AllyRefMessage build() {
    return buildPartial();
  }

  public AllyRefMessage buildPartial() {
    AllyRefMessage result = new AllyRefMessage(this);
    onBuilt();
    return result;
  }

  @Override
  public AllyRefMessageBuilder mergeFrom(Message other) {
    // Accepts a message of any type and takes only its unknown fields.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public AllyRefMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Parsing starts from the fields already held and appends the whole input to them; the
    // extension registry is not consulted.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
