/*
 * A protocol buffer message of nineteen numbered fields: singular header, status, level, rank,
 * detail, updatedAt, stage, phase and total, plus repeated lists of messages and one list of long
 * ids. Each singular field has its own flags bit from 0x01 to 0x100, while each list is written
 * one element at a time and counts as absent when empty. The write method and the size method walk
 * the fields in the same order, 1 to 19, and the size result is memoized for the writes that
 * follow. Instances come from a builder through newMessage, from parseFrom, or as the static
 * default instance.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ProfileSummary
    extends com.a.a.dc
    implements ProfileSummaryOrBuilder  {

  // Use ProfileSummary.newBuilder() to construct.
  private ProfileSummary(final ProfileSummaryBuilder builder) { super(builder); }
  /**
   * Used only for the default instance; with flags 0, every singular field reads as unset and
   * every list is the shared empty list.
   */
  private ProfileSummary(final boolean ignored) {}

  private static final ProfileSummary defaultInstance;
  public static ProfileSummary getDefaultInstance() { return defaultInstance; }
  public ProfileSummary getDefaultInstanceForType() { return defaultInstance; }
  public static final com.a.a.cd getDescriptor() {
    return AssetRegistry.profileSummaryDescriptor;
  }
  // Field accessor table of this message.
  @Override
  protected com.a.a.dl b_() {
    return AssetRegistry.profileSummaryFieldAccessorTable;
  }

  /**
   * -1 until b() first runs; then it holds the total, and b() returns it without walking the
   * nineteen fields again.
   */
  private int memoSize = -1;
  private byte initialized = -1;

  /**
   * Bit order follows field order among the singular fields only: 0x01 header, 0x02 status, 0x04
   * level, 0x08 rank, 0x10 detail, 0x20 updatedAt, 0x40 stage, 0x80 phase, 0x100 total; for
   * example, flags 0x104 means level and total are set.
   */
  int flags;
  CommandHeader header;
  public boolean hasHeader() { return (flags & 0x01) == 0x01; }
  public CommandHeader getHeader() { return header; }

  ResultCode status;
  public boolean hasStatus() { return (flags & 0x02) == 0x02; }
  public ResultCode getStatus() { return status; }

  List entries;
  public int getEntriesCount() { return entries.size(); }
  /**
   * The list holds untyped elements, so each getter casts; an element of another type would raise
   * ClassCastException here.
   */
  public com.evnomex.protocol.TypedValue getEntries(final int index) { return (com.evnomex.protocol.TypedValue)entries.get(index); }

  List scores;
  public int getScoresCount() { return scores.size(); }
  public com.evnomex.protocol.ScoreEntry getScores(final int index) { return (com.evnomex.protocol.ScoreEntry)scores.get(index); }

  List ids;
  /**
   * Stored as boxed Long values and unboxed in getIds and in the write and size loops; a null
   * element would throw NullPointerException on unboxing.
   */
  public List getIdsList() { return ids; }
  public int getIdsCount() { return ids.size(); }
  public long getIds(final int index) { return (Long) ids.get(index); }

  int level;
  public boolean hasLevel() { return (flags & 0x04) == 0x04; }
  public int getLevel() { return level; }

  int rank;
  public boolean hasRank() { return (flags & 0x08) == 0x08; }
  public int getRank() { return rank; }

  Position detail;
  public boolean hasDetail() { return (flags & 0x10) == 0x10; }
  public Position getDetail() { return detail; }

  List tags;
  public int getTagsCount() { return tags.size(); }
  public com.evnomex.protocol.SettingsMessage getTags(final int index) { return (com.evnomex.protocol.SettingsMessage)tags.get(index); }

  /**
   * badges, reports and notes have no getters in this class, but they are still written and sized
   * as fields 10, 14 and 18.
   */
  List badges;

  List medals;
  public int getMedalsCount() { return medals.size(); }
  public StudiedTech getMedals(final int index) { return (StudiedTech)medals.get(index); }

  List trophies;
  public int getTrophiesCount() { return trophies.size(); }
  public RewardEntry getTrophies(final int index) { return (RewardEntry)trophies.get(index); }

  long updatedAt;
  public boolean hasUpdatedAt() { return (flags & 0x20) == 0x20; }
  public long getUpdatedAt() { return updatedAt; }

  List reports;

  List links;
  public int getLinksCount() { return links.size(); }
  public com.evnomex.protocol.ScoreEntry getLinks(final int index) { return (com.evnomex.protocol.ScoreEntry)links.get(index); }

  int stage;
  public boolean hasStage() { return (flags & 0x40) == 0x40; }
  public int getStage() { return stage; }

  int phase;
  public boolean hasPhase() { return (flags & 0x80) == 0x80; }
  public int getPhase() { return phase; }

  List notes;

  int total;
  public boolean hasTotal() { return (flags & 0x100) == 0x100; }
  public int getTotal() { return total; }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    // status starts as ResultCode.OK and detail as Position's default instance, so those getters
    // have a value to return on the default instance even though no bit is set.
    status = ResultCode.OK;
    entries = Collections.emptyList();
    scores = Collections.emptyList();
    ids = Collections.emptyList();
    level = 0;
    rank = 0;
    detail = Position.getDefaultInstance();
    tags = Collections.emptyList();
    badges = Collections.emptyList();
    medals = Collections.emptyList();
    trophies = Collections.emptyList();
    updatedAt = 0L;
    reports = Collections.emptyList();
    links = Collections.emptyList();
    stage = 0;
    phase = 0;
    notes = Collections.emptyList();
    total = 0;
  }

  protected ProfileSummaryBuilder newBuilderWithParent(com.a.a.dg parent) {
    return new ProfileSummaryBuilder(parent);
  }

  // Writes the set fields, then the unknown ones.
  @Override
  public void a(final com.a.a.h output)
                      throws IOException {
    // Computes and memoizes the size before writing; its return value is not used here.
    b();
    if ((flags & 0x01) == 0x01) {
      output.b(1, header);
    }
    // Status is encoded from status.getWireCode(), and b() sizes it with h.h on that same number,
    // so both must change together.
    if ((flags & 0x02) == 0x02) {
      output.d(2, status.getWireCode());
    }
    for (int i = 0; i < entries.size(); i++) {
      output.b(3, (com.google.protobuf.MessageLite)entries.get(i));
    }
    for (int i = 0; i < scores.size(); i++) {
      output.b(4, (com.google.protobuf.MessageLite)scores.get(i));
    }
    // One write per id under number 5, each unboxed to long; with three ids, the loop makes three
    // calls.
    for (int i = 0; i < ids.size(); i++) {
      output.b(5, ((Long) ids.get(i)).longValue());
    }
    if ((flags & 0x04) == 0x04) {
      output.a(6, level);
    }
    if ((flags & 0x08) == 0x08) {
      output.a(7, rank);
    }
    // detail is a nested Position written under number 8 only when bit 0x10 is set; an unset
    // detail keeps Position's default instance.
    if ((flags & 0x10) == 0x10) {
      output.b(8, detail);
    }
    for (int i = 0; i < tags.size(); i++) {
      output.b(9, (com.google.protobuf.MessageLite)tags.get(i));
    }
    for (int i = 0; i < badges.size(); i++) {
      output.b(10, (com.google.protobuf.MessageLite)badges.get(i));
    }
    for (int i = 0; i < medals.size(); i++) {
      output.b(11, (com.google.protobuf.MessageLite)medals.get(i));
    }
    for (int i = 0; i < trophies.size(); i++) {
      output.b(12, (com.google.protobuf.MessageLite)trophies.get(i));
    }
    if ((flags & 0x20) == 0x20) {
      output.b(13, updatedAt);
    }
    for (int i = 0; i < reports.size(); i++) {
      output.b(14, (com.google.protobuf.MessageLite)reports.get(i));
    }
    for (int i = 0; i < links.size(); i++) {
      output.b(15, (com.google.protobuf.MessageLite)links.get(i));
    }
    if ((flags & 0x40) == 0x40) {
      output.a(16, stage);
    }
    if ((flags & 0x80) == 0x80) {
      output.a(17, phase);
    }
    for (int i = 0; i < notes.size(); i++) {
      output.b(18, (com.google.protobuf.MessageLite)notes.get(i));
    }
    if ((flags & 0x100) == 0x100) {
      output.a(19, total);
    }
    e_().a(output);
  }

  // Always initialized; the answer is memoized.
  @Override
  public final boolean a() {
    final byte isInit = initialized;
    if (isInit != -1) return isInit == 1;
    initialized = 1;
    return true;
  }

  // Serialized size, computed once and memoized.
  @Override
  public int b() {
    int size = memoSize;
    if (size != -1) return size;

    size = 0;
    if ((flags & 0x01) == 0x01) {
      size += com.a.a.h.e(1, header);
    }
    if ((flags & 0x02) == 0x02) {
      size += com.a.a.h.h(2, status.getWireCode());
    }
    for (int i = 0; i < entries.size(); i++) {
      size += com.a.a.h.e(3, (com.google.protobuf.MessageLite)entries.get(i));
    }
    for (int i = 0; i < scores.size(); i++) {
      size += com.a.a.h.e(4, (com.google.protobuf.MessageLite)scores.get(i));
    }
    {
      // Sums h.g over each id's value, then adds 1 per id; for example, three ids add the three g
      // results plus 3. Both terms are zero for an empty list.
      int dataSize = 0;
      for (int i = 0; i < ids.size(); i++) {
        dataSize += com.a.a.h.g(((Long) ids.get(i)).longValue());
      }
      size += dataSize;
      // getIdsList() returns the same ids list, so this count matches the loop above.
      size += 1 * getIdsList().size();
    }
    if ((flags & 0x04) == 0x04) {
      size += com.a.a.h.e(6, level);
    }
    if ((flags & 0x08) == 0x08) {
      size += com.a.a.h.e(7, rank);
    }
    if ((flags & 0x10) == 0x10) {
      size += com.a.a.h.e(8, detail);
    }
    for (int i = 0; i < tags.size(); i++) {
      size += com.a.a.h.e(9, (com.google.protobuf.MessageLite)tags.get(i));
    }
    for (int i = 0; i < badges.size(); i++) {
      size += com.a.a.h.e(10, (com.google.protobuf.MessageLite)badges.get(i));
    }
    for (int i = 0; i < medals.size(); i++) {
      size += com.a.a.h.e(11, (com.google.protobuf.MessageLite)medals.get(i));
    }
    for (int i = 0; i < trophies.size(); i++) {
      size += com.a.a.h.e(12, (com.google.protobuf.MessageLite)trophies.get(i));
    }
    if ((flags & 0x20) == 0x20) {
      size += com.a.a.h.e(13, updatedAt);
    }
    for (int i = 0; i < reports.size(); i++) {
      size += com.a.a.h.e(14, (com.google.protobuf.MessageLite)reports.get(i));
    }
    for (int i = 0; i < links.size(); i++) {
      size += com.a.a.h.e(15, (com.google.protobuf.MessageLite)links.get(i));
    }
    if ((flags & 0x40) == 0x40) {
      size += com.a.a.h.e(16, stage);
    }
    if ((flags & 0x80) == 0x80) {
      size += com.a.a.h.e(17, phase);
    }
    for (int i = 0; i < notes.size(); i++) {
      size += com.a.a.h.e(18, (com.google.protobuf.MessageLite)notes.get(i));
    }
    if ((flags & 0x100) == 0x100) {
      size += com.a.a.h.e(19, total);
    }
    // Added last, matching the final e_().a(output) call in the write method.
    size += e_().b();
    memoSize = size;

    return size;
  }

  // Override methods to return a "typedef" of this for
  // easier chaining.

  public static ProfileSummaryBuilder newBuilder() {
    return ProfileSummaryBuilder.create();
  }

  @Override
  protected com.google.protobuf.Message.Builder b(final com.a.a.dg parent) {
    return newBuilderWithParent(parent);
  }

  public ProfileSummaryBuilder newBuilderForType() {
    return newBuilder();
  }

  public static ProfileSummaryBuilder newBuilderFrom(final ProfileSummary prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public ProfileSummaryBuilder toBuilderForType() {
    return newBuilderFrom(this);
  }

  public static ProfileSummary parseFrom(final InputStream input)
      throws com.a.a.dw {
    // The result of a(input) is cast back to ProfileSummaryBuilder so buildPartial yields a
    // ProfileSummary.
    return ((ProfileSummaryBuilder) newBuilder().a(input)).buildPartial();
  }

  static {
    // flags is 0 here, so apart from the trailing e_() call the default instance writes nothing.
    defaultInstance = new ProfileSummary(true);
    defaultInstance.initFields();
  }

  // Untyped builder and default instance accessors.
  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderForType();
  }
  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilderForType();
  }
  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }

    // The builder builds through the private constructor.
    static ProfileSummary newMessage(ProfileSummaryBuilder builder) {
        return new ProfileSummary(builder);
    }
}
