/*
 * Wire message holding an optional command header, an optional result code and two repeated lists
 * of longs, with the two singular fields gated by bits in bitField0. Populated instances come from
 * the nested StatusReplyBuilder through newMessage or parseFrom; the static default instance has
 * every bit clear. a(output) first calls b() so the size is cached, then writes the set fields in
 * field-number order and ends with what e_() writes. t(), u() and v() hand out an empty builder, a
 * pre-filled builder and the default instance.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class AcceptRejectMessage
    extends com.a.a.dc
    implements AcceptRejectMessageOrBuilder {
  // Use AcceptRejectMessage.newBuilder() to construct.
  private AcceptRejectMessage(StatusReplyBuilder builder) {
    super(builder);
  }
  /**
   * Private, so it is used only by the static block; it skips the builder, which is why initFields
   * must run right after it to give the fields non-null values.
   */
  private AcceptRejectMessage(boolean noInit) {}

  private static final AcceptRejectMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AcceptRejectMessage(true);
    // initFields sets values but leaves bitField0 at 0, so the default instance answers false to
    // hasHeader and hasStatus and writes neither field.
    DEFAULT_INSTANCE.initFields();
  }

  public AcceptRejectMessage getDefaultInstanceRef() {
    return DEFAULT_INSTANCE;
  }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    status = ResultCode.OK;
    ids = java.util.Collections.emptyList();
    moreIds = java.util.Collections.emptyList();
  }
  /**
   * -1 means not yet computed and 1 means true; no other value is ever stored.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // No field is checked, so the first call stores 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    // Called for its side effect of filling memoizedSerializedSize before any field is written;
    // the returned size is not used here.
    b();
    // Bit 0x1 gates the header and 0x2 the status; for example, bitField0 = 0x2 writes the status
    // code and skips the header.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      // The status goes out as the number from getWireCode(), not as the enum object.
      output.d(2, status.getWireCode());
    }
    // Repeated fields have no presence bit: each element is written on its own under field 3, so
    // an empty list writes nothing.
    for (int i = 0; i < ids.size(); i++) {
      output.b(3, ids.get(i));
    }
    for (int i = 0; i < moreIds.size(); i++) {
      output.b(4, moreIds.get(i));
    }
    e_().a(output);
  }

  /**
   * -1 marks the size as not yet computed; nothing in this class resets it, so changing a field
   * after the first b() call would leave a stale size.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.a.a.h
        .e(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.a.a.h
          .h(2, status.getWireCode());
      }
    {
      int dataSize = 0;
      for (int i = 0; i < ids.size(); i++) {
        dataSize += com.a.a.h
          .g(ids.get(i));
      }
      size += dataSize;
      // Adds one tag byte per element, since every element carries its own field-3 tag; for
      // example, two ids whose values take 3 bytes in all give 3 + 2 = 5.
      size += 1 * getIdsList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < moreIds.size(); i++) {
        dataSize += com.a.a.h
          .g(moreIds.get(i));
      }
      size += dataSize;
      size += 1 * getMoreIdsList().size();
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected com.a.a.dl b_() {
    // Returns the accessor table held in TypeRegistry rather than building one per instance.
    return TypeRegistry.acceptRejectMessageAccessorTable;
  }

  protected StatusReplyBuilder createBuilder(com.a.a.dg parent)
  {
      return new StatusReplyBuilder(parent);
  }
  
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg builder)
  {
      // Builders made here carry the given parent; newBuilder() makes them with none.
      return createBuilder(builder );
  }


  public static StatusReplyBuilder newBuilder() { return StatusReplyBuilder.create(); }
  public StatusReplyBuilder newBuilderInstance() { return newBuilder(); }
  /**
   * Starts an empty builder and merges the prototype in; the nested mergeFrom returns
   * StatusReplyBuilder, so no cast is needed.
   */
  public static StatusReplyBuilder newBuilder(AcceptRejectMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public StatusReplyBuilder toBuilderInstance() { return newBuilder(this); }


  /**
   * Presence bits for the singular fields: 0x1 header, 0x2 status.
   */
  int bitField0;
  CommandHeader header;
  public boolean hasHeader() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public CommandHeader getHeader() { return header; }

  ResultCode status;
  public boolean hasStatus() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public ResultCode getStatus() { return status; }

  java.util.List<Long> ids;
  public java.util.List<Long>
      getIdsList() {
    // Returns the held list itself; on the default instance it is the empty list from initFields.
    return ids;
  }
  
  java.util.List<Long> moreIds;
  public java.util.List<Long>
      getMoreIdsList() {
    return moreIds;
  }
	
  
  public static AcceptRejectMessage parseFrom(java.io.InputStream input)
      throws com.a.a.dw
  {
      // Hands the stream to a fresh builder, casts the builder it returns back to
      // StatusReplyBuilder and returns that builder's u() result.
      return ((StatusReplyBuilder) newBuilder().a(input)).u();
  }

  public static AcceptRejectMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static final com.a.a.cd getDescriptor()
  {
  	return TypeRegistry.acceptRejectMessageDescriptor;
  }
  
    /**
     * t() gives an empty builder, u() one holding this message's fields, v() the shared default
     * instance.
     */
    @Override
    public com.google.protobuf.Message.Builder t()
    {
    	return this.newBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message.Builder u()
    {
    	return this.toBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message v()
    {
    	return this.getDefaultInstanceRef();
    }

    // The builder builds through the private constructor.
    static AcceptRejectMessage newMessage(AcceptRejectMessageBuilder builder) {
        // The cast requires the builder to be a StatusReplyBuilder, the only builder type the
        // private constructor accepts.
        return new AcceptRejectMessage((StatusReplyBuilder) builder);
    }

    // AcceptRejectMessage's builder under the name the lines above give it (the top-level StatusReplyBuilder is StatusReply's
    // builder): AcceptRejectMessageBuilder with the name, as these lines call it.
    public static final class StatusReplyBuilder extends AcceptRejectMessageBuilder {
        StatusReplyBuilder() {
        }

        StatusReplyBuilder(com.a.a.dg parent) {
            super(parent);
        }

        /**
         * Makes a builder with no parent; newBuilder() goes through here.
         */
        static StatusReplyBuilder create() {
            return new StatusReplyBuilder();
        }

        @Override
        public StatusReplyBuilder mergeFrom(AcceptRejectMessage other) {
            // Narrows the return type so newBuilder(prototype) can return StatusReplyBuilder
            // directly.
            super.mergeFrom(other);
            return this;
        }
    }
}
