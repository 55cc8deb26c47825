package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of UnitEntry (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class UnitEntryBuilder extends com.a.a.dc.Builder<UnitEntryBuilder> {
  private UnitEntryBuilder() {
  }

  UnitEntryBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static UnitEntryBuilder create() {
    return new UnitEntryBuilder();
  }


  public UnitEntry getDefaultInstanceForType() {
    return UnitEntry.getDefaultInstance();
  }

  public UnitEntry build() {
    return buildPartial();
  }

  public UnitEntry buildPartial() {
    UnitEntry result = new UnitEntry(this);
    onBuilt();
    return result;
  }

  @Override
  public UnitEntryBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public UnitEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
