/*
 * Immutable message with an optional CommandHeader and three optional enums: an UpgradeType, an
 * AdvancedTech and a BattleFormation. It implements GameObject rather than an OrBuilder interface
 * of its own. Each field has a presence bit. a(output) writes each set enum as the int its a()
 * returns, and b() sizes those same ints through h, caching the total so writing can rely on it.
 * Its builders are UnitActionBuilder instances.
 */
package com.evnomex.protocol;

public final class UnitAction extends com.a.a.dc
    implements GameObject {
  // Use UnitAction.newBuilder() to construct.
  private UnitAction(UnitActionBuilder builder) {
    super(builder);
  }
  private UnitAction(boolean noInit) {}
  
  private static final UnitAction defaultInstance;
  public static UnitAction getDefaultInstance() {
    return defaultInstance;
  }
  
  public UnitAction defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return TypeRegistry.cdSlot_y;
  }
  
  protected com.a.a.dl
      b_() {
    return TypeRegistry.dlSlot_z;
  }
  
  /**
   * 0x1 base, 0x2 type, 0x4 attachment, 0x8 ability; bits 0x5, for example, writes base and
   * attachment only.
   */
  int bits;
  // optional CommandHeader base = 1;
  CommandHeader base;
  public boolean hasBase() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  public CommandHeader getBase() {
    return base;
  }
  
  // optional UpgradeType type = 2;
  UpgradeType type;
  public boolean hasType() {
    return ((bits & 0x00000002) == 0x00000002);
  }
  public UpgradeType getType() {
    return type;
  }
  
  // optional AdvancedTech attachment = 3;
  AdvancedTech attachment;
  public boolean hasAttachment() {
    return ((bits & 0x00000004) == 0x00000004);
  }
  /**
   * Yields AT_ADV_LUMBER on the default instance even though hasAttachment() is false there, so
   * check the bit before relying on the value.
   */
  public AdvancedTech getAttachment() {
    return attachment;
  }
  
  // optional BattleFormation ability = 4;
  BattleFormation ability;
  public boolean hasAbility() {
    return ((bits & 0x00000008) == 0x00000008);
  }
  public BattleFormation getAbility() {
    return ability;
  }
  
  /**
   * These defaults are the enum constants the getters return on the default instance; bits stays 0
   * there, so nothing here is written.
   */
  private void initFields() {
    base = CommandHeader.getDefaultInstance();
    type = UpgradeType.UT_UNKNOWN;
    attachment = AdvancedTech.AT_ADV_LUMBER;
    ability = BattleFormation.BA_NONE;
  }
  private byte memoizedIsInitialized = -1;
  public final boolean a() {
    byte b = memoizedIsInitialized;
    if (b != -1) return b == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    // Populates memoizedSerializedSize before the fields go out; the return value is unused.
    b();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b(1, base);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.d(2, type.a());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.d(3, attachment.a());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.d(4, ability.a());
    }
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int b() {
    int size = memoizedSerializedSize;
    // Cached after the first computation; changing a field afterward would not update it.
    if (size != -1) return size;
  
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, base);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .h(2, type.a());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .h(3, attachment.a());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += com.a.a.h
        .h(4, ability.a());
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static UnitActionBuilder newBuilder() { return UnitActionBuilder.newBuilderInstance(); }
  public UnitActionBuilder createBuilder() { return newBuilder(); }
  public static UnitActionBuilder newBuilder(UnitAction prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public UnitActionBuilder toBuilder() { return newBuilder(this); }
  protected UnitActionBuilder newBuilderForParent(
      com.a.a.dg parent) {
    UnitActionBuilder builder = new UnitActionBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }
  
  
  static {
    // noInit leaves base and all three enums null, so initFields has to run before the instance is
    // handed out.
    defaultInstance = new UnitAction(true);
    defaultInstance.initFields();
  }
  
  @Override
  public com.google.protobuf.Message v() {
    return defaultInstance();
  }
  
  @Override
  public com.google.protobuf.Message.Builder u() {
    return toBuilder();
  }
  
  @Override
  public com.google.protobuf.Message.Builder t() {
    return createBuilder();
  }
  

    // The builder builds through the private constructor.
    static UnitAction newMessage(UnitActionBuilder builder) {
        return new UnitAction(builder);
    }
}
