/*
 * Message wrapping a single CommandHeader as field 1, tracked by bit 0x1 of bitField0. It is built
 * through CommandRequestBuilder or parsed from a stream with parseFrom. Its descriptor and table
 * are Bootstrap's tertiary slots, which DescriptorAssigner fills from registry entry 2.
 */
package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

public final class CommandRequest extends com.a.a.dc implements CommandRequestOrBuilder {
    private CommandRequest(CommandRequestBuilder builder) {
      super(builder);
    }
    private CommandRequest(boolean noInit) {}
    
    private static final CommandRequest defaultInstance = new CommandRequest(true);

    static {
      defaultInstance.initFields();
    }

    public static CommandRequest getDefaultInstance() {
      return defaultInstance;
    }
    
    public CommandRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public com.google.protobuf.Message v() {
      return getDefaultInstanceForType();
    }
    
    public static final com.a.a.cd getDescriptor() {
      return Bootstrap.tertiaryCodec;
    }
    @Override
    protected com.a.a.dl b_() {
      return Bootstrap.tertiaryTable;
    }
    
    /**
     * Starts from a fresh builder, feeds the stream to its a(input), casts the result back to
     * CommandRequestBuilder and returns u(). Read problems surface as com.a.a.dw.
     */
    public static CommandRequest parseFrom(InputStream input) throws com.a.a.dw {
      return ((CommandRequestBuilder) CommandRequest.newBuilder().a(input)).u();
    }
    
    public static CommandRequestBuilder newBuilder() { return CommandRequestBuilder.create(); }
    public CommandRequestBuilder newBuilderForType() { return CommandRequest.newBuilder(); }
    @Override
    public com.google.protobuf.Message.Builder t() { return newBuilderForType(); }
    public static CommandRequestBuilder newBuilder(CommandRequest prototype) {
      return CommandRequest.newBuilder().mergeFrom(prototype);
    }
    public CommandRequestBuilder toBuilder() { return newBuilder(this); }
    @Override
    public com.google.protobuf.Message.Builder u() { return toBuilder(); }
    
    protected CommandRequestBuilder newBuilderForParent(
        com.a.a.dg parent) {
      return new CommandRequestBuilder(parent);
    }
    @Override
    protected com.google.protobuf.Message.Builder b(com.a.a.dg parent) {
      return newBuilderForParent(parent);
    }
    
    
    public boolean hasHeader() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * Never null on the default instance, because initFields stores CommandHeader's default there.
     * hasHeader stays false unless bit 0x1 is set.
     */
    public CommandHeader getHeader() {
      return header;
    }
    
    
  private void initFields() {
    header = CommandHeader.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    // Memoized in memoizedIsInitialized; only 1 is ever stored, so every call returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized != -1) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    // b() runs first so the size cache is filled. The header is written only when its bit is set,
    // and e_() writes after it.
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, header);
    }
    e_().a(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    // The size is cached once and not reset. An unset header contributes nothing, leaving just
    // e_().b().
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h.e(1, header);
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  CommandHeader header;

    // The builder builds through the private constructor.
    static CommandRequest newMessage(CommandRequestBuilder builder) {
        return new CommandRequest(builder);
    }
}
