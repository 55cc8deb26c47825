/*
 * Pairs an optional AdvancedTech enum with an optional int id under bits 0x1 and 0x2 of bitField0.
 * b() totals the set fields, with the enum taken through getNumber(), and caches the result.
 * a(output) calls b() before writing type, then id, then handing output to e_(). getValue() and
 * getLevel() expose type and id under other names.
 */
package com.evnomex.protocol;

public final class TypedResource extends com.a.a.dc
    implements TypedResourceOrBuilder {
  private TypedResource(TypedResourceBuilder builder) {
    // Assigns nothing, so type is null and id and bitField0 are 0 until code in this package sets
    // them; setting bit 0x1 while type is still null makes b() and a(output) throw
    // NullPointerException at getNumber().
    super(builder);
  }
  private TypedResource(boolean noInit) {}
  
  private static final TypedResource defaultInstance;
  public static TypedResource getDefaultInstance() {
    return defaultInstance;
  }
  
  public TypedResource defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.typedResourceDescriptor;
  }
  
  @Override
  protected com.a.a.dl
      b_() {
    return com.evnomex.protocol.TypeRegistry.typedResourceAccessorTable;
  }
  
  int bitField0;
  // field 1: type
  AdvancedTech type;
  public boolean hasType() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public AdvancedTech getType() { return type; }
  
  // field 2: id
  int id;
  public boolean hasId() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public int getId() { return id; }
  
  private void initFields() {
    // The default type is the constant AT_ADV_LUMBER, so getType() on the default instance returns
    // that value even though hasType() is false.
    type = AdvancedTech.AT_ADV_LUMBER;
    id = 0;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    // Any stored value other than -1 returns at once; the first call records 1, so the result is
    // always true.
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
    // Once stored, this total is returned without reading type or id again.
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
  
  protected TypedResourceBuilder createBuilder(
      com.a.a.dg parent) {
    return new TypedResourceBuilder(parent);
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return createBuilder(parent);
  }
  public static TypedResourceBuilder newBuilderInstance() {
    return TypedResourceBuilder.newBuilderInstance();
  }
  
  public TypedResourceBuilder createNewBuilder() {
    return newBuilderInstance();
  }
  public TypedResourceBuilder toBuilder() { return newBuilder(this); }
  
  public static TypedResourceBuilder newBuilder(TypedResource prototype) {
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
    // Created once at class load; with bitField0 at 0, hasType() and hasId() both return false on
    // it.
    defaultInstance = new TypedResource(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static TypedResource newMessage(TypedResourceBuilder builder) {
        return new TypedResource(builder);
    }

  /** The technology, under the name the union event screen reads. */
  public AdvancedTech getValue() {
    return getType();
  }

  /** The level reached, under the name the union event screen reads. */
  public int getLevel() {
    return getId();
  }
}
