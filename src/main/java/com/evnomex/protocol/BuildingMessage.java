/*
 * Stores the singular fields with presence bits in bitField0 and the four repeated fields as plain
 * lists, and keeps a shared default instance whose fields initFields fills. Instances otherwise
 * come through BuildingMessageBuilder via newBuilder, toBuilder or parseFrom. The writer emits
 * each present singular field and every list element under its field number. The size method
 * computes the same terms once and memoizes the total, and the writer calls it before emitting
 * anything. Each accessor in the table has a plain getter, and most also have the alias described
 * above.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * An alliance's record (the alliance list, its detail reply and the creation reply). Fields follow the
 * names of the type's accessor table (AllianceFileRegistry: Id, Name, Level, PeopleNum,
 * PeopleCapacity, TerritoryId, Territory, Ranking, ChieftainId, ChieftainName, Intro, Poster,
 * Reputation, AlTechs, AlBattleArray, CurCorps, CorpsOnTraining, ResAmount, MaxMembers, ConsumeRate,
 * DefensiveBattleArray, AutoBuyFoodRemainTime, IsEnabledSpendGoldAutoBuy), numbered in that order.
 * The model Building (the alliance held by the game context) reads them under its own names, in the
 * same order: getX/getY the member count and capacity, getParentId/getIcon the territory, getType
 * the ranking, getStartTime/getDescription the chieftain, getTag/getTag2 the intro and the poster,
 * getCost the reputation, getResources the consumption rates (ConsumeRate, per resource),
 * getResAmountList the union's store (ResAmount, what ResourceStock2.update reads), getDuration the member limit,
 * getStatus the defensive battle array, getEndTime/getFinished the automatic food purchase; the
 * creation reply's getIconName/getExpireTime are the alliance's name and id; AlTechs (each tech's level,
 * CityPlotMessage) and AlBattleArray (each battle array's level, SettingsMessage) the union's levels the
 * tech and battle array screens read. Fields no caller reads (CurCorps, CorpsOnTraining) stay among the
 * unknown fields.
 */
public final class BuildingMessage extends com.a.a.dc {
  /**
   * Created by the private constructor and completed by the static block below. Static
   * initialisers run in text order, so initFields runs on an instance that is already assigned.
   */
  private static final BuildingMessage defaultInstance = new BuildingMessage();

  static {
    // Without this, the default instance's strings and lists would be null, and calls such as
    // getAlTechsCount on it would throw NullPointerException.
    defaultInstance.initFields();
  }

  /**
   * Presence bits for the singular fields in declaration order: 0x1 id through 0x1000 reputation,
   * then 0x2000 maxMembers, 0x4000 defensiveBattleArray, 0x8000 autoBuyFoodRemainTime and 0x10000
   * isEnabledSpendGoldAutoBuy. The lists carry no bit; an empty list means no element was present.
   */
  int bitField0;
  long id;
  String name;
  int level;
  int peopleNum;
  int peopleCapacity;
  int territoryId;
  String territory;
  int ranking;
  long chieftainId;
  String chieftainName;
  String intro;
  String poster;
  int reputation;
  /**
   * Repeated fields; on the wire they use numbers 14 (alTechs), 15 (alBattleArray), 18 (resAmount)
   * and 20 (consumeRate).
   */
  List<CityPlotMessage> alTechs;
  List<SettingsMessage> alBattleArray;
  List<Resource> resAmount;
  int maxMembers;
  List<TypedValue> consumeRate;
  BattleFormation defensiveBattleArray;
  long autoBuyFoodRemainTime;
  boolean isEnabledSpendGoldAutoBuy;

  private BuildingMessage() {
  }

  BuildingMessage(BuildingMessageBuilder builder) {
    super(builder);
  }

  public static BuildingMessage getDefaultInstance() {
    return defaultInstance;
  }

  public BuildingMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.buildingMessageAccessorTable;
  }

  public static BuildingMessageBuilder newBuilder() {
    return BuildingMessageBuilder.create();
  }

  public BuildingMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static BuildingMessageBuilder newBuilder(BuildingMessage prototype) {
    // toBuilder goes through here: it starts a fresh builder and merges the prototype into it.
    return newBuilder().mergeFrom(prototype);
  }

  public BuildingMessageBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new BuildingMessageBuilder(parent);
  }

  public static BuildingMessage parseFrom(InputStream input) throws com.a.a.dw {
    // Parses through a fresh builder's a(InputStream) and finishes with buildParsed.
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasId() {
    // Each hasX tests one bit with mask == mask. The matching getX returns the stored value even
    // when the bit is clear, which on the default instance is what initFields set: 0, an empty
    // string or false.
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public long getId() {
    return id;
  }

  public long getExpireTime() {
    return getId();
  }

  public boolean hasName() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public String getName() {
    return name;
  }

  public String getIconName() {
    return getName();
  }

  public boolean hasLevel() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public int getLevel() {
    return level;
  }

  public boolean hasPeopleNum() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public int getPeopleNum() {
    return peopleNum;
  }

  public int getX() {
    return getPeopleNum();
  }

  public boolean hasPeopleCapacity() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  public int getPeopleCapacity() {
    return peopleCapacity;
  }

  public int getY() {
    return getPeopleCapacity();
  }

  public boolean hasTerritoryId() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }

  public int getTerritoryId() {
    return territoryId;
  }

  public int getParentId() {
    return getTerritoryId();
  }

  public boolean hasTerritory() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }

  public String getTerritory() {
    return territory;
  }

  public String getIcon() {
    return getTerritory();
  }

  public boolean hasRanking() {
    return ((bitField0 & 0x00000080) == 0x00000080);
  }

  public int getRanking() {
    return ranking;
  }

  public int getType() {
    return getRanking();
  }

  public boolean hasChieftainId() {
    return ((bitField0 & 0x00000100) == 0x00000100);
  }

  public long getChieftainId() {
    return chieftainId;
  }

  public long getStartTime() {
    return getChieftainId();
  }

  public boolean hasChieftainName() {
    return ((bitField0 & 0x00000200) == 0x00000200);
  }

  public String getChieftainName() {
    return chieftainName;
  }

  public String getDescription() {
    return getChieftainName();
  }

  public boolean hasIntro() {
    return ((bitField0 & 0x00000400) == 0x00000400);
  }

  public String getIntro() {
    return intro;
  }

  public String getTag() {
    return getIntro();
  }

  public boolean hasPoster() {
    return ((bitField0 & 0x00000800) == 0x00000800);
  }

  public String getPoster() {
    return poster;
  }

  public String getTag2() {
    return getPoster();
  }

  public boolean hasReputation() {
    return ((bitField0 & 0x00001000) == 0x00001000);
  }

  public int getReputation() {
    return reputation;
  }

  public int getCost() {
    return getReputation();
  }

  public int getAlTechsCount() {
    return alTechs.size();
  }

  /**
   * Index accessors go straight to List.get, so an index outside 0 to count-1 throws
   * IndexOutOfBoundsException; on the default instance every index throws.
   */
  public CityPlotMessage getAlTechs(int index) {
    return alTechs.get(index);
  }

  public int getAlBattleArrayCount() {
    return alBattleArray.size();
  }

  public SettingsMessage getAlBattleArray(int index) {
    return alBattleArray.get(index);
  }

  public List<Resource> getResAmountList() {
    // Returns the stored list itself rather than a copy.
    return resAmount;
  }

  public int getResAmountCount() {
    return resAmount.size();
  }

  public Resource getResAmount(int index) {
    return resAmount.get(index);
  }

  public int getResourcesCount() {
    return consumeRate.size();
  }

  public TypedValue getResources(int index) {
    return consumeRate.get(index);
  }

  public boolean hasMaxMembers() {
    return ((bitField0 & 0x00002000) == 0x00002000);
  }

  public int getMaxMembers() {
    return maxMembers;
  }

  public int getDuration() {
    return getMaxMembers();
  }

  public boolean hasDefensiveBattleArray() {
    return ((bitField0 & 0x00004000) == 0x00004000);
  }

  public BattleFormation getDefensiveBattleArray() {
    return defensiveBattleArray;
  }

  public BattleFormation getStatus() {
    return getDefensiveBattleArray();
  }

  public boolean hasAutoBuyFoodRemainTime() {
    return ((bitField0 & 0x00008000) == 0x00008000);
  }

  public long getAutoBuyFoodRemainTime() {
    return autoBuyFoodRemainTime;
  }

  public long getEndTime() {
    return getAutoBuyFoodRemainTime();
  }

  public boolean hasIsEnabledSpendGoldAutoBuy() {
    return ((bitField0 & 0x00010000) == 0x00010000);
  }

  public boolean getIsEnabledSpendGoldAutoBuy() {
    return isEnabledSpendGoldAutoBuy;
  }

  public boolean getFinished() {
    return getIsEnabledSpendGoldAutoBuy();
  }

  private void initFields() {
    id = 0L;
    name = "";
    level = 0;
    peopleNum = 0;
    peopleCapacity = 0;
    territoryId = 0;
    territory = "";
    ranking = 0;
    chieftainId = 0L;
    chieftainName = "";
    intro = "";
    poster = "";
    reputation = 0;
    alTechs = Collections.emptyList();
    alBattleArray = Collections.emptyList();
    resAmount = Collections.emptyList();
    maxMembers = 0;
    consumeRate = Collections.emptyList();
    // The enum default is the first declared BattleFormation constant, taken by position rather
    // than by number.
    defensiveBattleArray = BattleFormation.values()[0];
    autoBuyFoodRemainTime = 0L;
    isEnabledSpendGoldAutoBuy = false;
  }

  @Override
  public final boolean a() {
    // Returns true unconditionally: no field is checked for presence, so even an empty record
    // passes.
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // Computes and memoizes the serialized size before any field is written.
    b();
    // Present singular fields and list elements are written in ascending field-number order: 1 to
    // 15, then 18, 19, 20, 21, 22, 23.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, com.a.a.f.a(name));
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, level);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, peopleNum);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(5, peopleCapacity);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.a(6, territoryId);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.a(7, com.a.a.f.a(territory));
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.a(8, ranking);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.b(9, chieftainId);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.a(10, com.a.a.f.a(chieftainName));
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      output.a(11, com.a.a.f.a(intro));
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      output.a(12, com.a.a.f.a(poster));
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      output.a(13, reputation);
    }
    // Lists have no presence bit: each element is written under the same field number, and an
    // empty list writes nothing.
    for (int i = 0; i < alTechs.size(); i++) {
      output.b(14, alTechs.get(i));
    }
    for (int i = 0; i < alBattleArray.size(); i++) {
      output.b(15, alBattleArray.get(i));
    }
    for (int i = 0; i < resAmount.size(); i++) {
      output.b(18, resAmount.get(i));
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      output.a(19, maxMembers);
    }
    for (int i = 0; i < consumeRate.size(); i++) {
      output.b(20, consumeRate.get(i));
    }
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      output.d(21, defensiveBattleArray.a());
    }
    if (((bitField0 & 0x00008000) == 0x00008000)) {
      output.b(22, autoBuyFoodRemainTime);
    }
    if (((bitField0 & 0x00010000) == 0x00010000)) {
      output.a(23, isEnabledSpendGoldAutoBuy);
    }
    e_().a(output);
  }

  /**
   * -1 marks the size as not yet computed; a real size is zero or more, so it never collides with
   * the marker.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    // Returns the cached size when there is one. The cache is never cleared, so a field changed
    // after the first call would not be reflected.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Sums per-field sizes under the same bit tests and list loops as the writer, so the two must
    // change together. For example, with only id set and empty lists, the size is the id term plus
    // e_().b().
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.c(2, com.a.a.f.a(name));
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.e(3, level);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.e(4, peopleNum);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h.e(5, peopleCapacity);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.a.a.h.e(6, territoryId);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.a.a.h.c(7, com.a.a.f.a(territory));
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.a.a.h.e(8, ranking);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += com.a.a.h.e(9, chieftainId);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += com.a.a.h.c(10, com.a.a.f.a(chieftainName));
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      size += com.a.a.h.c(11, com.a.a.f.a(intro));
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      size += com.a.a.h.c(12, com.a.a.f.a(poster));
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      size += com.a.a.h.e(13, reputation);
    }
    for (int i = 0; i < alTechs.size(); i++) {
      size += com.a.a.h.e(14, alTechs.get(i));
    }
    for (int i = 0; i < alBattleArray.size(); i++) {
      size += com.a.a.h.e(15, alBattleArray.get(i));
    }
    for (int i = 0; i < resAmount.size(); i++) {
      size += com.a.a.h.e(18, resAmount.get(i));
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      size += com.a.a.h.e(19, maxMembers);
    }
    for (int i = 0; i < consumeRate.size(); i++) {
      size += com.a.a.h.e(20, consumeRate.get(i));
    }
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      size += com.a.a.h.h(21, defensiveBattleArray.a());
    }
    if (((bitField0 & 0x00008000) == 0x00008000)) {
      size += com.a.a.h.e(22, autoBuyFoodRemainTime);
    }
    if (((bitField0 & 0x00010000) == 0x00010000)) {
      size += com.a.a.h.b(23, isEnabledSpendGoldAutoBuy);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
