/*
 * Holds a protocol buffer message with four optional fields, each paired with a presence bit in
 * bitField0. The has-methods, the writer a(output) and the size counter b() all test those bits.
 * The static block builds the single shared default instance, with every field at its default and
 * no bit set. b() caches its total in memoizedSerializedSize, and a(output) calls it before
 * writing, so fields must not change once either has run.
 */
package com.evnomex.protocol;

public final class CompositeMessage extends com.a.a.dc
    implements ResourceOrBuilder {
  private CompositeMessage(CompositeMessageBuilder builder) {
    // Only passes the builder on to the superclass and assigns nothing here, so bitField0 stays 0
    // and every object field stays null until code in this package assigns them directly.
    super(builder);
  }
  private CompositeMessage(boolean noInit) {}
  
  private static final CompositeMessage defaultInstance;
  public static CompositeMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public CompositeMessage defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.compositeMessageDescriptor;
  }
  
  @Override
  protected com.a.a.dl
      b_() {
    return com.evnomex.protocol.TypeRegistry.compositeMessageAccessorTable;
  }
  
  /**
   * Bit 0x1 marks point, 0x2 result, 0x4 rect and 0x8 size; a value of 0x5, for example, means
   * only point and rect are present and get written.
   */
  int bitField0;
  // field 1: point
  CommandHeader point;
  public boolean hasPoint() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public CommandHeader getPoint() { return point; }
  
  // field 2: result
  ResultCode result;
  public boolean hasResult() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public ResultCode getResult() { return result; }
  
  // field 3: rect
  PlayerInfo rect;
  public boolean hasRect() { return ((bitField0 & 0x00000004) == 0x00000004); }
  public PlayerInfo getRect() { return rect; }
  
  // field 4: size
  BuildingMessage size;
  public boolean hasSize() { return ((bitField0 & 0x00000008) == 0x00000008); }
  public BuildingMessage getSize() { return size; }
  
  private void initFields() {
    point = CommandHeader.getDefaultInstance();
    result = ResultCode.OK;
    rect = PlayerInfo.getDefaultInstance();
    size = BuildingMessage.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    // -1 means not yet computed; the first call stores 1, and every call returns true because no
    // field is checked.
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws java.io.IOException {
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, point);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.d(2, result.getWireCode());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.b(3, rect);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.b(4, size);
    }
    // e_().a(output) runs after the four numbered fields, so anything it writes always follows
    // them.
    e_().a(output);
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // The cache is never reset, so a later change to any field would not be reflected in the
    // returned total.
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, point);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .h(2, result.getWireCode());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .e(3, rect);
    }
    // this.size is needed below because the local variable size shadows the field of that name.
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h
        .e(4, this.size);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  protected CompositeMessageBuilder createBuilder(
      com.a.a.dg parent) {
    return new CompositeMessageBuilder(parent);
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return createBuilder(parent);
  }
  public static CompositeMessageBuilder newBuilderInstance() {
    return CompositeMessageBuilder.newBuilderInstance();
  }
  
  public CompositeMessageBuilder createNewBuilder() {
    return newBuilderInstance();
  }
  public CompositeMessageBuilder toBuilder() { return newBuilder(this); }
  
  public static CompositeMessageBuilder newBuilder(CompositeMessage prototype) {
    // Starts from an empty builder and merges the prototype into it, which is how toBuilder() gets
    // a builder seeded from this message.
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
    // Uses the constructor that assigns nothing, then initFields() supplies the defaults;
    // bitField0 stays 0, so every has-method on the default instance returns false.
    defaultInstance = new CompositeMessage(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static CompositeMessage newMessage(CompositeMessageBuilder builder) {
        return new CompositeMessage(builder);
    }
}
