/*
 * Holds a troop record as nine optional fields marked present by bitField bits 0x1 to 0x100: a
 * long timestamp, the single text field name, the boolean enabled at tag 5, and the ints count,
 * level, score, rank, total and capacity. A default instance, filled by initFields in the static
 * block, has no bit set. a(output) calls b() to compute and cache the size, then passes each
 * present field to output in tag order and ends with e_(). name is held either as a String, cached
 * by getName, or as com.a.a.f, cached by nameBytes.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class TroopRecord extends
    com.a.a.dc implements
    TroopRecordOrBuilder {
  // Use TroopRecord.newBuilder() to construct.
  private TroopRecord(TroopRecordBuilder builder) {
    // Only newMessage calls this; fields and bits are not set here.
    super(builder);
  }
  private TroopRecord(boolean noInit) {}
  
  private static final TroopRecord defaultInstance = new TroopRecord(true);
  static {
    // Sets the default values, leaving bitField at 0 so every has method returns false.
    defaultInstance.initFields();
  }
  
  public static TroopRecordBuilder newBuilder() {
    return TroopRecordBuilder.create();
  }
  
  public static TroopRecord getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor() {
    return AssetRegistry.cdSlot040;
  }
  
  @java.lang.Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    // No field is checked; the first call caches 1 and the answer is true.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @java.lang.Override
  public void a(com.a.a.h output)
                      throws IOException {
    // Fills the size cache before writing; a first run also switches name to its com.a.a.f form
    // when bit 0x4 is set.
    b();
    // With bitField 0x110, only enabled (tag 5) and capacity (tag 9) are passed to output.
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
      // enabled sits mid-record at tag 5, bit 0x10, unlike BattleRecord and BattleSummary, where
      // the boolean is the last tag.
      output.a(5, enabled);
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
      output.a(9, capacity);
    }
    e_().a(output);
  }
  
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until the first b() call; afterwards the stored total is returned without reading the
   * fields.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    // Same masks as a(output); 0x110 adds only the tag 5 and tag 9 terms.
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
      // The boolean is sized with h.b, the long and ints with h.e.
      size += com.a.a.h
        .b(5, enabled);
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
      size += com.a.a.h
        .e(9, capacity);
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
    // Slot 041; getDescriptor reads slot 040.
    return AssetRegistry.dlSlot041;
  }
  
  public com.evnomex.protocol.TroopRecord getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  @java.lang.Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }
  
  public static TroopRecordBuilder newBuilder(com.evnomex.protocol.TroopRecord prototype) {
    // Merges the prototype into a fresh builder; toBuilder passes this instance.
    return newBuilder().mergeFrom(prototype);
  }
  public TroopRecordBuilder newBuilderForType() { return newBuilder(); }
  public TroopRecordBuilder toBuilder() { return newBuilder(this); }
  
  @java.lang.Override
  public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
  @java.lang.Override
  public com.google.protobuf.Message.Builder u() { return toBuilder(); }
  
  protected TroopRecordBuilder createBuilder(
      com.a.a.dg parent) {
    TroopRecordBuilder builder = new TroopRecordBuilder(parent);
    return builder;
  }
  /**
   * Getters return the stored value whatever the bit, so hasTimestamp is the only way to tell an
   * absent field from a stored 0.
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
    // A String is returned directly; a com.a.a.f value is converted and cached back as a String
    // only when com.a.a.dt.a returns true.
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
    // Caches the com.a.a.f form in name; as the only text field, it is the only one b() converts.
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
  
  boolean enabled;
  public boolean hasEnabled() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public boolean isEnabled() {
    return enabled;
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
  
  /**
   * Tag 9, bit 0x100, written with output.a and sized with h.e like the other ints.
   */
  int capacity;
  public boolean hasCapacity() {
    return ((bitField & 0x00000100) == 0x00000100);
  }
  public int getCapacity() {
    return capacity;
  }
  
  /**
   * Called only from the static block, for the default instance.
   */
  private void initFields() {
    timestamp = 0L;
    count = 0;
    name = "";
    level = 0;
    enabled = false;
    score = 0;
    rank = 0;
    total = 0;
    capacity = 0;
  }
  /**
   * Bits 0x1 to 0x100 mark tags 1 to 9, with enabled on 0x10.
   */
    // The builder builds through the private constructor.
    static TroopRecord newMessage(TroopRecordBuilder builder) {
        return new TroopRecord(builder);
    }
  /**
   * Only read here; at 0 nothing counts as present and a(output) writes only the e_() part.
   */
  int bitField;}
