/*
 * Carries a protocol buffer message with optional point, result, offset and limit fields plus a
 * repeated items list. The four optional fields take bits 0x1, 0x2, 0x4 and 0x8 of bitField0;
 * items has no bit, so its length alone decides what is written. b() and a(output) walk the fields
 * in field-number order, and the size is cached after the first b() call. parseFrom builds a
 * message from a stream through a builder.
 */
package com.evnomex.protocol;

public final class RepeatedMessage extends com.a.a.dc
    implements RepeatedMessageOrBuilder {
  private RepeatedMessage(RepeatedMessageBuilder builder) {
    super(builder);
  }
  private RepeatedMessage(boolean noInit) {}
  
  private static final RepeatedMessage defaultInstance;
  public static RepeatedMessage getDefaultInstance() {
    return defaultInstance;
  }
  
  public RepeatedMessage defaultInstance() {
    return defaultInstance;
  }
  
  public static final com.a.a.cd
      getDescriptor() {
    return com.evnomex.protocol.TypeRegistry.repeatedMessageDescriptor;
  }
  
  @Override
  protected com.a.a.dl
      b_() {
    return com.evnomex.protocol.TypeRegistry.repeatedMessageAccessorTable;
  }
  
  int bitField0;
  // field 1: point
  CommandHeader point;
  public boolean hasPoint() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public CommandHeader getPoint() { return point; }
  
  // field 2: result
  ResultCode result;
  public boolean hasResult() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public ResultCode getResult() { return result; }
  
  // field 3: items (repeated)
  java.util.List items;
  
  /**
   * Returns the field itself, an untyped list; a(output) and b() cast each element to
   * com.google.protobuf.MessageLite.
   */
  public java.util.List getItemsList() {
    return items;
  }
  
  // field 4: offset
  int offset;
  /**
   * Offset takes bit 0x4 although it is field 4, because items takes no bit; limit then uses 0x8.
   */
  public boolean hasOffset() { return ((bitField0 & 0x00000004) == 0x00000004); }
  public int getOffset() { return offset; }
  
  // field 5: limit
  int limit;
  public boolean hasLimit() { return ((bitField0 & 0x00000008) == 0x00000008); }
  public int getLimit() { return limit; }
  
  private void initFields() {
    point = CommandHeader.getDefaultInstance();
    result = ResultCode.OK;
    // Collections.emptyList() is immutable, so adding through getItemsList() on the default
    // instance throws UnsupportedOperationException.
    items = java.util.Collections.emptyList();
    offset = 0;
    limit = 0;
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
    // Fills the size cache before any field is written.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, point);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.d(2, result.getWireCode());
    }
    // Each element is written as its own field 3 entry, in list order; every element must be a
    // com.google.protobuf.MessageLite or the cast fails.
    for (int i = 0; i < items.size(); i++) {
      output.b(3, (com.google.protobuf.MessageLite) items.get(i));
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(4, offset);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(5, limit);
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
      size += com.a.a.h
        .e(1, point);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .h(2, result.getWireCode());
    }
    // Adds one entry per element with the same cast the writer uses, so a three-element list
    // contributes three separate field-3 sizes.
    for (int i = 0; i < items.size(); i++) {
      size += com.a.a.h
        .e(3, (com.google.protobuf.MessageLite) items.get(i));
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.a.a.h
        .e(4, offset);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.a.a.h
        .e(5, limit);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  public static RepeatedMessage parseFrom(java.io.InputStream input)
      throws com.a.a.dw {
    // The result of a(input) is cast back to RepeatedMessageBuilder so that buildParsed() can be
    // called on it; any other return type throws ClassCastException.
    return ((RepeatedMessageBuilder) newBuilderInstance().a(input)).buildParsed();
  }
  
  protected RepeatedMessageBuilder createBuilder(
      com.a.a.dg parent) {
    return new RepeatedMessageBuilder(parent);
  }
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
    return createBuilder(parent);
  }
  public static RepeatedMessageBuilder newBuilderInstance() {
    return RepeatedMessageBuilder.newBuilderInstance();
  }
  
  public RepeatedMessageBuilder createNewBuilder() {
    return newBuilderInstance();
  }
  public RepeatedMessageBuilder toBuilder() { return newBuilder(this); }
  
  public static RepeatedMessageBuilder newBuilder(RepeatedMessage prototype) {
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
    // Built once at class load with an empty items list and zero offset and limit; bitField0 stays
    // 0, so a(output) writes no numbered field for it.
    defaultInstance = new RepeatedMessage(true);
    defaultInstance.initFields();
  }

    // The builder builds through the private constructor.
    static RepeatedMessage newMessage(RepeatedMessageBuilder builder) {
        return new RepeatedMessage(builder);
    }
}
