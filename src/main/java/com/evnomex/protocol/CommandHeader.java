/*
 * Message carrying a MessageType cmd and a long id, each with its own presence bit in bitField0.
 * Instances come from CommandHeaderBuilder through newMessage, or are the shared default whose
 * fields initFields sets. Serialization first calls b() to fill the cached size. a(output) then
 * writes only the fields whose bits are set, in field-number order, followed by e_()'s output.
 */
package com.evnomex.protocol;

import java.io.IOException;

/**
 * Immutable header with a command type and a long id; its builder type is CommandHeaderBuilder.
 */
public final class CommandHeader extends com.a.a.dc implements CommandHeaderOrBuilder {
    private CommandHeader(CommandHeaderBuilder builder) {
      super(builder);
    }
    /**
     * Used only for defaultInstance. It leaves bitField0 at 0, so every has method reports false
     * on the default even after initFields sets values.
     */
    private CommandHeader(boolean noInit) {}
    
    private static final CommandHeader defaultInstance = new CommandHeader(true);

    static {
      defaultInstance.initFields();
    }

    public static CommandHeader getDefaultInstance() {
      return defaultInstance;
    }
    
    public CommandHeader getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public com.google.protobuf.Message v() {
      return getDefaultInstanceForType();
    }
    
    public static final com.a.a.cd getDescriptor() {
      return Bootstrap.secondaryCodec;
    }
    @Override
    protected com.a.a.dl b_() {
      return Bootstrap.secondaryTable;
    }
    
    
    /**
     * Builders for this type are CommandHeaderBuilder instances.
     */
    public static CommandHeaderBuilder newBuilder() { return CommandHeaderBuilder.create(); }
    public CommandHeaderBuilder newBuilderForType() { return CommandHeader.newBuilder(); }
    @Override
    public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
    public static CommandHeaderBuilder newBuilder(CommandHeader prototype) {
      return CommandHeader.newBuilder().mergeFrom(prototype);
    }
    public CommandHeaderBuilder toBuilder() { return newBuilder(this); }
    @Override
    public com.google.protobuf.Message.Builder u() { return toBuilder(); }
    
    protected CommandHeaderBuilder newBuilderForParent(
        com.a.a.dg parent) {
      return new CommandHeaderBuilder(parent);
    }
    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
      return newBuilderForParent(parent);
    }
    
    
    /**
     * Bit 0x1 marks cmd and bit 0x2 marks id. The getters return the stored value whether or not
     * the bit is set, for example NOP and 0 on the default instance.
     */
    public boolean hasCmd() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public MessageType getCmd() {
      return cmd;
    }
    
    
    public boolean hasId() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public long getId() {
      return id;
    }
    
    
  private void initFields() {
    cmd = MessageType.NOP;
    id = 0L;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    // The answer is cached in memoizedIsInitialized, where -1 means not yet checked and 1 means
    // true. This class only ever stores 1, so the method always returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized != -1) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.d(1, cmd.a());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.b(2, id);
    }
    e_().a(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    // The cached size is never reset here, so it stays correct only while cmd, id and bitField0
    // are unchanged after the first call. With only id set, the sum is com.a.a.h.e(2, id) plus
    // e_().b().
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.h(1, cmd.a());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.a.a.h.e(2, id);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  MessageType cmd;
  long id;

    // The builder builds through the private constructor.
    static CommandHeader newMessage(CommandHeaderBuilder builder) {
        return new CommandHeader(builder);
    }
}
