/*
 * Carries one optional string, newGuy, written under number 1 when bit 0x1 of presenceBits is set.
 * The value is held as a String or an f. getNewGuy converts toward String, keeping the result only
 * when dt.a accepts the f. getNewGuyBytes converts toward f and always keeps it, and a(h) and b()
 * use that form. b() caches the total size, a(h) calls it first, and getDescriptor and b_ return
 * fields filled by AllianceFileRegistry.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.a.a.dt;
import com.google.protobuf.Message;
import com.a.a.f;
import com.a.a.h;
import java.io.IOException;

public final class NewGuyMsg extends dc
  implements NewGuyMsgOrBuilder
{
  /**
   * Made by the constructor that sets nothing; the static block then gives newGuy its initFields
   * value, while presenceBits stays 0, so hasNewGuy on it returns false.
   */
  private static final NewGuyMsg defaultInstance = new NewGuyMsg(true);
  int presenceBits;
  Object newGuy;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.initFields();
  }

  private NewGuyMsg(NewGuyMsgBuilder builder)
  {
    super(builder);
  }

  private NewGuyMsg(boolean noInit)
  {
  }

  public static NewGuyMsgBuilder newBuilder(NewGuyMsg prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static NewGuyMsg getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final cd getDescriptor()
  {
    return TypeRegistry.newGuyMsgDescriptor;
  }

  public static NewGuyMsgBuilder newBuilder()
  {
    return NewGuyMsgBuilder.create();
  }

  // Converts a cached String into its byte form and keeps the converted value.
  private f getNewGuyBytes()
  {
    Object ref = this.newGuy;
    if ((ref instanceof String)) {
      f b = f.a((String)ref);
      this.newGuy = b;
      return b;
    }
    return (f)ref;
  }

  private void initFields()
  {
    this.newGuy = "";
  }

  protected NewGuyMsgBuilder newBuilderForType(dg parent)
  {
    return new NewGuyMsgBuilder(parent);
  }

  @Override
  public void a(h output) throws IOException
  {
    b();
    // Only bit 0x1 is checked: with presenceBits 0, as on the default instance at start, nothing
    // but e_() is written.
    if ((this.presenceBits & 0x1) == 1) {
      output.a(1, getNewGuyBytes());
    }
    e_().a(output);
  }

  @Override
  public final boolean a()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    // No field is required, so the first call stores 1 and every call returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public int b()
  {
    // -1 means not yet computed; the first call stores the total and nothing in this class resets
    // it.
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.presenceBits & 0x1) == 1) {
      size += h.c(1, getNewGuyBytes());
    }
    size += e_().b();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Message.Builder b(dg parent)
  {
    return newBuilderForType(parent);
  }

  @Override
  protected dl b_()
  {
    return TypeRegistry.newGuyMsgAccessorTable;
  }

  public NewGuyMsg getDefaultInstanceTyped()
  {
    return defaultInstance;
  }

  public boolean hasNewGuy()
  {
    return (this.presenceBits & 0x1) == 1;
  }

  public String getNewGuy()
  {
    Object ref = this.newGuy;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    f bs = (f)ref;

    String s = bs.b();
    // The String replaces the f only when dt.a(bs) is true; otherwise every call converts again
    // from the f.
    if (dt.a(bs)) {
      this.newGuy = s;
    }
    return s;
  }

  public NewGuyMsgBuilder newBuilderInstance()
  {
    return newBuilder();
  }

  public NewGuyMsgBuilder toBuilderInstance()
  {
    return newBuilder(this);
  }

  @Override
  public Message.Builder t()
  {
    return newBuilderInstance();
  }

  @Override
  public Message.Builder u()
  {
    return toBuilderInstance();
  }

  @Override
  public Message v()
  {
    return getDefaultInstanceTyped();
  }

    // The builder builds through the private constructor.
    static NewGuyMsg newMessage(NewGuyMsgBuilder builder) {
        return new NewGuyMsg(builder);
    }

  /** The member's name, under the name the union event screen reads. */
  public String getValue() {
    return getNewGuy();
  }
}
