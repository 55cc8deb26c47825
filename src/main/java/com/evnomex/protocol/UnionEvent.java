/*
 * Holds one alliance event as a message of 27 optional fields, each counted as present only when
 * its bit in bitField0 is set. A UnionEventBuilder fills the package-private fields through
 * newMessage and the private builder constructor. One shared default instance is created in the
 * static block; initFields gives it every field's zero, empty or default-instance value with no
 * bit set. b() sums the encoded size of the present fields and caches it, and a(output) calls b()
 * first and then writes the present fields in field-number order. Parsing and copying go through
 * the builder: parseFrom reads into a fresh builder, and toBuilder merges this message into one.
 */
package com.evnomex.protocol;

/**
 * Immutable alliance event: its id, event type (config number), star rank, time, the player and
 * the player's alliance rank, then one optional parameter message per event type; every field uses
 * a presence bit.
 */
public final class UnionEvent extends com.a.a.dc {
  private UnionEvent(UnionEventBuilder builder) {
    super(builder);
  }
  /**
   * Used only to build the shared default instance.
   */
  private UnionEvent(boolean noInit) {}
  
  /**
   * Assigned once, in the static block at the end of the class.
   */
  private static final UnionEvent defaultInstance;
  public static UnionEvent getDefaultInstance() {
    return defaultInstance;
  }
  
  /**
   * Instance-level accessor for the same shared default; v() returns it.
   */
  public UnionEvent defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.entryListMessageDescriptor;
  }
  
  @Override
  protected com.a.a.dl
      b_() {
    return com.evnomex.protocol.TypeRegistry.entryListMessageAccessorTable;
  }
  
  /**
   * Bit n−1 marks field n: field 1 id is 0x1, field 7 gold is 0x40 (1 << 6) and field 27 donation
   * is 0x04000000 (1 << 26); on the default instance every bit is clear.
   */
  int bitField0;
  // field 1: id
  int id;
  /**
   * Presence and value are separate: with the bit clear, getId still returns the stored value,
   * which is 0 on the default instance.
   */
  public boolean hasId() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public int getId() { return id; }
  
  // field 2: type
  int type;
  public boolean hasType() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public int getType() { return type; }
  
  // field 3: star
  StarRank star;
  public boolean hasStar() { return ((bitField0 & 0x00000004) == 0x00000004); }
  public StarRank getStar() { return star; }
  
  // field 4: time
  long time;
  public boolean hasTime() { return ((bitField0 & 0x00000008) == 0x00000008); }
  public long getTime() { return time; }
  
  // field 5: playerName
  Object playerName;
  public boolean hasPlayerName() { return ((bitField0 & 0x00000010) == 0x00000010); }
  /**
   * Always returns a String. Stored bytes are decoded with b(), and the String replaces them only
   * when com.a.a.dt.a(bs) returns true; otherwise every call decodes again.
   */
  public String getPlayerName() {
    Object ref = playerName;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        playerName = s;
      }
      return s;
    }
  }
  /**
   * Reverse conversion, used when writing: a String is encoded with com.a.a.f.a and the bytes
   * replace it in playerName, so b() and a(output) reuse one encoding.
   */
  private com.a.a.f getPlayerNameBytes() {
    Object ref = playerName;
    if (ref instanceof String) {
      com.a.a.f b = com.a.a.f.a((String) ref);
      playerName = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }
  
  // field 6: role
  AllianceRank role;
  public boolean hasRole() { return ((bitField0 & 0x00000020) == 0x00000020); }
  public AllianceRank getRole() { return role; }
  
  // field 7: gold
  CountMessage gold;
  public boolean hasGold() { return ((bitField0 & 0x00000040) == 0x00000040); }
  /**
   * On the default instance this returns the CountMessage default, never null, so only hasGold
   * tells an absent gold from an empty one.
   */
  public CountMessage getGold() { return gold; }
  
  // field 8: union
  CountMessage2 union;
  public boolean hasUnion() { return ((bitField0 & 0x00000080) == 0x00000080); }
  public CountMessage2 getUnion() { return union; }
  
  // field 9: force
  LoserRecord force;
  public boolean hasForce() { return ((bitField0 & 0x00000100) == 0x00000100); }
  public LoserRecord getForce() { return force; }
  
  // field 10: secondForce
  ConquerorRecord secondForce;
  public boolean hasSecondForce() { return ((bitField0 & 0x00000200) == 0x00000200); }
  public ConquerorRecord getSecondForce() { return secondForce; }
  
  // field 11: manorForce
  OccupyRecord manorForce;
  public boolean hasManorForce() { return ((bitField0 & 0x00000400) == 0x00000400); }
  public OccupyRecord getManorForce() { return manorForce; }
  
  // field 12: troopsInfo
  ResourceRecord troopsInfo;
  public boolean hasTroopsInfo() { return ((bitField0 & 0x00000800) == 0x00000800); }
  public ResourceRecord getTroopsInfo() { return troopsInfo; }
  
  // field 13: troopsInfo2
  ForceRecord troopsInfo2;
  public boolean hasTroopsInfo2() { return ((bitField0 & 0x00001000) == 0x00001000); }
  public ForceRecord getTroopsInfo2() { return troopsInfo2; }
  
  // field 14: copper
  IndexMessage copper;
  public boolean hasCopper() { return ((bitField0 & 0x00002000) == 0x00002000); }
  public IndexMessage getCopper() { return copper; }
  
  // field 15: troopsInfo3
  ItemBundle troopsInfo3;
  public boolean hasTroopsInfo3() { return ((bitField0 & 0x00004000) == 0x00004000); }
  public ItemBundle getTroopsInfo3() { return troopsInfo3; }
  
  // field 16: spoils
  Batch spoils;
  public boolean hasSpoils() { return ((bitField0 & 0x00008000) == 0x00008000); }
  public Batch getSpoils() { return spoils; }
  
  // field 17: copperSpoils
  ItemList3 copperSpoils;
  public boolean hasCopperSpoils() { return ((bitField0 & 0x00010000) == 0x00010000); }
  public ItemList3 getCopperSpoils() { return copperSpoils; }
  
  // field 18: goldSpoils
  ValueRecord goldSpoils;
  public boolean hasGoldSpoils() { return ((bitField0 & 0x00020000) == 0x00020000); }
  public ValueRecord getGoldSpoils() { return goldSpoils; }
  
  // field 19: goldAmount
  CostWhereForceMsg goldAmount;
  public boolean hasGoldAmount() { return ((bitField0 & 0x00040000) == 0x00040000); }
  public CostWhereForceMsg getGoldAmount() { return goldAmount; }
  
  // field 20: tech
  TypedResource tech;
  public boolean hasTech() { return ((bitField0 & 0x00080000) == 0x00080000); }
  public TypedResource getTech() { return tech; }
  
  // field 21: battleArray
  TypedItem battleArray;
  public boolean hasBattleArray() { return ((bitField0 & 0x00100000) == 0x00100000); }
  public TypedItem getBattleArray() { return battleArray; }
  
  // field 22: actor
  NameMessage actor;
  public boolean hasActor() { return ((bitField0 & 0x00200000) == 0x00200000); }
  public NameMessage getActor() { return actor; }
  
  // field 23: target
  ExpelRecord target;
  public boolean hasTarget() { return ((bitField0 & 0x00400000) == 0x00400000); }
  public ExpelRecord getTarget() { return target; }
  
  // field 24: actor2
  NewGuyMsg actor2;
  public boolean hasActor2() { return ((bitField0 & 0x00800000) == 0x00800000); }
  public NewGuyMsg getActor2() { return actor2; }
  
  // field 25: actor3
  CommanderLuckyGuyMsg actor3;
  public boolean hasActor3() { return ((bitField0 & 0x01000000) == 0x01000000); }
  public CommanderLuckyGuyMsg getActor3() { return actor3; }
  
  // field 26: actor4
  TextPair actor4;
  public boolean hasActor4() { return ((bitField0 & 0x02000000) == 0x02000000); }
  public TextPair getActor4() { return actor4; }
  
  // field 27: donation
  ConsumeRecord donation;
  public boolean hasDonation() { return ((bitField0 & 0x04000000) == 0x04000000); }
  public ConsumeRecord getDonation() { return donation; }
  
  /**
   * Private and called only from the static block; it sets values but no presence bit, so every
   * has method on the default instance returns false.
   */
  private void initFields() {
    id = 0;
    type = 0;
    star = StarRank.AES_UNKNOWN;
    time = 0L;
    // Starts as an empty String, so getPlayerName returns it without decoding.
    playerName = "";
    role = AllianceRank.AA_INDEPENDENT;
    gold = CountMessage.getDefaultInstance();
    union = CountMessage2.getDefaultInstance();
    force = LoserRecord.getDefaultInstance();
    secondForce = ConquerorRecord.getDefaultInstance();
    manorForce = OccupyRecord.getDefaultInstance();
    troopsInfo = ResourceRecord.getDefaultInstance();
    troopsInfo2 = ForceRecord.getDefaultInstance();
    copper = IndexMessage.getDefaultInstance();
    troopsInfo3 = ItemBundle.getDefaultInstance();
    spoils = Batch.getDefaultInstance();
    copperSpoils = ItemList3.getDefaultInstance();
    goldSpoils = ValueRecord.getDefaultInstance();
    goldAmount = CostWhereForceMsg.getDefaultInstance();
    tech = TypedResource.getDefaultInstance();
    battleArray = TypedItem.getDefaultInstance();
    actor = NameMessage.getDefaultInstance();
    target = ExpelRecord.getDefaultInstance();
    actor2 = NewGuyMsg.getDefaultInstance();
    actor3 = CommanderLuckyGuyMsg.getDefaultInstance();
    actor4 = TextPair.getDefaultInstance();
    donation = ConsumeRecord.getDefaultInstance();
  }
  /**
   * A byte holds three states: -1 means not yet computed and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    // No field is checked, so the first call caches 1 and every later call returns true from the
    // cache.
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    // Computes the size first so memoized sizes of the nested messages are set before writing.
    b();
    // Each field is written only when its bit is set; an event with only id and time set writes
    // exactly fields 1 and 4.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, type);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.d(3, star.a());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.b(4, time);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      // Uses the byte form, so the String is encoded at most once across the size pass and the
      // write.
      output.a(5, getPlayerNameBytes());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.d(6, role.a());
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.b(7, gold);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.b(8, union);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.b(9, force);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.b(10, secondForce);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      output.b(11, manorForce);
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      output.b(12, troopsInfo);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      output.b(13, troopsInfo2);
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      output.b(14, copper);
    }
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      output.b(15, troopsInfo3);
    }
    if (((bitField0 & 0x00008000) == 0x00008000)) {
      output.b(16, spoils);
    }
    if (((bitField0 & 0x00010000) == 0x00010000)) {
      output.b(17, copperSpoils);
    }
    if (((bitField0 & 0x00020000) == 0x00020000)) {
      output.b(18, goldSpoils);
    }
    if (((bitField0 & 0x00040000) == 0x00040000)) {
      output.b(19, goldAmount);
    }
    if (((bitField0 & 0x00080000) == 0x00080000)) {
      output.b(20, tech);
    }
    if (((bitField0 & 0x00100000) == 0x00100000)) {
      output.b(21, battleArray);
    }
    if (((bitField0 & 0x00200000) == 0x00200000)) {
      output.b(22, actor);
    }
    if (((bitField0 & 0x00400000) == 0x00400000)) {
      output.b(23, target);
    }
    if (((bitField0 & 0x00800000) == 0x00800000)) {
      output.b(24, actor2);
    }
    if (((bitField0 & 0x01000000) == 0x01000000)) {
      output.b(25, actor3);
    }
    if (((bitField0 & 0x02000000) == 0x02000000)) {
      output.b(26, actor4);
    }
    if (((bitField0 & 0x04000000) == 0x04000000)) {
      output.b(27, donation);
    }
    e_().a(output);
  }
  
  /**
   * Stays -1 until the first b() call and is never reset in this class, so a(output) always writes
   * against the size cached on that first call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // Holds -1 until first computed.
    if (size != -1) return size;
    
    size = 0;
    // Mirrors a(output) branch for branch; every field counted here must be written there, or the
    // cached size will not match the bytes written.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(2, type);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.h(3, star.a());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h.e(4, time);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.a.a.h.c(5, getPlayerNameBytes());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.a.a.h.h(6, role.a());
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.a.a.h.e(7, gold);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += com.a.a.h.e(8, union);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += com.a.a.h.e(9, force);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += com.a.a.h.e(10, secondForce);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      size += com.a.a.h.e(11, manorForce);
    }
    if (((bitField0 & 0x00000800) == 0x00000800)) {
      size += com.a.a.h.e(12, troopsInfo);
    }
    if (((bitField0 & 0x00001000) == 0x00001000)) {
      size += com.a.a.h.e(13, troopsInfo2);
    }
    if (((bitField0 & 0x00002000) == 0x00002000)) {
      size += com.a.a.h.e(14, copper);
    }
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      size += com.a.a.h.e(15, troopsInfo3);
    }
    if (((bitField0 & 0x00008000) == 0x00008000)) {
      size += com.a.a.h.e(16, spoils);
    }
    if (((bitField0 & 0x00010000) == 0x00010000)) {
      size += com.a.a.h.e(17, copperSpoils);
    }
    if (((bitField0 & 0x00020000) == 0x00020000)) {
      size += com.a.a.h.e(18, goldSpoils);
    }
    if (((bitField0 & 0x00040000) == 0x00040000)) {
      size += com.a.a.h.e(19, goldAmount);
    }
    if (((bitField0 & 0x00080000) == 0x00080000)) {
      size += com.a.a.h.e(20, tech);
    }
    if (((bitField0 & 0x00100000) == 0x00100000)) {
      size += com.a.a.h.e(21, battleArray);
    }
    if (((bitField0 & 0x00200000) == 0x00200000)) {
      size += com.a.a.h.e(22, actor);
    }
    if (((bitField0 & 0x00400000) == 0x00400000)) {
      size += com.a.a.h.e(23, target);
    }
    if (((bitField0 & 0x00800000) == 0x00800000)) {
      size += com.a.a.h.e(24, actor2);
    }
    if (((bitField0 & 0x01000000) == 0x01000000)) {
      size += com.a.a.h.e(25, actor3);
    }
    if (((bitField0 & 0x02000000) == 0x02000000)) {
      size += com.a.a.h.e(26, actor4);
    }
    if (((bitField0 & 0x04000000) == 0x04000000)) {
      size += com.a.a.h.e(27, donation);
    }
    size += e_().b();
    // Cached so that the b() call at the start of a(output), and any later caller, reuse the same
    // number.
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Reads the whole stream into a new builder and builds from it; a parse failure surfaces as
   * com.a.a.dw.
   */
  public static UnionEvent parseFrom(java.io.InputStream input)
      throws com.a.a.dw {
    return ((UnionEventBuilder) newBuilderInstance().a(input)).buildParsed();
  }
  
  /**
   * Gives a builder tied to the given com.a.a.dg parent; the override b(parent) below reaches it.
   */
  protected UnionEventBuilder createBuilder(
      com.a.a.dg parent) {
    return new UnionEventBuilder(parent);
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return createBuilder(parent);
  }
  public static UnionEventBuilder newBuilderInstance() {
    return UnionEventBuilder.newBuilderInstance();
  }
  
  public UnionEventBuilder createNewBuilder() {
    return newBuilderInstance();
  }
  /**
   * Copies this message's present fields into a fresh builder through newBuilder; the message
   * itself is not changed.
   */
  public UnionEventBuilder toBuilder() { return newBuilder(this); }
  
  public static UnionEventBuilder newBuilder(UnionEvent prototype) {
    // Starts from newBuilderInstance(), so the result holds only what mergeFrom takes from
    // prototype.
    return newBuilderInstance().mergeFrom(prototype);
  }
  
  /**
   * t() gives an empty builder, u() a builder filled from this message, and v() the shared
   * default; each delegates to the method named in its body.
   */
  @Override
  public com.google.protobuf.Message.Builder t() {
    return createNewBuilder();
  }
  
  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }
  
  @Override
  public com.google.protobuf.Message v() {
    return defaultInstance();
  }
  
  static {
    // Built with the no-init constructor and then filled by initFields; bitField0 stays 0, so the
    // default instance has no field present.
    defaultInstance = new UnionEvent(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static UnionEvent newMessage(UnionEventBuilder builder) {
        return new UnionEvent(builder);
    }
}
