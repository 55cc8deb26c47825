/*
 * Wire message holding an optional header, timestamp and text message, each gated by a bit in
 * bitField0. The text is kept as an Object that switches between a String and com.a.a.f bytes:
 * getMessage decodes and getMessageBytes encodes, storing the result. a(output) caches the size
 * through b() before writing the set fields in number order, then what e_() writes. Populated
 * instances come from JoinRequestBuilder through newMessage, and the default instance has every
 * bit clear.
 */
package com.evnomex.protocol;

import java.io.IOException;

public final class ProgressReport
    extends com.a.a.dc
    implements ProgressReportOrBuilder
{
  // Use ProgressReport.newBuilder() to construct.
  private ProgressReport(JoinRequestBuilder builder)
  {
      super(builder);
  }
  /**
   * Used only for the default instance; initFields must follow it.
   */
  private ProgressReport(boolean noInit) {}

  private static final ProgressReport DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProgressReport(true);
    // bitField0 stays 0, so the default instance writes none of its own fields.
    DEFAULT_INSTANCE.initFields();
  }

  public ProgressReport getDefaultInstanceRef() {
    return DEFAULT_INSTANCE;
  }

  private void initFields() {
    header = CommandHeader.getDefaultInstance();
    timestamp = 0L;
    message = "";
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // No field is checked, so every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(com.a.a.h output)
                      throws IOException {
    // Fills the size cache first, which also encodes a String message into stored bytes.
    b();
    // Bits: 0x1 header, 0x2 timestamp, 0x4 message; for example, bitField0 = 0x6 writes timestamp
    // and message but no header.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.b(1, header);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.b(2, timestamp);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.a(3, getMessageBytes());
    }
    e_().a(output);
  }

  /**
   * -1 means not computed; it is never reset, so fields must not change after the first b() call.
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
        .e(2, timestamp);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      // Because b() runs before the write, this call does the String encoding and a(output) reuses
      // the stored bytes.
      size += com.a.a.h
        .c(3, getMessageBytes());
    }
    size += e_().b();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected com.a.a.dl b_() {
    return TypeRegistry.progressReportAccessorTable;
  }

  protected JoinRequestBuilder createBuilder(com.a.a.dg parent)
  {
      return new JoinRequestBuilder(parent);
  }
  
  @Override
  protected com.google.protobuf.Message.Builder b(com.a.a.dg builder)
  {
      return createBuilder(builder );
  }


  public static ProgressReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static final com.a.a.cd getDescriptor()
  {
  	return TypeRegistry.progressReportDescriptor;
  }
  
  /**
   * Returns a builder with no parent; newBuilder(prototype) merges a message into one.
   */
  public static JoinRequestBuilder newBuilder() { return JoinRequestBuilder.create(); }
  public JoinRequestBuilder newBuilderInstance() { return newBuilder(); }
  public static JoinRequestBuilder newBuilder(ProgressReport prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public JoinRequestBuilder toBuilderInstance() { return newBuilder(this); }

  int bitField0;
  CommandHeader header;
  public boolean hasHeader() { return ((bitField0 & 0x00000001) == 0x00000001); }
  public CommandHeader getHeader() { return header; }

  long timestamp;
  public boolean hasTimestamp() { return ((bitField0 & 0x00000002) == 0x00000002); }
  public long getTimestamp() { return timestamp; }

  // Holds either a String or its encoded bytes; each form is cached on conversion.
  Object message;
  public boolean hasMessage() { return ((bitField0 & 0x00000004) == 0x00000004); }
  /**
   * A String is returned as is; bytes are decoded each call and stored as the String only when
   * com.a.a.dt.a(bs) is true.
   */
  public String getMessage() {
    Object ref = message;
    if ((ref instanceof String)) return (String)ref;

    com.a.a.f bs = (com.a.a.f)ref;
    String s = bs.b();
    if (com.a.a.dt.a(bs)) {
      message = s;
    }
    return s;
  }
  /**
   * A String is encoded once and the bytes take its place in the field, so a later getMessage
   * decodes again.
   */
  private com.a.a.f getMessageBytes()
  {
  	com.a.a.f bytes;
  	Object ref = this.message;
  	if ((ref instanceof String)) {
      bytes = com.a.a.f.a((String) ref);
      message = bytes;
    }
    else
    {
    	bytes = (com.a.a.f)ref;
    }
    return bytes;
  }

  @Override
  public com.google.protobuf.Message.Builder u() {
    return this.toBuilderInstance();
  }

  @Override
  public com.google.protobuf.Message.Builder t() {
    return this.newBuilderInstance();
  }


@Override
public com.google.protobuf.Message v() {
	return this.getDefaultInstanceRef();
}

    // The builder builds through the private constructor.
    static ProgressReport newMessage(JoinRequestBuilder builder) {
        return new ProgressReport(builder);
    }
}
