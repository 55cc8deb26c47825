package com.evnomex.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable request carrying only an optional header, backed by the third Bootstrap descriptor.
 */
public final class CommandRequest extends com.google.protobuf.GeneratedMessage implements CommandRequestOrBuilder {
     CommandRequest(CommandRequestBuilder builder) {
      super(builder);
    }
    private CommandRequest(boolean noInit) {}
    
    /**
     * Shared empty instance; its header is set in the static block below.
     */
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

    
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      // Set by DescriptorAssigner; null before that runs.
      return Bootstrap.tertiaryCodec;
    }
    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Bootstrap.tertiaryTable;
    }
    
    public static CommandRequest parseFrom(InputStream input) throws IOException {
      // Parses via a new builder; a bad stream raises com.a.a.dw.
      return ((CommandRequestBuilder) CommandRequest.newBuilder().mergeFrom(input)).build();
    }
    
    public static CommandRequestBuilder newBuilder() { return CommandRequestBuilder.create(); }
    public CommandRequestBuilder newBuilderForType() { return CommandRequest.newBuilder(); }
    public static CommandRequestBuilder newBuilder(CommandRequest prototype) {
      return CommandRequest.newBuilder().mergeFrom(prototype);
    }
    public CommandRequestBuilder toBuilder() { return newBuilder(this); }
    
    protected CommandRequestBuilder newBuilderForParent(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new CommandRequestBuilder(parent);
    }
    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return newBuilderForParent(parent);
    }
    
    
    public boolean hasHeader() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public CommandHeader getHeader() {
      return header;
    }
    
    
  private void initFields() {
    // An unset header reads as the CommandHeader default, never null.
    header = CommandHeader.getDefaultInstance();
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
    // Sizing first caches the header length needed while writing it.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, header);
    }
    getUnknownFields().writeTo(output);
  }
  
  // -1 until the size has been computed once
  private int memoizedSerializedSize = -1;
  /**
   * Cached once computed; the message must not change afterwards.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, header);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  int bitField0;
  
  CommandHeader header;
}
