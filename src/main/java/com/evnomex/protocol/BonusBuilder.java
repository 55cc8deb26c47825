package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of Bonus (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class BonusBuilder extends com.a.a.dc.Builder<BonusBuilder> {
  private BonusBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  BonusBuilder(Object parent) {
  }

  static BonusBuilder create() {
    return new BonusBuilder();
  }


  public Bonus getDefaultInstanceForType() {
    return Bonus.getDefaultInstance();
  }

  public Bonus build() {
    return buildPartial();
  }

  public Bonus buildPartial() {
    Bonus result = new Bonus(this);
    onBuilt();
    return result;
  }

  @Override
  public BonusBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public BonusBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
