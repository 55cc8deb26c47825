package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A battle array a hero or the player holds: its id, formation and level. Fields follow the names of
 * the type's accessor table (DescriptorAssigner2: Id, Type, Level), numbered in that order. The
 * hero record looks its Type up in the battle-array table, so Type is the formation
 * (BattleFormation, 1 to 5 beside none); the union events name the array levels 0 to 3, so Level is
 * a SkillLevel (unlearned, beginner, skilled, master). The five production slots, indexed 1 to 5
 * with state 0 when unused, read the formation as getIndex and the level as getState.
 */
public final class SettingsMessage extends com.a.a.dc {
  private static final SettingsMessage defaultInstance = new SettingsMessage();

  static {
    defaultInstance.initFields();
  }

  int bitField0;
  long id;
  BattleFormation type;
  SkillLevel level;

  private SettingsMessage() {
  }

  SettingsMessage(SettingsMessageBuilder builder) {
    super(builder);
  }

  public static SettingsMessage getDefaultInstance() {
    return defaultInstance;
  }

  public SettingsMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.settingsMessageFieldAccessorTable;
  }

  public static SettingsMessageBuilder newBuilder() {
    return SettingsMessageBuilder.create();
  }

  public SettingsMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static SettingsMessageBuilder newBuilder(SettingsMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public SettingsMessageBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new SettingsMessageBuilder(parent);
  }

  public static SettingsMessage parseFrom(InputStream input) throws com.a.a.dw {
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasId() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public long getId() {
    return id;
  }

  public boolean hasType() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public BattleFormation getType() {
    return type;
  }

  public BattleFormation getIndex() {
    return getType();
  }

  public boolean hasLevel() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public SkillLevel getLevel() {
    return level;
  }

  public SkillLevel getState() {
    return getLevel();
  }

  private void initFields() {
    id = 0L;
    type = BattleFormation.values()[0];
    level = SkillLevel.values()[0];
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.d(2, type.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.d(3, level.a());
    }
    e_().a(output);
  }

  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.h(2, type.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.h(3, level.a());
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
