/*
 * Message for one player record: nine fields that each have a presence bit in bitField0, plus one
 * repeated long list with no bit. Its two string fields are stored as either a String or a
 * com.a.a.f and switch form lazily when read or serialized. The descriptor and table come from
 * TypeRegistry. a(output) calls b() to cache the size, then writes the set fields and every list
 * element in field-number order, followed by e_()'s output.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class PlayerInfo extends com.a.a.dc implements PlayerInfoOrBuilder {
    private PlayerInfo(PlayerInfoBuilder builder) {
      super(builder);
    }
    /**
     * Only for defaultInstance. bitField0 stays 0 there, so each has method reports false while
     * the getters return initFields values, such as an empty name and PEACEFUL mood.
     */
    private PlayerInfo(boolean noInit) {}
    
    private static final PlayerInfo defaultInstance = new PlayerInfo(true);

    static {
      defaultInstance.initFields();
    }

    public static PlayerInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public PlayerInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public com.google.protobuf.Message v() {
      return getDefaultInstanceForType();
    }
    
    public static final com.a.a.cd getDescriptor() {
      return TypeRegistry.playerInfoDescriptor;
    }
    @Override
    protected com.a.a.dl b_() {
      return TypeRegistry.playerInfoFieldAccessorTable;
    }
    
    
    public static PlayerInfoBuilder newBuilder() { return PlayerInfoBuilder.create(); }
    public PlayerInfoBuilder newBuilderForType() { return PlayerInfo.newBuilder(); }
    @Override
    public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
    public static PlayerInfoBuilder newBuilder(PlayerInfo prototype) {
      return PlayerInfo.newBuilder().mergeFrom(prototype);
    }
    public PlayerInfoBuilder toBuilder() { return newBuilder(this); }
    @Override
    public com.google.protobuf.Message.Builder u() { return toBuilder(); }
    
    protected PlayerInfoBuilder newBuilderForParent(
        com.a.a.dg parent) {
      return new PlayerInfoBuilder(parent);
    }
    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
      return newBuilderForParent(parent);
    }
    
    
    /**
     * Bits follow declaration order but skip values: 0x1 is kind, 0x2 name, 0x4 position, 0x8
     * count and 0x10 score. Then 0x20 is status even though status is field 7, continuing up to
     * 0x100 for mood, field 10.
     */
    public boolean hasKind() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public int getKind() {
      return kind;
    }
    
    
    public boolean hasName() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * When name holds a com.a.a.f, it is decoded with b(). The String is stored back only if
     * com.a.a.dt.a(bs) is true; otherwise every call decodes again and name keeps the bytes form.
     */
    public String getName() {
      Object ref = name;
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
    /**
     * Converts a String name to com.a.a.f once and stores it. After serialization, name therefore
     * holds the bytes form, and a later getName goes through the decoding branch.
     */
    private com.a.a.f getNameBytes() {
      Object ref = name;
      if (ref instanceof String) {
        com.a.a.f b = 
            com.a.a.f.a((String) ref);
        name = b;
        return b;
      } else {
        return (com.a.a.f) ref;
      }
    }
    
    
    public boolean hasPosition() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }
    public Position getPosition() {
      return position;
    }
    
    
    public boolean hasCount() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }
    public int getCount() {
      return count;
    }
    
    
    public boolean hasScore() {
      return ((bitField0 & 0x00000010) == 0x00000010);
    }
    public int getScore() {
      return score;
    }
    
    
    /**
     * Returns the stored list itself, empty on the default instance. The list has no presence bit,
     * and serialization writes one entry per element.
     */
    public java.util.List getValuesList() {
      return values;
    }
    
    
    public boolean hasStatus() {
      return ((bitField0 & 0x00000020) == 0x00000020);
    }
    public int getStatus() {
      return status;
    }
    
    
    public boolean hasTimestamp() {
      return ((bitField0 & 0x00000040) == 0x00000040);
    }
    public long getTimestamp() {
      return timestamp;
    }
    
    
    public boolean hasToken() {
      return ((bitField0 & 0x00000080) == 0x00000080);
    }
    /**
     * Same lazy scheme as getName: a String is returned directly, while a com.a.a.f is decoded and
     * cached back only when com.a.a.dt.a accepts it.
     */
    public String getToken() {
      Object ref = token;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.a.a.f bs = 
            (com.a.a.f) ref;
        String s = bs.b();
        if (com.a.a.dt.a(bs)) {
          token = s;
        }
        return s;
      }
    }
    /**
     * Mirror of getNameBytes for token; it replaces a String with its com.a.a.f form.
     */
    private com.a.a.f getTokenBytes() {
      Object ref = token;
      if (ref instanceof String) {
        com.a.a.f b = 
            com.a.a.f.a((String) ref);
        token = b;
        return b;
      } else {
        return (com.a.a.f) ref;
      }
    }
    
    
    public boolean hasMood() {
      return ((bitField0 & 0x00000100) == 0x00000100);
    }
    public PlayerBattleState getMood() {
      return mood;
    }
    
    
  private void initFields() {
    kind = 0;
    name = "";
    position = Position.getDefaultInstance();
    count = 0;
    score = 0;
    values = java.util.Collections.emptyList();
    status = 0;
    timestamp = 0L;
    token = "";
    mood = PlayerBattleState.PEACEFUL;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized != -1) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, kind);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.b(3, position);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, count);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(5, score);
    }
    // Written for every element regardless of bitField0, so an empty list writes nothing. Each
    // element is cast to Long, and any other element type throws ClassCastException.
    for (int i = 0; i < values.size(); i++) {
      output.b(6, ((Long) values.get(i)).longValue());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.a(7, status);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.b(8, timestamp);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.a(9, getTokenBytes());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.d(10, mood.a());
    }
    e_().a(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    // The size is cached on the first call and never reset, so it is only correct if no field or
    // the values list changes afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, kind);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .c(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .e(3, position);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h
        .e(4, count);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h
        .e(5, score);
    }
    // Sums com.a.a.h.g over the elements, then adds 1 per element. For three elements, the total
    // is their three g values plus 3.
    int dataSize = 0;
    for (int i = 0; i < values.size(); i++) {
      dataSize += com.a.a.h
        .g(((Long) values.get(i)).longValue());
    }
    size += dataSize;
    size += 1 * getValuesList().size();
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.a.a.h
        .e(7, status);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.a.a.h
        .e(8, timestamp);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.a.a.h
        .c(9, getTokenBytes());
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += com.a.a.h
        .h(10, mood.a());
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  int kind;
  // Holds either a String or its com.a.a.f form, converted lazily
  Object name;
  Position position;
  int count;
  int score;
  /**
   * Holds Long elements; a(output) and b() cast each element to Long.
   */
  java.util.List values;
  int status;
  long timestamp;
  /**
   * Same String-or-com.a.a.f scheme as name.
   */
  Object token;
  PlayerBattleState mood;

    // The builder builds through the private constructor.
    static PlayerInfo newMessage(PlayerInfoBuilder builder) {
        return new PlayerInfo(builder);
    }
}
