/*
 * Immutable ranking reply message with a shared default instance. State lives in package-visible
 * fields filled by RankingPositionsBuilder through the constructor that takes a builder, and
 * bitField0 marks which singular fields are present. Builders come from newBuilder,
 * newBuilderForType, toBuilder, or the parent-taking b override. Serialization through a(h) and
 * sizing through b() go over fields 1 to 15 in number order. Repeated fields are written for each
 * element whether or not a bit is set. The size computed by b() is cached after its first call.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * A ranking reply: the command, its result, the board (Type) and, for each board, the asker's own
 * row (MyPos...) and the first rows (FirstNth...): player prestige (Pp), player military achievement
 * (Pma), alliance prestige (Ap), alliance military achievement (Ama), equipment strengthening (Ess),
 * the rich list (Sr). Fields follow the names of the type's accessor table (DescriptorAssigner2),
 * numbered in that order; the ranking screens read them under their own names too.
 */
public final class RankingPositions extends com.a.a.dc {
  /**
   * The instance is created first and filled by initFields in the static block below. Code that
   * reads defaultInstance during class initialization, before that block runs, sees null fields.
   */
  private static final RankingPositions defaultInstance = new RankingPositions();

  static {
    defaultInstance.initFields();
  }

  /**
   * Presence bits: 0x1 cmd, 0x2 errCode, 0x4 type, then 0x8, 0x10, 0x20, 0x40, 0x80 and 0x100 for
   * myPosPp, myPosPma, myPosAp, myPosAma, myPosEss and myPosSr. Lists have no bit.
   */
  int bitField0;
  CommandHeader cmd;
  ResultCode errCode;
  RankType type;
  PlayerProgress myPosPp;
  java.util.List<PlayerProgress> firstNthPp;
  TroopRecord myPosPma;
  java.util.List<TroopRecord> firstNthPma;
  BattleSummary myPosAp;
  java.util.List<BattleSummary> firstNthAp;
  BattleRecord myPosAma;
  java.util.List<BattleRecord> firstNthAma;
  PlayerRecord myPosEss;
  java.util.List<PlayerRecord> firstNthEss;
  TeamStatus myPosSr;
  java.util.List<TeamStatus> firstNthSr;

  private RankingPositions() {
  }

  /**
   * Used by the builder to create instances; the fields are assigned by the builder, not by this
   * constructor.
   */
  RankingPositions(RankingPositionsBuilder builder) {
    super(builder);
  }

  public static RankingPositions getDefaultInstance() {
    return defaultInstance;
  }

  public RankingPositions getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected com.a.a.dl b_() {
    // The field accessor table is taken from AssetRegistry, not from ProtocolDescriptors.
    return AssetRegistry.rankingPositionsFieldAccessorTable;
  }

  public static RankingPositionsBuilder newBuilder() {
    return RankingPositionsBuilder.create();
  }

  public RankingPositionsBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }

  public static RankingPositionsBuilder newBuilder(RankingPositions prototype) {
    // Copies a prototype by merging it into a fresh builder; edits to that builder do not touch
    // the prototype.
    return newBuilder().mergeFrom(prototype);
  }

  public RankingPositionsBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return new RankingPositionsBuilder(parent);
  }

  /**
   * Reads the stream through a new builder and finishes with the builder's buildParsed, so any
   * failure arrives as the declared com.a.a.dw.
   */
  public static RankingPositions parseFrom(InputStream input) throws com.a.a.dw {
    return newBuilder().a(input).buildParsed();
  }

  public boolean hasCmd() {
    // Presence test by mask. Example: bitField0 = 0x9 makes hasCmd and hasMyPosPp true and every
    // other has method false.
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public CommandHeader getCmd() {
    // Returns the stored header even when hasCmd is false; in that case it is whatever initFields
    // or the builder put there.
    return cmd;
  }

  public boolean hasErrCode() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public ResultCode getErrCode() {
    return errCode;
  }

  public boolean hasType() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public RankType getType() {
    return type;
  }

  public RankType getPrestige() {
    return getType();
  }

  public boolean hasMyPosPp() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public PlayerProgress getMyPosPp() {
    return myPosPp;
  }

  public PlayerProgress getSummary() {
    return getMyPosPp();
  }

  /**
   * Returns the stored list itself, not a copy; on the default instance it is
   * Collections.emptyList, which rejects changes.
   */
  public java.util.List<PlayerProgress> getFirstNthPpList() {
    return firstNthPp;
  }

  public int getFirstNthPpCount() {
    return firstNthPp.size();
  }

  /**
   * Indexes straight into the list, so an index outside 0 to count-1 throws
   * IndexOutOfBoundsException.
   */
  public PlayerProgress getFirstNthPp(int index) {
    return firstNthPp.get(index);
  }

  public PlayerProgress getBadges(int index) {
    return getFirstNthPp(index);
  }

  public int getBadgesCount() {
    return getFirstNthPpCount();
  }

  public boolean hasMyPosPma() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  public TroopRecord getMyPosPma() {
    return myPosPma;
  }

  public TroopRecord getStats() {
    return getMyPosPma();
  }

  public java.util.List<TroopRecord> getFirstNthPmaList() {
    return firstNthPma;
  }

  public int getFirstNthPmaCount() {
    return firstNthPma.size();
  }

  public TroopRecord getFirstNthPma(int index) {
    return firstNthPma.get(index);
  }

  public TroopRecord getAchievements(int index) {
    return getFirstNthPma(index);
  }

  public int getAchievementsCount() {
    return getFirstNthPmaCount();
  }

  public boolean hasMyPosAp() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }

  public BattleSummary getMyPosAp() {
    return myPosAp;
  }

  public BattleSummary getGuild() {
    return getMyPosAp();
  }

  public java.util.List<BattleSummary> getFirstNthApList() {
    return firstNthAp;
  }

  public int getFirstNthApCount() {
    return firstNthAp.size();
  }

  public BattleSummary getFirstNthAp(int index) {
    return firstNthAp.get(index);
  }

  public BattleSummary getMembers(int index) {
    return getFirstNthAp(index);
  }

  public int getMembersCount() {
    return getFirstNthApCount();
  }

  public boolean hasMyPosAma() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }

  public BattleRecord getMyPosAma() {
    return myPosAma;
  }

  public BattleRecord getInventory() {
    return getMyPosAma();
  }

  public java.util.List<BattleRecord> getFirstNthAmaList() {
    return firstNthAma;
  }

  public int getFirstNthAmaCount() {
    return firstNthAma.size();
  }

  public BattleRecord getFirstNthAma(int index) {
    return firstNthAma.get(index);
  }

  public BattleRecord getItems(int index) {
    return getFirstNthAma(index);
  }

  public int getItemsCount() {
    return getFirstNthAmaCount();
  }

  public boolean hasMyPosEss() {
    return ((bitField0 & 0x00000080) == 0x00000080);
  }

  public PlayerRecord getMyPosEss() {
    return myPosEss;
  }

  public PlayerRecord getSettings() {
    return getMyPosEss();
  }

  public java.util.List<PlayerRecord> getFirstNthEssList() {
    return firstNthEss;
  }

  public int getFirstNthEssCount() {
    return firstNthEss.size();
  }

  public PlayerRecord getFirstNthEss(int index) {
    return firstNthEss.get(index);
  }

  public PlayerRecord getSkills(int index) {
    return getFirstNthEss(index);
  }

  public int getSkillsCount() {
    return getFirstNthEssCount();
  }

  public boolean hasMyPosSr() {
    return ((bitField0 & 0x00000100) == 0x00000100);
  }

  public TeamStatus getMyPosSr() {
    return myPosSr;
  }

  public TeamStatus getQuests() {
    return getMyPosSr();
  }

  public java.util.List<TeamStatus> getFirstNthSrList() {
    return firstNthSr;
  }

  public int getFirstNthSrCount() {
    return firstNthSr.size();
  }

  public TeamStatus getFirstNthSr(int index) {
    return firstNthSr.get(index);
  }

  public TeamStatus getRecords(int index) {
    return getFirstNthSr(index);
  }

  public int getRecordsCount() {
    return getFirstNthSrCount();
  }

  private void initFields() {
    cmd = CommandHeader.getDefaultInstance();
    // Enum fields default to the first declared constant of their enum, matching what a message
    // without field 2 or 3 reports.
    errCode = ResultCode.values()[0];
    type = RankType.values()[0];
    myPosPp = PlayerProgress.getDefaultInstance();
    // Each repeated field starts as an immutable empty list, so counts on the default instance are
    // 0.
    firstNthPp = java.util.Collections.emptyList();
    myPosPma = TroopRecord.getDefaultInstance();
    firstNthPma = java.util.Collections.emptyList();
    myPosAp = BattleSummary.getDefaultInstance();
    firstNthAp = java.util.Collections.emptyList();
    myPosAma = BattleRecord.getDefaultInstance();
    firstNthAma = java.util.Collections.emptyList();
    myPosEss = PlayerRecord.getDefaultInstance();
    firstNthEss = java.util.Collections.emptyList();
    myPosSr = TeamStatus.getDefaultInstance();
    firstNthSr = java.util.Collections.emptyList();
  }

  @Override
  public final boolean a() {
    return true;
  }

  @Override
  public void a(com.a.a.h output) throws IOException {
    // Runs the size computation first, which fills memoizedSerializedSize before anything is
    // written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.d(2, errCode.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.d(3, type.a());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.b(4, myPosPp);
    }
    // Every element is written under the same field number 5, in list order; an empty list writes
    // nothing.
    for (int i = 0; i < firstNthPp.size(); i++) {
      output.b(5, (com.google.protobuf.MessageLite) firstNthPp.get(i));
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.b(6, myPosPma);
    }
    for (int i = 0; i < firstNthPma.size(); i++) {
      output.b(7, (com.google.protobuf.MessageLite) firstNthPma.get(i));
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.b(8, myPosAp);
    }
    for (int i = 0; i < firstNthAp.size(); i++) {
      output.b(9, (com.google.protobuf.MessageLite) firstNthAp.get(i));
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.b(10, myPosAma);
    }
    for (int i = 0; i < firstNthAma.size(); i++) {
      output.b(11, (com.google.protobuf.MessageLite) firstNthAma.get(i));
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.b(12, myPosEss);
    }
    for (int i = 0; i < firstNthEss.size(); i++) {
      output.b(13, (com.google.protobuf.MessageLite) firstNthEss.get(i));
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.b(14, myPosSr);
    }
    for (int i = 0; i < firstNthSr.size(); i++) {
      output.b(15, (com.google.protobuf.MessageLite) firstNthSr.get(i));
    }
    // Whatever e_() returns is given the output last, after field 15.
    e_().a(output);
  }

  /**
   * -1 means not yet computed; any other value is the cached size.
   */
  private int memoizedSerializedSize = -1;

  @Override
  public int b() {
    // After the first computation the cached value is returned unchanged, so fields must not
    // change once b() has run.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, cmd);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.h(2, errCode.a());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.h(3, type.a());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.e(4, myPosPp);
    }
    // Repeated entries add one sized term each, so three PlayerProgress rows add three terms for
    // field 5.
    for (int i = 0; i < firstNthPp.size(); i++) {
      size += com.a.a.h.e(5, (com.google.protobuf.MessageLite) firstNthPp.get(i));
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h.e(6, myPosPma);
    }
    for (int i = 0; i < firstNthPma.size(); i++) {
      size += com.a.a.h.e(7, (com.google.protobuf.MessageLite) firstNthPma.get(i));
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.a.a.h.e(8, myPosAp);
    }
    for (int i = 0; i < firstNthAp.size(); i++) {
      size += com.a.a.h.e(9, (com.google.protobuf.MessageLite) firstNthAp.get(i));
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.a.a.h.e(10, myPosAma);
    }
    for (int i = 0; i < firstNthAma.size(); i++) {
      size += com.a.a.h.e(11, (com.google.protobuf.MessageLite) firstNthAma.get(i));
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.a.a.h.e(12, myPosEss);
    }
    for (int i = 0; i < firstNthEss.size(); i++) {
      size += com.a.a.h.e(13, (com.google.protobuf.MessageLite) firstNthEss.get(i));
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += com.a.a.h.e(14, myPosSr);
    }
    for (int i = 0; i < firstNthSr.size(); i++) {
      size += com.a.a.h.e(15, (com.google.protobuf.MessageLite) firstNthSr.get(i));
    }
    // Adds the size reported by e_() so the total covers what a(h) writes after field 15.
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
}
