/*
 * Holds the fifteen fields of a march request. Each field has a presence bit in bitField0, where
 * field n uses bit 1<<(n-1); for example, configNo, field 15, is 0x4000. ExploreRequestBuilder
 * fills the package-private fields. The has-methods, the writer a(output) and the size method b()
 * test the same bits in field-number order. The three name fields are stored either as a String or
 * as com.a.a.f and converted on demand, and the first serialization caches the size.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * A march request (explore, attack, send troops): the command, the leading hero (Aggressor), the
 * home city, the troops (Corps) and their formation, the target's position, owner and kind, the
 * names and the home city's position. Fields follow the names of the type's accessor table
 * (DescriptorAssigner2), numbered in that order (the explore screen's target city, tile index and
 * config number follow as 13 to 15, which the table does not name); the march screens set them under their own names
 * too (setUnitId/setHeroId, setTownId/setSeed/setCitySeed, setTroops/setEntries, setFormation,
 * setTargetPos ..., setTargetId/setGuildId, setTileType, setTitle/setCityTitle, setTownPos ...).
 */
public final class ExploreRequest extends com.a.a.dc {
  /**
   * Static initializers run in text order, so the instance exists with null and zero fields until
   * the block below runs initFields.
   */
  private static final ExploreRequest defaultInstance = new ExploreRequest();

  static {
    defaultInstance.initFields();
  }

  int bitField0;
  CommandHeader cmd;
  long aggressor;
  long cityId;
  Position corps;
  BattleFormation battleArray;
  StatRecord destPos;
  long ownerId;
  TileType destType;
  // Holds either a String or its com.a.a.f form, converted lazily
  Object ownerName;
  // Holds either a String or its com.a.a.f form, converted lazily
  Object destName;
  // Holds either a String or its com.a.a.f form, converted lazily
  Object cityName;
  StatRecord cityPos;
  // Beyond the accessor table's twelve names: what the explore screen sends of the target tile
  long destCityId;
  int tileIndex;
  int configNo;

  private ExploreRequest() {
  }

  ExploreRequest(ExploreRequestBuilder builder) {
    super(builder);
  }

  public static ExploreRequest getDefaultInstance() {
    return defaultInstance;
  }

  public ExploreRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.exploreRequestFieldAccessorTable;
  }

  public static ExploreRequestBuilder newBuilder() {
    return ExploreRequestBuilder.create();
  }

  public ExploreRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static ExploreRequestBuilder newBuilder(ExploreRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public ExploreRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new ExploreRequestBuilder(parent);
  }

  public static ExploreRequest parseFrom(InputStream input) throws com.a.a.dw {
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasCmd() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public CommandHeader getCmd() {
    return cmd;
  }

  public boolean hasAggressor() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public long getAggressor() {
    return aggressor;
  }

  public boolean hasCityId() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public long getCityId() {
    return cityId;
  }

  public boolean hasCorps() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public Position getCorps() {
    return corps;
  }

  public boolean hasBattleArray() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  public BattleFormation getBattleArray() {
    return battleArray;
  }

  public boolean hasDestPos() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }

  public StatRecord getDestPos() {
    return destPos;
  }

  public boolean hasOwnerId() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }

  public long getOwnerId() {
    return ownerId;
  }

  public boolean hasDestType() {
    return ((bitField0 & 0x00000080) == 0x00000080);
  }

  public TileType getDestType() {
    return destType;
  }

  public boolean hasOwnerName() {
    return ((bitField0 & 0x00000100) == 0x00000100);
  }

  /**
   * A stored String is returned as is. Otherwise the String comes from bs.b(), and it replaces the
   * stored bytes only when com.a.a.dt.a(bs) is true, so a rejected value is converted again on
   * every call.
   */
  public String getOwnerName() {
    Object ref = ownerName;
    if (ref instanceof String) {
      return (String) ref;
    }
    com.a.a.f bs = (com.a.a.f) ref;
    String s = bs.b();
    if (com.a.a.dt.a(bs)) {
      ownerName = s;
    }
    return s;
  }

  /**
   * A stored String is converted once with com.a.a.f.a and the result is kept, so the writer and
   * the size method reuse it; the field then holds bytes until getOwnerName swaps it back.
   */
  private com.a.a.f getOwnerNameBytes() {
    Object ref = ownerName;
    if (ref instanceof String) {
      com.a.a.f b = com.a.a.f.a((String) ref);
      ownerName = b;
      return b;
    }
    return (com.a.a.f) ref;
  }

  public boolean hasDestName() {
    return ((bitField0 & 0x00000200) == 0x00000200);
  }

  /**
   * The conversion is the same as in getOwnerName, applied to destName.
   */
  public String getDestName() {
    Object ref = destName;
    if (ref instanceof String) {
      return (String) ref;
    }
    com.a.a.f bs = (com.a.a.f) ref;
    String s = bs.b();
    if (com.a.a.dt.a(bs)) {
      destName = s;
    }
    return s;
  }

  /**
   * The conversion is the same as in getOwnerNameBytes; the stored field is left in byte form.
   */
  private com.a.a.f getDestNameBytes() {
    Object ref = destName;
    if (ref instanceof String) {
      com.a.a.f b = com.a.a.f.a((String) ref);
      destName = b;
      return b;
    }
    return (com.a.a.f) ref;
  }

  public boolean hasCityName() {
    return ((bitField0 & 0x00000400) == 0x00000400);
  }

  /**
   * The conversion is the same as in getOwnerName, applied to cityName.
   */
  public String getCityName() {
    Object ref = cityName;
    if (ref instanceof String) {
      return (String) ref;
    }
    com.a.a.f bs = (com.a.a.f) ref;
    String s = bs.b();
    if (com.a.a.dt.a(bs)) {
      cityName = s;
    }
    return s;
  }

  /**
   * The conversion is the same as in getOwnerNameBytes, applied to cityName.
   */
  private com.a.a.f getCityNameBytes() {
    Object ref = cityName;
    if (ref instanceof String) {
      com.a.a.f b = com.a.a.f.a((String) ref);
      cityName = b;
      return b;
    }
    return (com.a.a.f) ref;
  }

  public boolean hasCityPos() {
    return ((bitField0 & 0x00000800) == 0x00000800);
  }

  public StatRecord getCityPos() {
    return cityPos;
  }

  public boolean hasDestCityId() {
    return ((bitField0 & 0x00001000) == 0x00001000);
  }

  public long getDestCityId() {
    return destCityId;
  }

  public boolean hasTileIndex() {
    return ((bitField0 & 0x00002000) == 0x00002000);
  }

  public int getTileIndex() {
    return tileIndex;
  }

  public boolean hasConfigNo() {
    return ((bitField0 & 0x00004000) == 0x00004000);
  }

  public int getConfigNo() {
    return configNo;
  }

  /**
   * Enum fields default to their first declared constant, and names default to "", so getters
   * return a value without conversion for an unset name.
   */
  private void initFields() {
    cmd = CommandHeader.getDefaultInstance();
    aggressor = 0L;
    cityId = 0L;
    corps = Position.getDefaultInstance();
    battleArray = BattleFormation.values()[0];
    destPos = StatRecord.getDefaultInstance();
    ownerId = 0L;
    destType = TileType.values()[0];
    ownerName = "";
    destName = "";
    cityName = "";
    cityPos = StatRecord.getDefaultInstance();
    destCityId = 0L;
    tileIndex = 0;
    configNo = 0;
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // Computes and caches the size before anything is written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.b(2, aggressor);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.b(3, cityId);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.b(4, corps);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.d(5, battleArray.a());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.b(6, destPos);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.b(7, ownerId);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.d(8, destType.a());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      // Names are written in byte form, and a String held in the field is left converted to bytes
      // afterwards.
      output.a(9, getOwnerNameBytes());
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.a(10, getDestNameBytes());
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      output.a(11, getCityNameBytes());
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      output.b(12, cityPos);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      // Fields 13 to 15 come after field 12, so the output keeps ascending field-number order, as
      // the size sum below does.
      output.b(13, destCityId);
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      output.a(14, tileIndex);
    }
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      output.a(15, configNo);
    }
    e_().a(output);
  }

  /**
   * -1 means not yet computed; b() stores its first result here and returns it on every later
   * call.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // Example: a request with only cmd and configNo set sums those two field sizes plus the
    // unknown fields; each unset field adds 0.
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(2, aggressor);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.e(3, cityId);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.e(4, corps);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h.h(5, battleArray.a());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.a.a.h.e(6, destPos);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.a.a.h.e(7, ownerId);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.a.a.h.h(8, destType.a());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      // Uses getOwnerNameBytes like the writer does, so both measure the same byte form.
      size += com.a.a.h.c(9, getOwnerNameBytes());
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += com.a.a.h.c(10, getDestNameBytes());
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      size += com.a.a.h.c(11, getCityNameBytes());
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      size += com.a.a.h.e(12, cityPos);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      size += com.a.a.h.e(13, destCityId);
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      size += com.a.a.h.e(14, tileIndex);
    }
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      size += com.a.a.h.e(15, configNo);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
