/*
 * Pairs an optional BattleFormation enum with an optional int id, tracked by bits 0x1 and 0x2 of
 * bitField0. The enum is written and sized through its getNumber() value and the int through its
 * own value. b() caches the total, and a(output) requests it before writing. getValue() and
 * getLevel() return type and id under other names.
 */
package com.evnomex.protocol;

public final class TypedItem extends com.a.a.dc
    implements TypedItemOrBuilder {
  private TypedItem(TypedItemBuilder builder) {
    // Nothing is assigned here, so type is null and id is 0 with no bit set; type must be assigned
    // before bit 0x1 is set, or getNumber() in b() and a(output) throws NullPointerException.
    super(builder);
  }
  private TypedItem(boolean noInit) {}
  
  private static final TypedItem defaultInstance;
  public static TypedItem getDefaultInstance() {
    return defaultInstance;
  }
  
  public TypedItem defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.typedItemDescriptor;
  }
  
  @Override
  protected com.a.a.dl
      b_() {
    return com.evnomex.protocol.TypeRegistry.typedItemAccessorTable;
  }
  
  int bitField0;
  // field 1: type
  BattleFormation type;
  public boolean hasType() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public BattleFormation getType() { return type; }
  
  // field 2: id
  int id;
  public boolean hasId() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public int getId() { return id; }
  
  private void initFields() {
    // Uses BA_NONE rather than null, so getType() on the default instance returns a constant.
    type = BattleFormation.BA_NONE;
    id = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    // -1 means not yet checked; with no field to validate, the first call stores 1 and every call
    // returns true.
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.d(1, type.getNumber());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, id);
    }
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // The cached total is reused on every later call, even if type or id changes.
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .h(1, type.getNumber());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .e(2, id);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  protected TypedItemBuilder createBuilder(
      com.a.a.dg parent) {
    return new TypedItemBuilder(parent);
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return createBuilder(parent);
  }
  public static TypedItemBuilder newBuilderInstance() {
    return TypedItemBuilder.newBuilderInstance();
  }
  
  public TypedItemBuilder createNewBuilder() {
    return newBuilderInstance();
  }
  public TypedItemBuilder toBuilder() { return newBuilder(this); }
  
  public static TypedItemBuilder newBuilder(TypedItem prototype) {
    return newBuilderInstance().mergeFrom(prototype);
  }
  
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
    // Built at class load with BA_NONE and 0; both bits are clear, so a(output) writes no numbered
    // field for it.
    defaultInstance = new TypedItem(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static TypedItem newMessage(TypedItemBuilder builder) {
        return new TypedItem(builder);
    }

  /** The battle array, under the name the union event screen reads. */
  public BattleFormation getValue() {
    return getType();
  }

  /** The level reached, under the name the union event screen reads. */
  public int getLevel() {
    return getId();
  }
}
