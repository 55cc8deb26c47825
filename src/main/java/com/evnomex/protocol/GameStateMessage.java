/*
 * Carries a header message, a long timestamp and six booleans, each optional with its own presence
 * bit. It also carries four repeated fields: lists of BattleFormation, SkillType and TechField
 * values and a list of Long ids. Singular fields are sized and written only when their bit is set,
 * and the lists are handled whatever bitField holds. b() builds the size in field-number order and
 * caches it, and a(output) fills that cache, then writes fields 1 to 12 in the same order.
 * Instances come from GameRequestBuilder via newMessage or from the static block, and the
 * descriptor and accessor table come from AssetRegistry.
 */
package com.evnomex.protocol;

public final class GameStateMessage extends
    com.a.a.dc implements
    GameStateMessageOrBuilder {
  // Use GameStateMessage.newBuilder() to construct.
  private GameStateMessage(GameRequestBuilder builder) {
      super(builder);
  }
  /**
   * Sets nothing; the static block follows it with initFields.
   */
  private GameStateMessage(boolean noInit) {}
  
  /**
   * Field n uses mask 1 << (n - 1): header 0x1, timestamp 0x2, active 0x4 and so on through
   * finished 0x80. For example, bitField 0x05 marks header and active, so of fields 1 to 8 only
   * those two are written.
   */
  int bitField;
  // header = 1
  CommandHeader header_;
  public boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public CommandHeader getHeader() {
    return header_;
  }
  
  // timestamp = 2
  long timestamp_;
  public boolean hasTimestamp() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public long getTimestamp() {
    return timestamp_;
  }
  
  // active = 3
  boolean active_;
  public boolean hasActive() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  public boolean getActive() {
    return active_;
  }
  
  // ready = 4
  boolean ready_;
  public boolean hasReady() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public boolean getReady() {
    return ready_;
  }
  
  // locked = 5
  boolean locked_;
  public boolean hasLocked() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public boolean getLocked() {
    return locked_;
  }
  
  // visible = 6
  boolean visible_;
  public boolean hasVisible() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public boolean getVisible() {
    return visible_;
  }
  
  // paused = 7
  boolean paused_;
  public boolean hasPaused() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  public boolean getPaused() {
    return paused_;
  }
  
  // finished = 8
  boolean finished_;
  public boolean hasFinished() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  public boolean getFinished() {
    return finished_;
  }
  
  // items = 9
  java.util.List items_;
  
  // units = 10
  java.util.List units_;
  
  // slots = 11
  java.util.List slots_;
  
  // ids = 12
  java.util.List ids_;
  /**
   * Returns the stored list itself; of the four lists, only ids has a getter in this class.
   */
  public java.util.List getIdsList() {
    return ids_;
  }
  
  /**
   * Gives the default instance the CommandHeader default, zero, false for every flag and immutable
   * empty lists, so with bitField 0 it serializes no field of its own.
   */
  private void initFields() {
    header_ = com.evnomex.protocol.CommandHeader.getDefaultInstance();
    timestamp_ = 0L;
    active_ = false;
    ready_ = false;
    locked_ = false;
    visible_ = false;
    paused_ = false;
    finished_ = false;
    items_ = java.util.Collections.emptyList();
    units_ = java.util.Collections.emptyList();
    slots_ = java.util.Collections.emptyList();
    ids_ = java.util.Collections.emptyList();
  }
  
  private byte memoizedIsInitialized = -1;
  
  /**
   * memoizedIsInitialized only ever becomes 1, so this returns true without looking at header or
   * any list.
   */
  @java.lang.Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @java.lang.Override
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    // Fills the size cache first; the returned size is unused.
    b();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.b(1, header_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.b(2, timestamp_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.a(3, active_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.a(4, ready_);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.a(5, locked_);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.a(6, visible_);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.a(7, paused_);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.a(8, finished_);
    }
    // Casts items to BattleFormation, units to SkillType, slots to TechField and ids to Long, so a
    // wrong element type throws ClassCastException; for the first three, output.d receives each
    // element's a() value.
    for (int i = 0; i < items_.size(); i++) {
      output.d(9, ((com.evnomex.protocol.BattleFormation) items_.get(i))
          .a());
    }
    for (int i = 0; i < units_.size(); i++) {
      output.d(10, ((com.evnomex.protocol.SkillType) units_.get(i))
          .a());
    }
    for (int i = 0; i < slots_.size(); i++) {
      output.d(11, ((com.evnomex.protocol.TechField) slots_.get(i))
          .a());
    }
    for (int i = 0; i < ids_.size(); i++) {
      output.b(12, ((java.lang.Long) ids_.get(i)).longValue());
    }
    e_().a(output);
  }
  
  /**
   * Filled on the first b() call, when every field is read once, so the fields must stay unchanged
   * afterwards.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, header_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(2, timestamp_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.b(3, active_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.b(4, ready_);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.a.a.h.b(5, locked_);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.a.a.h.b(6, visible_);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.a.a.h.b(7, paused_);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.a.a.h.b(8, finished_);
    }
    {
      // Each enum-like list adds the sum of h.j over its elements' a() values plus one per
      // element; three items add h.j(a0) + h.j(a1) + h.j(a2) + 3, and an empty list adds 0.
      int dataSize = 0;
      for (int i = 0; i < items_.size(); i++) {
        dataSize += com.a.a.h
          .j(((com.evnomex.protocol.BattleFormation) items_.get(i))
            .a());
      }
      size += dataSize;
      size += 1 * items_.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < units_.size(); i++) {
        dataSize += com.a.a.h
          .j(((com.evnomex.protocol.SkillType) units_.get(i))
            .a());
      }
      size += dataSize;
      size += 1 * units_.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < slots_.size(); i++) {
        dataSize += com.a.a.h
          .j(((com.evnomex.protocol.TechField) slots_.get(i))
            .a());
      }
      size += dataSize;
      size += 1 * slots_.size();
    }
    {
      // ids follows the same pattern with h.g on each longValue(), so two ids add h.g(id0) +
      // h.g(id1) + 2; getIdsList() returns ids_, so the count matches the loop.
      int dataSize = 0;
      for (int i = 0; i < ids_.size(); i++) {
        dataSize += com.a.a.h
          .g(((java.lang.Long) ids_.get(i)).longValue());
      }
      size += dataSize;
      size += 1 * getIdsList().size();
    }
    // With no bits set and all lists empty, the size is e_().b() alone.
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return newBuilderWithParent(parent);
  }
  @java.lang.Override
  protected com.a.a.dl b_() {
    return com.evnomex.protocol.AssetRegistry.gameStateMessageAccessorTable;
  }
  
  public static com.evnomex.protocol.GameStateMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.evnomex.protocol.GameStateMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor() {
    return com.evnomex.protocol.AssetRegistry.gameStateMessageDescriptor;
  }
  
  public static GameRequestBuilder newBuilder() {
    return GameRequestBuilder.newBuilderInstance();
  }
  public GameRequestBuilder createBuilder() {
    return newBuilder();
  }
  
  /**
   * Merges prototype into a fresh GameRequestBuilder; copyToBuilder passes this.
   */
  public static GameRequestBuilder newBuilderFrom(com.evnomex.protocol.GameStateMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public GameRequestBuilder copyToBuilder() {
    return newBuilderFrom(this);
  }
  
  protected GameRequestBuilder newBuilderWithParent(com.a.a.dg parent) {
    return new GameRequestBuilder(parent);
  }
  
  /**
   * t gives an empty GameRequestBuilder, u a copy of this message, and v the default instance.
   */
  @java.lang.Override
  public com.google.protobuf.Message.Builder t() {
    return createBuilder();
  }
  
  @java.lang.Override
  public com.google.protobuf.Message.Builder u() {
    return copyToBuilder();
  }
  
  @java.lang.Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceForType();
  }
  
  private static final com.evnomex.protocol.GameStateMessage defaultInstance;
  static {
    defaultInstance = new com.evnomex.protocol.GameStateMessage(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static GameStateMessage newMessage(GameRequestBuilder builder) {
        return new GameStateMessage(builder);
    }
}
