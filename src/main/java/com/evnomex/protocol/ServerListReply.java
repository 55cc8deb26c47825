/*
 * Represents a server-list reply with an optional CommandHeader numbered 1, an optional ResultCode
 * numbered 2 and a repeated items list numbered 3. header and result have presence bits in
 * bitField, while items is present simply when the list is non-empty. parseFrom builds an instance
 * by merging a stream into a new builder. b() adds up all terms once and caches the total. a()
 * calls b() and then emits header, result and every list element in order.
 */
package com.evnomex.protocol;

import java.util.List;

public final class ServerListReply extends
        com.a.a.dc implements ServerListReplyOrBuilder {
  // Use ServerListReply.newBuilder() to construct.
  private ServerListReply(ServerListReplyBuilder builder) {
    super(builder);
  }

  private ServerListReply(boolean noInit) {
  }

  private static final ServerListReply DEFAULT_INSTANCE = new ServerListReply(true);

  static {
    DEFAULT_INSTANCE.initFields();
  }

  public static ServerListReplyBuilder newBuilderFrom(ServerListReply orig) {
    return ServerListReplyBuilder.create().mergeFrom(orig);
  }

  /**
   * items starts as Collections.emptyList(), so DEFAULT_INSTANCE emits no field-3 entries.
   */
  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    result = com.evnomex.protocol.ResultCode.OK;
    items = java.util.Collections.emptyList();
  }


  /**
   * Bit 0x1 marks header and bit 0x2 marks result; items has no bit.
   */
  int bitField;
  ResultCode result;

  CommandHeader header;

  /**
   * Merges input into a new builder and returns that builder's buildPartial result. Failures
   * surface as the declared com.a.a.dw.
   */
  public static ServerListReply parseFrom(
      java.io.InputStream input)
      throws com.a.a.dw {
    return ((ServerListReplyBuilder) newBuilder().mergeFrom(input)).buildPartial();
  }

  public static ServerListReply getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final com.a.a.cd
  getDescriptor() {
    return ProtoSchemas.serverListDescriptor;
  }

  public static ServerListReplyBuilder newBuilder() {
    return ServerListReplyBuilder.create();
  }

  protected ServerListReplyBuilder newBuilderForParent(
      com.a.a.dg parent) {
    return new ServerListReplyBuilder(parent);
  }

  /**
   * This is a raw List. a() and b() cast each element to MessageLite, so an element of any other
   * type throws ClassCastException during sizing or writing.
   */
  List items;

  @Override
  public void a(com.a.a.h output)
      throws java.io.IOException {
    // Calling b() first caches the size before anything is emitted.
    b();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.b(1, header);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      // result is sent as result.getWireCode(), and b() counts the same code through h(2, ...).
      output.d(2, result.getWireCode());
    }
    // Emits one entry per element, each numbered 3, in list order; an empty list adds nothing.
    for (int i = 0; i < items.size(); i++) {
      output.b(3, (com.google.protobuf.MessageLite) items.get(i));
    }
    e_().a(output);
  }

  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // No field is checked, so every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  private byte memoizedIsInitialized = -1;

  @Override
  public int b() {
    int size = memoizedSize;
    // -1 marks a size that is not yet computed. For example, two items and no other fields give
    // two field-3 terms plus e_().b().
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, header);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.a.a.h
        .h(2, result.getWireCode());
    }
    for (int i = 0; i < items.size(); i++) {
      size += com.a.a.h
        .e(3, (com.google.protobuf.MessageLite) items.get(i));
    }
    size += e_().b();
    memoizedSize = size;
    return size;
  }

  private int memoizedSize = -1;

  @Override
  protected com.google.protobuf.Message.Builder b(
      com.a.a.dg parent) {
    return newBuilderForParent(parent);
  }

  @Override
  protected com.a.a.dl
      b_() {
    return ProtoSchemas.serverListFieldTable;
  }

  public ServerListReply getDefaultInstanceValue() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasHeader() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  public CommandHeader getHeader() {
    return header;
  }

  public boolean hasResult() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  public ResultCode getResult() {
    return result;
  }

  public ServerListReplyBuilder newBuilderInstance() {
    return newBuilder();
  }

  public ServerListReplyBuilder copyBuilder() {
    return newBuilderFrom(this);
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return newBuilderInstance();
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return copyBuilder();
  }

  @Override
  public com.google.protobuf.Message v() {
    return getDefaultInstanceValue();
  }

  

    // The builder builds through the private constructor.
    static ServerListReply newMessage(ServerListReplyBuilder builder) {
        return new ServerListReply(builder);
    }
}
