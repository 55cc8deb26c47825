/*
 * Builds MailInfo messages: both merge paths feed the unknown field set, and buildPartial wraps
 * the builder in a new MailInfo. Since MailInfo has no required fields, build performs no check.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of MailInfo (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class MailInfoBuilder extends com.a.a.dc.Builder<MailInfoBuilder> {
  private MailInfoBuilder() {
  }

  MailInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static MailInfoBuilder create() {
    return new MailInfoBuilder();
  }


  public MailInfo getDefaultInstanceForType() {
    return MailInfo.getDefaultInstance();
  }

  /**
   * No initialization check is needed, because isInitialized on both sides is fixed at true.
   */
  public MailInfo build() {
    return buildPartial();
  }

  public MailInfo buildPartial() {
    MailInfo result = new MailInfo(this);
    onBuilt();
    return result;
  }

  @Override
  public MailInfoBuilder mergeFrom(Message other) {
    // A message of any type is accepted; only its unknown fields are taken.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public MailInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Adds to the unknown fields already held instead of replacing them, and reads until the
    // stream ends or an end-group tag appears.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
