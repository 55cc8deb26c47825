package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of ProfileEntry (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class ProfileEntryBuilder extends com.a.a.dc.Builder<ProfileEntryBuilder> {
  private ProfileEntryBuilder() {
  }

  ProfileEntryBuilder(com.a.a.dg parent) {
    super(parent);
  }

  static ProfileEntryBuilder create() {
    return new ProfileEntryBuilder();
  }


  public ProfileEntry getDefaultInstanceForType() {
    return ProfileEntry.getDefaultInstance();
  }

  public ProfileEntry build() {
    return buildPartial();
  }

  public ProfileEntry buildPartial() {
    ProfileEntry result = new ProfileEntry(this);
    onBuilt();
    return result;
  }

  @Override
  public ProfileEntryBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public ProfileEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
