/*
 * Carries one optional string name in a single Object field that holds either a String or a
 * com.a.a.f and is swapped between the two on demand. getName() and getNameBytes() each convert
 * from whichever form is present and may store the result back into the field. The size counter
 * and the writer both read name through getNameBytes(). Presence is bit 0x1 of bitField0, which is
 * clear on the shared default instance.
 */
package com.evnomex.protocol;

public final class NameMessage extends com.a.a.dc
    implements NameMessageOrBuilder {
  private NameMessage(NameMessageBuilder builder) {
    super(builder);
  }
  private NameMessage(boolean noInit) {}
  
  private static final NameMessage defaultInstance;
  public static NameMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public NameMessage defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.nameMessageDescriptor;
  }
  
  @Override
  protected com.a.a.dl
      b_() {
    return com.evnomex.protocol.TypeRegistry.nameMessageAccessorTable;
  }
  
  int bitField0;
  // field 1: name
  Object name;
  public boolean hasName() { return ((bitField0 & 0x00000001) == 0x00000001); }
  /**
   * name must hold a String or a com.a.a.f; any other value makes this getter and getNameBytes()
   * throw ClassCastException at their casts.
   */
  public String getName() {
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = (com.a.a.f) ref;
      String s = bs.b();
      // The converted String is stored back only when com.a.a.dt.a(bs) returns true; otherwise the
      // field keeps its old form and every call converts again.
      if (com.a.a.dt.a(bs)) {
        name = s;
      }
      return s;
    }
  }
  private com.a.a.f getNameBytes() {
    Object ref = name;
    if (ref instanceof String) {
      // The converted value replaces the String in the field, so after serializing, the next
      // getName() has to convert back.
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      name = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }
  
  private void initFields() {
    // Starts as the empty String, so getName() on the default instance needs no conversion.
    name = "";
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
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, getNameBytes());
    }
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // Reads name through getNameBytes(), so computing the size alone already switches name to
      // its converted form.
      size += com.a.a.h
        .c(1, getNameBytes());
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  protected NameMessageBuilder createBuilder(
      com.a.a.dg parent) {
    return new NameMessageBuilder(parent);
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return createBuilder(parent);
  }
  public static NameMessageBuilder newBuilderInstance() {
    return NameMessageBuilder.newBuilderInstance();
  }
  
  public NameMessageBuilder createNewBuilder() {
    return newBuilderInstance();
  }
  public NameMessageBuilder toBuilder() { return newBuilder(this); }
  
  public static NameMessageBuilder newBuilder(NameMessage prototype) {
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
    defaultInstance = new NameMessage(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static NameMessage newMessage(NameMessageBuilder builder) {
        return new NameMessage(builder);
    }

  /** The new member's name, under the name the union event screen reads. */
  public String getValue() {
    return getName();
  }
}
