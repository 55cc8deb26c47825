package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of SnapshotEntry (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class SnapshotEntryBuilder extends com.a.a.dc.Builder<SnapshotEntryBuilder> {
  private SnapshotEntryBuilder() {
  }

  SnapshotEntryBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static SnapshotEntryBuilder create() {
    return new SnapshotEntryBuilder();
  }


  public SnapshotEntry getDefaultInstanceForType() {
    return SnapshotEntry.getDefaultInstance();
  }

  public SnapshotEntry build() {
    return buildPartial();
  }

  public SnapshotEntry buildPartial() {
    SnapshotEntry result = new SnapshotEntry(this);
    onBuilt();
    return result;
  }

  @Override
  public SnapshotEntryBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public SnapshotEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
