/*
 * Holds one battle record as nine optional fields (a long timestamp, five ints, two text values
 * and a boolean), each paired with one bit of bitField that marks it present. newMessage turns a
 * BattleRecordBuilder into an instance, while one shared default instance, filled in the static
 * block, keeps every field at zero, empty or false with no bit set. a(output) first runs b(),
 * which computes and caches the size, then passes each present field to output in tag order 1 to 9
 * and ends with e_(). Text fields switch forms: getters cache a String, the private Bytes helpers
 * cache com.a.a.f.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class BattleRecord extends
    com.a.a.dc implements
    BattleRecordOrBuilder {
  // Use BattleRecord.newBuilder() to construct.
  private BattleRecord(BattleRecordBuilder builder) {
    // Called only by newMessage; it sets no field and no bit itself.
    super(builder);
  }
  /**
   * Used only for the default instance; the argument is not read, and the fields keep Java
   * defaults until initFields runs.
   */
  private BattleRecord(boolean noInit) {}
  
  private static final BattleRecord defaultInstance = new BattleRecord(true);
  static {
    // Fills the default instance after construction so name and title hold Strings rather than
    // null; bitField stays 0, so every has method returns false.
    defaultInstance.initFields();
  }
  
  public static BattleRecordBuilder newBuilder() {
    return BattleRecordBuilder.create();
  }
  
  public static BattleRecord getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor() {
    return AssetRegistry.cdSlot044;
  }
  
  @java.lang.Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    // No field is checked, so the first call caches 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @java.lang.Override
  public void a(com.a.a.h output)
                      throws IOException {
    // On its first run, b() also switches name and title to their com.a.a.f form when their bits
    // are set, so the nameBytes and titleBytes calls below reuse those values.
    b();
    // A field is passed only when its bit is set: with bitField 0x05, only timestamp (tag 1) and
    // name (tag 3) reach output.
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.b(1, timestamp);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, count);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.a(3, nameBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.a(4, level);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.a(5, titleBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.a(6, score);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.a(7, rank);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.a(8, total);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      output.a(9, active);
    }
    e_().a(output);
  }
  
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; once b() stores a total it is returned unchanged, so a field
   * changed afterwards is not reflected.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Uses the same masks as a(output), so the size covers exactly the fields that are written;
    // bitField 0x05 adds only the tag 1 and tag 3 terms.
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, timestamp);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .e(2, count);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .c(3, nameBytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.a.a.h
        .e(4, level);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.a.a.h
        .c(5, titleBytes());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.a.a.h
        .e(6, score);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.a.a.h
        .e(7, rank);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.a.a.h
        .e(8, total);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      // The boolean goes through h.b, the long and ints through h.e, the text through h.c.
      size += com.a.a.h
        .b(9, active);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return createBuilder(parent);
  }
  @java.lang.Override
  protected com.a.a.dl
      b_() {
    return AssetRegistry.dlSlot045;
  }
  
  public com.evnomex.protocol.BattleRecord getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  @java.lang.Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }
  
  public static BattleRecordBuilder newBuilder(com.evnomex.protocol.BattleRecord prototype) {
    // Starts from a fresh builder and merges the prototype in; toBuilder passes this instance.
    return newBuilder().mergeFrom(prototype);
  }
  public BattleRecordBuilder newBuilderForType() { return newBuilder(); }
  public BattleRecordBuilder toBuilder() { return newBuilder(this); }
  
  @java.lang.Override
  public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
  @java.lang.Override
  public com.google.protobuf.Message.Builder u() { return toBuilder(); }
  
  protected BattleRecordBuilder createBuilder(
      com.a.a.dg parent) {
    BattleRecordBuilder builder = new BattleRecordBuilder(parent);
    return builder;
  }
  /**
   * Getters return the stored value even when the bit is clear, so an absent field and a stored 0
   * both read 0; only hasTimestamp tells them apart.
   */
  long timestamp;
  public boolean hasTimestamp() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getTimestamp() {
    return timestamp;
  }
  
  int count;
  public boolean hasCount() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public int getCount() {
    return count;
  }
  
  // Holds either a String or its encoded bytes; converted lazily.
  java.lang.Object name;
  public boolean hasName() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public String getName() {
    // A String is returned as is; a com.a.a.f value is converted with b() and cached back only
    // when com.a.a.dt.a returns true, otherwise each call converts again.
    java.lang.Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = 
          (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        name = s;
      }
      return s;
    }
  }
  private com.a.a.f nameBytes() {
    // Converts a String with com.a.a.f.a and always stores the result, so after sizing or writing
    // the field holds the com.a.a.f form until getName caches a String again.
    java.lang.Object ref = name;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      name = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }
  
  int level;
  public boolean hasLevel() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public int getLevel() {
    return level;
  }
  
  java.lang.Object title;
  public boolean hasTitle() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public String getTitle() {
    // Same lazy conversion as getName, on title.
    java.lang.Object ref = title;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = 
          (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        title = s;
      }
      return s;
    }
  }
  private com.a.a.f titleBytes() {
    java.lang.Object ref = title;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      title = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }
  
  int score;
  public boolean hasScore() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public int getScore() {
    return score;
  }
  
  int rank;
  public boolean hasRank() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public int getRank() {
    return rank;
  }
  
  int total;
  public boolean hasTotal() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  public int getTotal() {
    return total;
  }
  
  boolean active;
  public boolean hasActive() {
    return ((bitField & 0x00000100) == 0x00000100);
  }
  public boolean isActive() {
    return active;
  }
  
  private void initFields() {
    timestamp = 0L;
    count = 0;
    name = "";
    level = 0;
    title = "";
    score = 0;
    rank = 0;
    total = 0;
    active = false;
  }
  /**
   * Presence bits: 0x1 timestamp through 0x100 active, one bit per tag in tag order.
   */
    // The builder builds through the private constructor.
    static BattleRecord newMessage(BattleRecordBuilder builder) {
        return new BattleRecord(builder);
    }
  /**
   * Only read in this class; left at 0, no field counts as present and a(output) writes nothing
   * but the e_() part.
   */
  int bitField;}
