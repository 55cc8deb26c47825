/*
 * Immutable message with an optional CommandHeader, an int64 time and a string name, each guarded
 * by its own presence bit. The name is kept as either a String or a com.a.a.f and switched between
 * the two forms lazily by its accessors. b() computes and caches the total of the present fields.
 * a(output) calls b() first, then writes base, time and name in field order, skipping any field
 * whose bit is clear, and finally calls e_().a(output).
 */
package com.evnomex.protocol;

public final class NamedRef extends com.a.a.dc
    implements NamedRefOrBuilder {
  // Use NamedRef.newBuilder() to construct.
  private NamedRef(NamedRefBuilder builder) {
    super(builder);
  }
  private NamedRef(boolean noInit) {}
  
  private static final NamedRef defaultInstance;
  public static NamedRef getDefaultInstance() {
    return defaultInstance;
  }
  
  public NamedRef defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return TypeRegistry.cdSlotM;
  }
  
  protected com.a.a.dl
      b_() {
    return TypeRegistry.dlSlotN;
  }
  
  /**
   * Bit 0x1 marks base, 0x2 time and 0x4 name; a clear bit keeps that field out of both a(output)
   * and b().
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
  
  // optional int64 time = 2;
  long time;
  public boolean hasTime() {
    return ((bits & 0x00000002) == 0x00000002);
  }
  public long getTime() {
    return time;
  }
  
  // optional string name = 3;
  Object name;
  public boolean hasName() {
    return ((bits & 0x00000004) == 0x00000004);
  }
  /**
   * A String is returned directly; otherwise it is converted via bs.b() and stored back only when
   * com.a.a.dt.a(bs) is true, so a false result means every call converts again.
   */
  public String getName() {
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
  /**
   * The inverse of getName: a String is converted and the converted form always replaces it in
   * name, so after a write or a size call name holds the com.a.a.f form.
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
  
  private void initFields() {
    base = CommandHeader.getDefaultInstance();
    time = 0L;
    // On the default instance bits is 0, so this empty name is never written.
    name = "";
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
    // Fills the size cache first; the result is dropped.
    b();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b(1, base);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.b(2, time);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.a(3, getNameBytes());
    }
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int b() {
    int size = memoizedSerializedSize;
    // Later calls return the cached sum, so fields must not change after the first call.
    if (size != -1) return size;
  
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, base);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .e(2, time);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .c(3, getNameBytes());
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static NamedRefBuilder newBuilder() { return NamedRefBuilder.newBuilderInstance(); }
  public NamedRefBuilder createBuilder() { return newBuilder(); }
  public static NamedRefBuilder newBuilder(NamedRef prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public NamedRefBuilder toBuilder() { return newBuilder(this); }
  protected NamedRefBuilder newBuilderForParent(
      com.a.a.dg parent) {
    NamedRefBuilder builder = new NamedRefBuilder(parent);
    return builder;
  }
  @Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }
  
  
  static {
    // noInit skips the builder path and leaves the fields unset, so initFields must run before the
    // instance is used.
    defaultInstance = new NamedRef(true);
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
    static NamedRef newMessage(NamedRefBuilder builder) {
        return new NamedRef(builder);
    }
}
