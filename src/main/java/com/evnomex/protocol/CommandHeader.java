package com.evnomex.protocol;

import java.io.IOException;

/**
 * Immutable header with a command type and a long id; its builder type is NetMessage.
 */
public final class CommandHeader extends com.google.protobuf.GeneratedMessage implements CommandHeaderOrBuilder {
     CommandHeader(NetMessage builder) {
      super(builder);
    }
    private CommandHeader(boolean noInit) {}
    
    /**
     * Shared default, created without a builder and filled in below.
     */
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

    
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return Bootstrap.secondaryCodec;
    }
    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Bootstrap.secondaryTable;
    }
    
    
    /**
     * Builders for this type are NetMessage instances.
     */
    public static NetMessage newBuilder() { return NetMessage.create(); }
    public NetMessage newBuilderForType() { return CommandHeader.newBuilder(); }
    public static NetMessage newBuilder(CommandHeader prototype) {
      return CommandHeader.newBuilder().mergeFrom(prototype);
    }
    public NetMessage toBuilder() { return newBuilder(this); }
    
    protected NetMessage newBuilderForParent(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new NetMessage(parent);
    }
    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return newBuilderForParent(parent);
    }
    
    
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
    
    
  /**
   * Unset cmd reads as NOP and an unset id as 0; use the has methods to tell them from real
   * values.
   */
  private void initFields() {
    cmd = MessageType.NOP;
    id = 0L;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // Cache: -1 unchecked, 1 passed; no required fields, so always true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized != -1) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // The enum is written by its wire number, not its ordinal.
      output.writeEnum(1, cmd.getNumber());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, id);
    }
    getUnknownFields().writeTo(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  /**
   * Cached after the first call; fields must stay fixed afterwards.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, cmd.getNumber());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, id);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  MessageType cmd;
  long id;
}
