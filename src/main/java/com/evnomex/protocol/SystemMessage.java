/*
 * Message pairing a CommandHeader (field 1, bit 0x1) with a Troop payload in data (field 2, bit
 * 0x2). Instances come from SystemMessageBuilder or the shared default, and the descriptor and
 * table come from TypeRegistry. Serialization calls b() to cache the size, then writes each set
 * field in field order, then e_()'s output.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class SystemMessage extends com.a.a.dc implements SystemMessageOrBuilder {
    private SystemMessage(SystemMessageBuilder builder) {
      super(builder);
    }
    /**
     * Only for defaultInstance. bitField0 stays 0, so both has methods are false on it.
     */
    private SystemMessage(boolean noInit) {}
    
    private static final SystemMessage defaultInstance = new SystemMessage(true);

    static {
      defaultInstance.initFields();
    }

    public static SystemMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public SystemMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public com.google.protobuf.Message v() {
      return getDefaultInstanceForType();
    }
    
    public static final com.a.a.cd getDescriptor() {
      return TypeRegistry.systemMessageDescriptor;
    }
    @Override
    protected com.a.a.dl b_() {
      return TypeRegistry.systemMessageFieldAccessorTable;
    }
    
    
    public static SystemMessageBuilder newBuilder() { return SystemMessageBuilder.create(); }
    public SystemMessageBuilder newBuilderForType() { return SystemMessage.newBuilder(); }
    @Override
    public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
    public static SystemMessageBuilder newBuilder(SystemMessage prototype) {
      return SystemMessage.newBuilder().mergeFrom(prototype);
    }
    public SystemMessageBuilder toBuilder() { return newBuilder(this); }
    @Override
    public com.google.protobuf.Message.Builder u() { return toBuilder(); }
    
    protected SystemMessageBuilder newBuilderForParent(
        com.a.a.dg parent) {
      return new SystemMessageBuilder(parent);
    }
    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
      return newBuilderForParent(parent);
    }
    
    
    public boolean hasHeader() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public CommandHeader getHeader() {
      return header;
    }
    
    
    public boolean hasData() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * On the default instance this is Troop's own default, not null; hasData tells whether the
     * payload was present.
     */
    public Troop getData() {
      return data;
    }
    
    
  private void initFields() {
    // Both submessages start as their types' defaults, so the getters never return null on the
    // default instance.
    header = CommandHeader.getDefaultInstance();
    data = Troop.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    // Memoized check; only 1 is ever stored, so every call returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized != -1) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    // b() runs first so the cached size exists. header and data are written under fields 1 and 2,
    // each only if its bit is set.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.b(2, data);
    }
    e_().a(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    // Cached after the first call. With both bits set, the size is com.a.a.h.e(1, header) plus
    // com.a.a.h.e(2, data) plus e_().b().
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(2, data);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  CommandHeader header;
  Troop data;

    // The builder builds through the private constructor.
    static SystemMessage newMessage(SystemMessageBuilder builder) {
        return new SystemMessage(builder);
    }
}
