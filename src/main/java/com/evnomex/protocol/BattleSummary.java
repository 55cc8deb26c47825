/*
 * Holds a battle summary as seven optional fields, tags 1 to 7: a long timestamp, ints count,
 * level and score, text name and title, and the boolean enabled, each flagged present by one bit
 * of bitField. A shared default instance, filled by initFields in the static block, has no bit
 * set. a(output) runs b() to compute and cache the size, then passes each present field to output
 * in tag order and ends with e_(). Text values are cached as a String by the getters and as
 * com.a.a.f by nameBytes and titleBytes.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class BattleSummary extends
    com.a.a.dc implements
    BattleSummaryOrBuilder {
  // Use BattleSummary.newBuilder() to construct.
  private BattleSummary(BattleSummaryBuilder builder) {
    // Reached only through newMessage; it copies no field or bit itself.
    super(builder);
  }
  private BattleSummary(boolean noInit) {}
  
  private static final BattleSummary defaultInstance = new BattleSummary(true);
  static {
    // Sets the default values after the boolean constructor; bitField stays 0, so getName returns
    // a String and every has method returns false.
    defaultInstance.initFields();
  }
  
  public static BattleSummaryBuilder newBuilder() {
    return BattleSummaryBuilder.create();
  }
  
  public static BattleSummary getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor() {
    return AssetRegistry.cdSlot042;
  }
  
  @java.lang.Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    // Nothing is checked, so the result is always true and cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @java.lang.Override
  public void a(com.a.a.h output)
                      throws IOException {
    // Runs before any write so the size cache is filled; the first run also converts name and
    // title through their Bytes helpers when their bits are set.
    b();
    // With bitField 0x41, only timestamp (tag 1) and enabled (tag 7) are passed to output.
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
      // Tag 7 is the boolean enabled, bit 0x40, the last field; this type has no rank or total.
      output.a(7, enabled);
    }
    e_().a(output);
  }
  
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means unset; the computed total is kept for later calls and never recomputed.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Mirrors the masks in a(output) so the sum counts only written fields; 0x41 gives just the
    // tag 1 and tag 7 terms.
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
      // The boolean is sized with h.b, the numbers with h.e, the text with h.c.
      size += com.a.a.h
        .b(7, enabled);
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
    // Reads slot 043; getDescriptor reads slot 042.
    return AssetRegistry.dlSlot043;
  }
  
  public com.evnomex.protocol.BattleSummary getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  @java.lang.Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }
  
  public static BattleSummaryBuilder newBuilder(com.evnomex.protocol.BattleSummary prototype) {
    // Makes a copy of the prototype by merging it into a new builder.
    return newBuilder().mergeFrom(prototype);
  }
  public BattleSummaryBuilder newBuilderForType() { return newBuilder(); }
  public BattleSummaryBuilder toBuilder() { return newBuilder(this); }
  
  @java.lang.Override
  public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
  @java.lang.Override
  public com.google.protobuf.Message.Builder u() { return toBuilder(); }
  
  protected BattleSummaryBuilder createBuilder(
      com.a.a.dg parent) {
    BattleSummaryBuilder builder = new BattleSummaryBuilder(parent);
    return builder;
  }
  /**
   * A clear bit and a stored 0 both read 0 here; only hasTimestamp tells them apart.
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
    // Returns a String directly; otherwise converts the com.a.a.f value and keeps the String only
    // if com.a.a.dt.a returns true for it.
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
    // Stores the converted form back in name, so a String held here is replaced by its com.a.a.f
    // form on the first sizing.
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
    // Same pattern as getName, for title.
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
  
  boolean enabled;
  public boolean hasEnabled() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public boolean isEnabled() {
    return enabled;
  }
  
  /**
   * Defaults for the shared instance: zero, empty text and false.
   */
  private void initFields() {
    timestamp = 0L;
    count = 0;
    name = "";
    level = 0;
    title = "";
    score = 0;
    enabled = false;
  }
  /**
   * Bits 0x1 to 0x40 mark tags 1 to 7 as present.
   */
    // The builder builds through the private constructor.
    static BattleSummary newMessage(BattleSummaryBuilder builder) {
        return new BattleSummary(builder);
    }
  /**
   * Read but never written in this class; at 0 the message writes only the e_() part.
   */
  int bitField;}
