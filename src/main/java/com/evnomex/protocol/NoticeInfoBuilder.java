/*
 * Builds NoticeInfo values by collecting unknown fields: both mergeFrom overloads add to the
 * builder's unknown field set, and buildPartial hands the builder to a new message. Because
 * nothing is required, build performs no check and is the same as buildPartial.
 */
package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of NoticeInfo (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class NoticeInfoBuilder extends com.a.a.dc.Builder<NoticeInfoBuilder> {
  private NoticeInfoBuilder() {
  }

  NoticeInfoBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static NoticeInfoBuilder create() {
    return new NoticeInfoBuilder();
  }


  public NoticeInfo getDefaultInstanceForType() {
    return NoticeInfo.getDefaultInstance();
  }

  public NoticeInfo build() {
    return buildPartial();
  }

  public NoticeInfo buildPartial() {
    NoticeInfo result = new NoticeInfo(this);
    onBuilt();
    return result;
  }

  @Override
  public NoticeInfoBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public NoticeInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Reads the rest of the stream into a copy of the current unknown fields, so repeated parses
    // accumulate rather than replace.
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
