/*
 * Holds a player record as nine optional fields, each marked present by one bit of bitField: two
 * longs (timestamp and score), ints count, level and rank, three text values (name, title,
 * description) and the boolean active. A default instance, filled by initFields in the static
 * block, has no bit set. a(output) first calls b(), which computes and caches the size, then
 * passes each present field in tag order 1 to 9 and ends with e_(). Each text field is cached as a
 * String by its getter and as com.a.a.f by its private Bytes helper, which b() and a(output) call.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class PlayerRecord extends
    com.a.a.dc implements
    PlayerRecordOrBuilder {
  // Use PlayerRecord.newBuilder() to construct.
  private PlayerRecord(PlayerRecordBuilder builder) {
    // Used only by newMessage; no field or bit is set here.
    super(builder);
  }
  private PlayerRecord(boolean noInit) {}
  
  private static final PlayerRecord defaultInstance = new PlayerRecord(true);
  static {
    // Gives the default instance its empty-text and zero values; bitField stays 0.
    defaultInstance.initFields();
  }
  
  public static PlayerRecordBuilder newBuilder() {
    return PlayerRecordBuilder.create();
  }
  
  public static PlayerRecord getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor() {
    return AssetRegistry.cdSlot046;
  }
  
  @java.lang.Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    // No field is checked, so the first call caches 1 and the result is true.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @java.lang.Override
  public void a(com.a.a.h output)
                      throws IOException {
    // Fills the size cache first; on a first run it also switches name, title and description to
    // their com.a.a.f form when their bits are set.
    b();
    // With bitField 0x1A0 (0x20 + 0x80 + 0x100), only score, active and description are passed, as
    // tags 6, 8 and 9.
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
      // score is a long here, so it goes through output.b like timestamp, while the int fields use
      // output.a.
      output.b(6, score);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.a(7, rank);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.a(8, active);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      // description, tag 9, is the third text field and the last one written before e_().
      output.a(9, descriptionBytes());
    }
    e_().a(output);
  }
  
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not computed; later calls return the stored total without checking the fields again.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    // Same masks as a(output); 0x1A0 adds only the tag 6, 8 and 9 terms.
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
      // The long score is sized with h.e, the same call used for timestamp and the ints.
      size += com.a.a.h
        .e(6, score);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.a.a.h
        .e(7, rank);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      // The boolean uses h.b and the text fields h.c.
      size += com.a.a.h
        .b(8, active);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      size += com.a.a.h
        .c(9, descriptionBytes());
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
    // Slot 047 here; getDescriptor reads slot 046.
    return AssetRegistry.dlSlot047;
  }
  
  public com.evnomex.protocol.PlayerRecord getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  @java.lang.Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }
  
  public static PlayerRecordBuilder newBuilder(com.evnomex.protocol.PlayerRecord prototype) {
    // Builds a fresh builder and merges the prototype into it; toBuilder does this for the current
    // instance.
    return newBuilder().mergeFrom(prototype);
  }
  public PlayerRecordBuilder newBuilderForType() { return newBuilder(); }
  public PlayerRecordBuilder toBuilder() { return newBuilder(this); }
  
  @java.lang.Override
  public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
  @java.lang.Override
  public com.google.protobuf.Message.Builder u() { return toBuilder(); }
  
  protected PlayerRecordBuilder createBuilder(
      com.a.a.dg parent) {
    PlayerRecordBuilder builder = new PlayerRecordBuilder(parent);
    return builder;
  }
  /**
   * Getters ignore the presence bit, so an absent field reads the same as a stored zero;
   * hasTimestamp and its siblings tell them apart.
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
    // A String is returned directly; a com.a.a.f value is converted, then cached as a String only
    // when com.a.a.dt.a returns true, and is otherwise converted on every call.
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
    // Always stores the com.a.a.f form it returns, so after sizing the field no longer holds a
    // String.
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
  
  /**
   * Declared long, unlike the int score in the other record types; initFields sets it with 0L.
   */
  long score;
  public boolean hasScore() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public long getScore() {
    return score;
  }
  
  int rank;
  public boolean hasRank() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public int getRank() {
    return rank;
  }
  
  boolean active;
  public boolean hasActive() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  public boolean isActive() {
    return active;
  }
  
  java.lang.Object description;
  public boolean hasDescription() {
    return ((bitField & 0x00000100) == 0x00000100);
  }
  public String getDescription() {
    // Same conversion and caching as getName, applied to description.
    java.lang.Object ref = description;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = 
          (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        description = s;
      }
      return s;
    }
  }
  private com.a.a.f descriptionBytes() {
    // Same as nameBytes, for description; reached only when bit 0x100 is set.
    java.lang.Object ref = description;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      description = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }
  
  /**
   * Called only from the static block, for the default instance.
   */
  private void initFields() {
    timestamp = 0L;
    count = 0;
    name = "";
    level = 0;
    title = "";
    score = 0L;
    rank = 0;
    active = false;
    description = "";
  }
  /**
   * Bits 0x1 to 0x100 map to tags 1 to 9, with description on 0x100.
   */
    // The builder builds through the private constructor.
    static PlayerRecord newMessage(PlayerRecordBuilder builder) {
        return new PlayerRecord(builder);
    }
  /**
   * Only read here; at 0 no field is present and a(output) writes only the e_() part.
   */
  int bitField;}
