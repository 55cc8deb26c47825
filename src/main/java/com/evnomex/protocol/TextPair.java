/*
 * Carries two optional strings, name and label, each held in an Object field as either a String or
 * a com.a.a.f, and the form flips as getters are called. Name uses bit 0x1 and label bit 0x2 of
 * bitField0. b() and a(output) read both fields through their byte getters and handle name before
 * label. getValue() returns the label.
 */
package com.evnomex.protocol;

public final class TextPair extends com.a.a.dc
    implements TextPairOrBuilder {
  private TextPair(TextPairBuilder builder) {
    super(builder);
  }
  private TextPair(boolean noInit) {}
  
  private static final TextPair defaultInstance;
  public static TextPair getDefaultInstance() {
    return defaultInstance;
  }
  
  public TextPair defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.textPairDescriptor;
  }
  
  @Override
  protected com.a.a.dl
      b_() {
    return com.evnomex.protocol.TypeRegistry.textPairAccessorTable;
  }
  
  int bitField0;
  // field 1: name
  Object name;
  public boolean hasName() { return ((bitField0 & 0x00000001) == 0x00000001); }
  /**
   * name must hold a String or a com.a.a.f; anything else fails the casts in getName() and
   * getNameBytes().
   */
  public String getName() {
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = (com.a.a.f) ref;
      String s = bs.b();
      // The decoded String replaces the stored form only when com.a.a.dt.a(bs) is true; otherwise
      // every getName() call decodes again.
      if (com.a.a.dt.a(bs)) {
        name = s;
      }
      return s;
    }
  }
  private com.a.a.f getNameBytes() {
    Object ref = name;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      // Stores the converted form, so a later getName() must convert back; name and label convert
      // independently of each other.
      name = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }
  
  // field 2: label
  Object label;
  public boolean hasLabel() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public String getLabel() {
    Object ref = label;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = (com.a.a.f) ref;
      String s = bs.b();
      // Follows the same rule as name: label is kept as a String only when com.a.a.dt.a(bs)
      // accepts the bytes.
      if (com.a.a.dt.a(bs)) {
        label = s;
      }
      return s;
    }
  }
  private com.a.a.f getLabelBytes() {
    Object ref = label;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      label = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }
  
  private void initFields() {
    // Both fields start as empty Strings, so neither getter on the default instance needs a
    // conversion.
    name = "";
    label = "";
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    // Caches the total size first, which also converts each string whose bit is set through its
    // byte getter.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, getNameBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, getLabelBytes());
    }
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // A cached total other than -1 returns at once; for example, after one call with both bits
    // set, later calls skip both conversions.
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .c(1, getNameBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .c(2, getLabelBytes());
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  protected TextPairBuilder createBuilder(
      com.a.a.dg parent) {
    return new TextPairBuilder(parent);
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return createBuilder(parent);
  }
  public static TextPairBuilder newBuilderInstance() {
    return TextPairBuilder.newBuilderInstance();
  }
  
  public TextPairBuilder createNewBuilder() {
    return newBuilderInstance();
  }
  public TextPairBuilder toBuilder() { return newBuilder(this); }
  
  public static TextPairBuilder newBuilder(TextPair prototype) {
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
    // Built at class load with both strings empty and bitField0 at 0, so hasName() and hasLabel()
    // return false on it.
    defaultInstance = new TextPair(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static TextPair newMessage(TextPairBuilder builder) {
        return new TextPair(builder);
    }

  /** The retiree's name, under the name the union event screen reads. */
  public String getValue() {
    return getLabel();
  }
}
