/*
 * Carries an optional header message and two optional text fields, title and description, tracked
 * by bits 0 to 2 of bitField. Each text field is held as an Object that is either a String or a
 * com.a.a.f, and its getters switch the stored form on demand. b() and a(output) use the f form,
 * so serializing converts set text fields in place. Instances come from TextMessageBuilder or from
 * the static block, and the descriptor and accessor table come from AssetRegistry.
 */
package com.evnomex.protocol;

public final class TextMessage extends
    com.a.a.dc implements
    TextMessageOrBuilder {
  // Use TextMessage.newBuilder() to construct.
  private TextMessage(TextMessageBuilder builder) {
      super(builder);
  }
  /**
   * Sets nothing; only the static block uses it, and it calls initFields right after.
   */
  private TextMessage(boolean noInit) {}
  
  /**
   * Mask 0x1 is header, 0x2 title and 0x4 description; for example, bitField 0x6 writes title and
   * description but not header.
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
  
  // title = 2
  Object title_;
  public boolean hasTitle() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  /**
   * A String is returned as is. For an f, the text comes from bs.b() and is stored back in title_
   * only when com.a.a.dt.a(bs) returns true; otherwise each call converts again. A stored value of
   * any other type throws ClassCastException.
   */
  public String getTitle() {
    Object ref = title_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = 
          (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        title_ = s;
      }
      return s;
    }
  }
  /**
   * Works in the opposite direction: a String is turned into an f by f.a, and that f replaces
   * title_, so after serializing, the next getTitle converts back.
   */
  private com.a.a.f getTitleBytes() {
    Object ref = title_;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      title_ = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }
  
  // description = 3
  Object description_;
  public boolean hasDescription() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  /**
   * Uses the same two-form handling as getTitle, applied to description_.
   */
  public String getDescription() {
    Object ref = description_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.a.a.f bs = 
          (com.a.a.f) ref;
      String s = bs.b();
      if (com.a.a.dt.a(bs)) {
        description_ = s;
      }
      return s;
    }
  }
  /**
   * Mirrors getTitleBytes: a String is converted once and the f form is stored in description_.
   */
  private com.a.a.f getDescriptionBytes() {
    Object ref = description_;
    if (ref instanceof String) {
      com.a.a.f b = 
          com.a.a.f.a((String) ref);
      description_ = b;
      return b;
    } else {
      return (com.a.a.f) ref;
    }
  }
  
  /**
   * Both texts start as the empty String, so on the default instance the getters return without
   * conversion, while hasTitle and hasDescription stay false.
   */
  private void initFields() {
    header_ = com.evnomex.protocol.CommandHeader.getDefaultInstance();
    title_ = "";
    description_ = "";
  }
  
  private byte memoizedIsInitialized = -1;
  
  /**
   * memoizedIsInitialized only ever becomes 1, so this always returns true.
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
    // When b() computes instead of returning its cache, it leaves the set text fields in f form,
    // so the byte getters below return them without converting.
    b();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.b(1, header_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, getTitleBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.a(3, getDescriptionBytes());
    }
    e_().a(output);
  }
  
  /**
   * Cached on the first b() call, so the field values and bitField must not change afterwards.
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
    // Example: bitField 0x2 gives h.c(2, title bytes) + e_().b(); header and description add
    // nothing.
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.c(2, getTitleBytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.a.a.h.c(3, getDescriptionBytes());
    }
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
    return com.evnomex.protocol.AssetRegistry.textMessageAccessorTable;
  }
  
  public static com.evnomex.protocol.TextMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public com.evnomex.protocol.TextMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd getDescriptor() {
    return com.evnomex.protocol.AssetRegistry.textMessageDescriptor;
  }
  
  public static TextMessageBuilder newBuilder() {
    return TextMessageBuilder.newBuilderInstance();
  }
  public TextMessageBuilder createBuilder() {
    return newBuilder();
  }
  
  /**
   * Merges prototype into a fresh builder; copyToBuilder passes this.
   */
  public static TextMessageBuilder newBuilderFrom(com.evnomex.protocol.TextMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  public TextMessageBuilder copyToBuilder() {
    return newBuilderFrom(this);
  }
  
  protected TextMessageBuilder newBuilderWithParent(com.a.a.dg parent) {
    return new TextMessageBuilder(parent);
  }
  
  /**
   * t gives an empty builder, u a copy of this message, and v the default instance.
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
  
  private static final com.evnomex.protocol.TextMessage defaultInstance;
  static {
    defaultInstance = new com.evnomex.protocol.TextMessage(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static TextMessage newMessage(TextMessageBuilder builder) {
        return new TextMessage(builder);
    }
}
