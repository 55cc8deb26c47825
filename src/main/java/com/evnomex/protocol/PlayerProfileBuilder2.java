package com.evnomex.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Builder of PlayerProfile4 (protobuf 2.4.1 style); the fields read go to the unknown field set.
 */
public final class PlayerProfileBuilder2 extends com.a.a.dc.Builder<PlayerProfileBuilder2> {
  private PlayerProfileBuilder2() {
  }

  // GeneratedMessage.BuilderParent is visible only inside GeneratedMessage subclasses; no nested builders here use it.
  PlayerProfileBuilder2(Object parent) {
  }

  static PlayerProfileBuilder2 create() {
    return new PlayerProfileBuilder2();
  }


  public PlayerProfile4 getDefaultInstanceForType() {
    return PlayerProfile4.getDefaultInstance();
  }

  public PlayerProfile4 build() {
    return buildPartial();
  }

  public PlayerProfile4 buildPartial() {
    PlayerProfile4 result = new PlayerProfile4(this);
    onBuilt();
    return result;
  }

  @Override
  public PlayerProfileBuilder2 mergeFrom(Message other) {
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public PlayerProfileBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    setUnknownFields(UnknownFieldSet.newBuilder(getUnknownFields()).mergeFrom(input).build());
    return this;
  }
}
