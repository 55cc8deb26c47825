package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of BattleAction (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class BattleActionBuilder extends com.a.a.dc.Builder<BattleActionBuilder> {
  private BattleActionBuilder() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  BattleActionBuilder(Object parent) {
  }

  static BattleActionBuilder create() {
    return new BattleActionBuilder();
  }


  public BattleAction getDefaultInstanceForType() {
    return BattleAction.getDefaultInstance();
  }

  public BattleAction build() {
    return buildPartial();
  }

  public BattleAction buildPartial() {
    BattleAction result = new BattleAction(this);
    onBuilt();
    return result;
  }

  @Override
  public BattleActionBuilder mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public BattleActionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
