/*
 * Models a protocol buffer message with four optional fields: a CommandHeader subject (1), a
 * ResultCode status (2), and long elapsed (3) and bytes (4). It is the only message in this set
 * with a parseFrom entry point; that method fills a fresh builder from a stream and builds the
 * result. Presence is one bit per field in bitField. a(h) calls b() to cache the size, then writes
 * each present field in number order.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dw;
import com.google.protobuf.Message;
import com.a.a.h;
import java.io.IOException;
import java.io.InputStream;

public final class ResultMessage extends dc
  implements ResultMessageOrBuilder
{
  // presence bits, one per optional field
  int bitField;
  CommandHeader subject_;
  ResultCode status_;
  long elapsed_;
  long bytes_;
  /**
   * Only 1 is ever stored, so a() returns true on every call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Once set it is never cleared, so the fields must stay unchanged after the first b() or a(h)
   * call.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Shared default; its bitField is 0, and its values come from initFields in the static block.
   */
  private static final ResultMessage defaultInstance = new ResultMessage(true);

  static {
    defaultInstance.initFields();
  }

  private ResultMessage(boolean noInit)
  {
  }

  private ResultMessage(ResultMessageBuilder builder) {
    super(builder);
  }

  /**
   * Feeds input to a new builder's a(InputStream), then finishes with buildParsed. It is declared
   * to throw dw rather than IOException.
   */
  public static ResultMessage parseFrom(InputStream input)
    throws dw
  {
    return ((ResultMessageBuilder) newBuilder().a(input)).buildParsed();
  }

  public static ResultMessage getDefaultInstance() {
    return defaultInstance;
  }

  public ResultMessage getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public static final cd getDescriptor() {
    return AssetRegistry.resultMessageDescriptor;
  }

  @Override
  protected dl b_() {
    return AssetRegistry.resultMessageFieldAccessorTable;
  }

  public boolean hasSubject()
  {
    // For example, bitField 12 (binary 1100) makes this false while hasElapsed and hasBytes return
    // true.
    return (this.bitField & 0x1) == 1;
  }

  public CommandHeader getSubject()
  {
    return this.subject_;
  }

  public boolean hasStatus()
  {
    return (this.bitField & 0x2) == 2;
  }

  public ResultCode getStatus()
  {
    // On the default instance this is ResultCode.OK even though hasStatus is false, so a missing
    // status and an explicit OK look the same here.
    return this.status_;
  }

  public boolean hasElapsed()
  {
    return (this.bitField & 0x4) == 4;
  }

  public long getElapsed()
  {
    return this.elapsed_;
  }

  public boolean hasBytes()
  {
    return (this.bitField & 0x8) == 8;
  }

  public long getBytes()
  {
    return this.bytes_;
  }

  private void initFields() {
    this.subject_ = CommandHeader.getDefaultInstance();
    this.status_ = ResultCode.OK;
    this.elapsed_ = 0L;
    // Absent numeric fields read as 0.
    this.bytes_ = 0L;
  }

  @Override
  public final boolean a()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // No field is checked; the first call caches 1, and later calls return true from the cache.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void a(h output)
    throws IOException
  {
    // computes and caches the serialized size first
    b();
    // With bitField 12, only fields 3 and 4 are written.
    if ((this.bitField & 0x1) == 1) {
      output.b(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      // Status goes out as getWireCode() rather than getNumber(). b() sizes getWireCode() too, so
      // the written bytes and the cached size use the same value.
      output.d(2, this.status_.getWireCode());
    }
    if ((this.bitField & 0x4) == 4) {
      output.b(3, this.elapsed_);
    }
    if ((this.bitField & 0x8) == 8) {
      output.b(4, this.bytes_);
    }
    e_().a(output);
  }

  @Override
  public int b()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    // One term per present field, matching the bit tests, field numbers and status value used in
    // a(h), plus e_().b().
    size = 0;
    if ((this.bitField & 0x1) == 1) {
      size += h.e(1, this.subject_);
    }
    if ((this.bitField & 0x2) == 2) {
      size += h.h(2, this.status_.getWireCode());
    }
    if ((this.bitField & 0x4) == 4) {
      size += h.e(3, this.elapsed_);
    }
    if ((this.bitField & 0x8) == 8) {
      size += h.e(4, this.bytes_);
    }
    size += e_().b();
    this.memoizedSerializedSize = size;
    return size;
  }

  public static ResultMessageBuilder newBuilder() {
    return ResultMessageBuilder.create();
  }

  /**
   * Builder pre-filled with this message's fields, as toBuilder2 gives (Message.toBuilder() must copy).
   */
  public ResultMessageBuilder toBuilder() {
    return toBuilder2(); } 
  public static ResultMessageBuilder newBuilderFrom(ResultMessage prototype) { return newBuilder().mergeFrom(prototype); } 
  public ResultMessageBuilder toBuilder2() { return newBuilderFrom(this); } 
  /**
   * Reached through b(dg); it constructs the builder with the parent instead of calling create().
   */
  protected ResultMessageBuilder newBuilder(dg parent) {
    return new ResultMessageBuilder(parent);
  }

  @Override
  public Message.Builder t() {
    // t gives an empty builder, u one seeded from this message, and v the default instance.
    return newBuilder(); } 
  @Override
  public Message.Builder u() {
    return toBuilder2();
  }

  @Override
  public Message v() {
    return getDefaultInstanceForType();
  }

  @Override
  protected Message.Builder b(dg parent)
  {
    return newBuilder(parent);
  }

    // The builder builds through the private constructor.
    static ResultMessage newMessage(ResultMessageBuilder builder) {
        return new ResultMessage(builder);
    }
}
